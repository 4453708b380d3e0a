/*
 * Supplies SwitchToNewDishSearchSuggestionsEndpointFeature instances, the flag type that
 * DishSearchSuggestionsApiClient_Factory passes into the suggestions client. get reads an
 * ExperimentManager and a FeatureFlagManager from providers and forwards them to newInstance,
 * which calls the constructor. create only wraps the two providers.
 */
package com.renvalio.serp.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SwitchToNewDishSearchSuggestionsEndpointFeature_Factory implements Factory<SwitchToNewDishSearchSuggestionsEndpointFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public SwitchToNewDishSearchSuggestionsEndpointFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public SwitchToNewDishSearchSuggestionsEndpointFeature get() {
    // Both providers are resolved on every call in constructor order, and a fresh feature object
    // comes back each time.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static SwitchToNewDishSearchSuggestionsEndpointFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new SwitchToNewDishSearchSuggestionsEndpointFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static SwitchToNewDishSearchSuggestionsEndpointFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    // Callers holding both managers can use this directly to build the flag object without
    // providers.
    return new SwitchToNewDishSearchSuggestionsEndpointFeature(experimentManager, featureFlagManager);
  }
}
