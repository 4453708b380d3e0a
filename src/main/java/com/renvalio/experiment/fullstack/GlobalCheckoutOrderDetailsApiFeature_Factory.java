/*
 * Supplies GlobalCheckoutOrderDetailsApiFeature objects to the Dagger graph. The factory keeps
 * providers for an experiment manager and a feature flag manager; get resolves the experiment
 * manager first, then the flag manager, and newInstance passes both to the constructor.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GlobalCheckoutOrderDetailsApiFeature_Factory implements Factory<GlobalCheckoutOrderDetailsApiFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public GlobalCheckoutOrderDetailsApiFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * Returns a new object on each call; any sharing of the managers depends on what their providers
   * return, not on this class.
   */
  @Override
  public GlobalCheckoutOrderDetailsApiFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * Static entry point that pairs the two providers into a factory without resolving them.
   */
  public static GlobalCheckoutOrderDetailsApiFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new GlobalCheckoutOrderDetailsApiFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static GlobalCheckoutOrderDetailsApiFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new GlobalCheckoutOrderDetailsApiFeature(experimentManager, featureFlagManager);
  }
}
