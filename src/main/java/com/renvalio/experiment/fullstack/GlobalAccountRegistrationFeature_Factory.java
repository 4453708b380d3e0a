/*
 * Supplies GlobalAccountRegistrationFeature objects to the Dagger graph from an experiment manager
 * and a feature flag manager. get fetches one value from each provider and hands both to
 * newInstance, the single place where the constructor is called.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GlobalAccountRegistrationFeature_Factory implements Factory<GlobalAccountRegistrationFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Stores the providers as passed; since the fields are final, the factory never changes after
   * this and can be reused for every request.
   */
  public GlobalAccountRegistrationFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public GlobalAccountRegistrationFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static GlobalAccountRegistrationFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new GlobalAccountRegistrationFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Takes resolved values, so other code can build the feature without going through providers.
   */
  public static GlobalAccountRegistrationFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new GlobalAccountRegistrationFeature(experimentManager, featureFlagManager);
  }
}
