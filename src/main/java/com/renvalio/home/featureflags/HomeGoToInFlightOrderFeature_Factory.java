/*
 * Builds HomeGoToInFlightOrderFeature objects from an ExperimentManager and a FeatureFlagManager.
 * get resolves both stored providers and passes the values to newInstance, which calls the
 * constructor. Each get call therefore returns a new object, and none is kept by the factory.
 * create is the static wiring entry point.
 */
package com.renvalio.home.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeGoToInFlightOrderFeature_Factory implements Factory<HomeGoToInFlightOrderFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Resolution is deferred, so neither provider is touched until get is called.
   */
  public HomeGoToInFlightOrderFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public HomeGoToInFlightOrderFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static HomeGoToInFlightOrderFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new HomeGoToInFlightOrderFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Direct construction for callers that already hold both managers; argument order follows the
   * constructor.
   */
  public static HomeGoToInFlightOrderFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new HomeGoToInFlightOrderFeature(experimentManager, featureFlagManager);
  }
}
