/*
 * Builds ActiveBasketFinderOnHomeFeature objects from an ExperimentManager and a
 * FeatureFlagManager. get resolves both providers, the experiment manager first, and passes them
 * to newInstance, which calls the constructor. Each get call therefore returns a new feature
 * object. create and the public constructor only store the providers.
 */
package com.renvalio.home.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ActiveBasketFinderOnHomeFeature_Factory implements Factory<ActiveBasketFinderOnHomeFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Nothing is resolved here, so a failing provider shows up only when get is called.
   */
  public ActiveBasketFinderOnHomeFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public ActiveBasketFinderOnHomeFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static ActiveBasketFinderOnHomeFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new ActiveBasketFinderOnHomeFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Lets callers that already hold both managers build the feature without going through
   * providers.
   */
  public static ActiveBasketFinderOnHomeFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new ActiveBasketFinderOnHomeFeature(experimentManager, featureFlagManager);
  }
}
