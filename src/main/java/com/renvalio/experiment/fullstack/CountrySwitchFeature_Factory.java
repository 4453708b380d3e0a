/*
 * Makes CountrySwitchFeature objects that depend on an ExperimentManager and a FeatureFlagManager.
 * Providers for both are stored by the constructor or create(). get() resolves them in that order
 * and delegates to newInstance(), which constructs the feature.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CountrySwitchFeature_Factory implements Factory<CountrySwitchFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Both providers are kept as given; a null argument is not rejected here and only surfaces when
   * get() dereferences it.
   */
  public CountrySwitchFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CountrySwitchFeature get() {
    // Nothing is cached, so each call returns a distinct feature.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static CountrySwitchFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new CountrySwitchFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static CountrySwitchFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new CountrySwitchFeature(experimentManager, featureFlagManager);
  }
}
