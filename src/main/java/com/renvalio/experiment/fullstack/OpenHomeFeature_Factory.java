/*
 * Supplies OpenHomeFeature instances to Dagger from an experiment manager and a feature flag
 * manager. Both reach it through providers that are stored when the factory is built and resolved
 * only when get runs. get and the static newInstance share one construction path.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OpenHomeFeature_Factory implements Factory<OpenHomeFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Keeps the providers exactly as passed and checks neither for null, so a null provider only
   * fails later, with a NullPointerException inside get.
   */
  public OpenHomeFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OpenHomeFeature get() {
    // Each call resolves both providers again, and newInstance always calls new, so two calls
    // return two separate feature objects.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static OpenHomeFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OpenHomeFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static OpenHomeFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new OpenHomeFeature(experimentManager, featureFlagManager);
  }
}
