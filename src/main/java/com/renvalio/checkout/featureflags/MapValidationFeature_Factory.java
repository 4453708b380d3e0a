/*
 * Builds MapValidationFeature objects for a Dagger graph from two providers, one for
 * ExperimentManager and one for FeatureFlagManager. The constructor and create only capture the
 * providers. Each get resolves both, experiment manager first, and passes them to newInstance,
 * which calls the feature's constructor. No instance is kept, so repeated get calls yield separate
 * features.
 */
package com.renvalio.checkout.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapValidationFeature_Factory implements Factory<MapValidationFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public MapValidationFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public MapValidationFeature get() {
    // Resolution happens here rather than at construction, so a factory can exist before its
    // managers are available.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static MapValidationFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new MapValidationFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Direct construction path for callers that already hold both managers; the parameters are
  // passed in the same order as the constructor's.
  public static MapValidationFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new MapValidationFeature(experimentManager, featureFlagManager);
  }
}
