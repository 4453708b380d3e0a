/*
 * Creates FeatureServiceInformation objects from providers of an ExperimentManager, a
 * FeatureFlagManager and an Environment. The factory holds only the providers. get() reads each
 * provider once per call and forwards the results, in order, to newInstance, which calls the
 * constructor. create is the static entry that wraps the providers without touching them.
 */
package com.renvalio.appsupport.version.flags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.Environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureServiceInformation_Factory implements Factory<FeatureServiceInformation> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<Environment> environmentProvider;

  public FeatureServiceInformation_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<Environment> environmentProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public FeatureServiceInformation get() {
    // No instance is cached, so each call yields a new FeatureServiceInformation unless the
    // binding is scoped elsewhere.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get(), environmentProvider.get());
  }

  public static FeatureServiceInformation_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<Environment> environmentProvider) {
    return new FeatureServiceInformation_Factory(experimentManagerProvider, featureFlagManagerProvider, environmentProvider);
  }

  /**
   * Argument order matches the FeatureServiceInformation constructor, so a change to that
   * constructor's parameters must be reflected here and in get().
   */
  public static FeatureServiceInformation newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager, Environment environment) {
    return new FeatureServiceInformation(experimentManager, featureFlagManager, environment);
  }
}
