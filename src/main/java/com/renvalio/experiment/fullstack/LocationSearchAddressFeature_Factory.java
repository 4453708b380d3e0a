/*
 * Supplies LocationSearchAddressFeature objects to the Dagger graph from an experiment manager and
 * a feature flag manager. Providers are captured once, and each get call resolves both and routes
 * them through newInstance to the constructor.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationSearchAddressFeature_Factory implements Factory<LocationSearchAddressFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Assigns the final provider fields; a null provider is not rejected here and only fails once
   * get calls it.
   */
  public LocationSearchAddressFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * Every call returns a new object; the experiment manager provider is asked before the flag
   * manager provider.
   */
  @Override
  public LocationSearchAddressFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static LocationSearchAddressFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new LocationSearchAddressFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static LocationSearchAddressFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new LocationSearchAddressFeature(experimentManager, featureFlagManager);
  }
}
