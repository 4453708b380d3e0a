/*
 * Creates PredictiveDishSearchFeature objects for injection. get resolves an ExperimentManager and
 * a FeatureFlagManager from their providers and forwards them to newInstance, which calls the
 * feature's constructor. create only stores the providers, so no manager is fetched until get
 * runs.
 */
package com.renvalio.serp.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PredictiveDishSearchFeature_Factory implements Factory<PredictiveDishSearchFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public PredictiveDishSearchFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public PredictiveDishSearchFeature get() {
    // Both providers are read on every call, experiment manager before feature flag manager, and a
    // new feature object is returned each time.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static PredictiveDishSearchFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new PredictiveDishSearchFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static PredictiveDishSearchFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new PredictiveDishSearchFeature(experimentManager, featureFlagManager);
  }
}
