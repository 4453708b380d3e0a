/*
 * Builds DataConsentOnHomeFeature objects, each needing an ExperimentManager and a
 * FeatureFlagManager. The factory keeps providers for the two and does no work until get(). get()
 * resolves both, experiment manager first, and forwards them to newInstance() for construction.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DataConsentOnHomeFeature_Factory implements Factory<DataConsentOnHomeFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public DataConsentOnHomeFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public DataConsentOnHomeFeature get() {
    // Every call makes two provider lookups and creates one new feature; nothing is stored between
    // calls.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static DataConsentOnHomeFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new DataConsentOnHomeFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold both managers.
   */
  public static DataConsentOnHomeFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new DataConsentOnHomeFeature(experimentManager, featureFlagManager);
  }
}
