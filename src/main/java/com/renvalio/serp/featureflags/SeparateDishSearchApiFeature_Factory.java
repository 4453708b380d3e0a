/*
 * Builds SeparateDishSearchApiFeature objects from an ExperimentManager and a FeatureFlagManager.
 * The constructor and create only keep the providers, and get resolves them and passes the
 * managers to newInstance, the single constructor call site here.
 */
package com.renvalio.serp.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SeparateDishSearchApiFeature_Factory implements Factory<SeparateDishSearchApiFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public SeparateDishSearchApiFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public SeparateDishSearchApiFeature get() {
    // Each call fetches both managers afresh and returns a new feature; the factory holds no
    // instance between calls.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static SeparateDishSearchApiFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new SeparateDishSearchApiFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static SeparateDishSearchApiFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new SeparateDishSearchApiFeature(experimentManager, featureFlagManager);
  }
}
