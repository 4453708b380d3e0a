/*
 * Provides FsaFilterFeature by combining an ExperimentManager and a FeatureFlagManager. The
 * factory stores only providers, resolves them lazily in get and delegates construction to
 * newInstance.
 */
package com.renvalio.serp.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FsaFilterFeature_Factory implements Factory<FsaFilterFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public FsaFilterFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public FsaFilterFeature get() {
    // Each get creates a new FsaFilterFeature and re-reads both providers; the factory keeps no
    // instance between calls.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static FsaFilterFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new FsaFilterFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static FsaFilterFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new FsaFilterFeature(experimentManager, featureFlagManager);
  }
}
