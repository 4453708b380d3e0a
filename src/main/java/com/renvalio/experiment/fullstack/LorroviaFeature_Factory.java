/*
 * Builds LorroviaFeature objects for Dagger from an ExperimentManager and a FeatureFlagManager.
 * The stored providers are read only inside get, which passes what they return to newInstance.
 * newInstance is the one place that calls the constructor, so a change to the constructor's
 * parameters must be mirrored there and in get.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LorroviaFeature. It holds providers, so the managers are resolved at request
 * time.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LorroviaFeature_Factory implements Factory<LorroviaFeature> {
  // Set once in the constructor and never reassigned, so get asks this same provider afresh on
  // every request.
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public LorroviaFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static LorroviaFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new LorroviaFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Takes managers that are already resolved, so a caller holding instances can build a feature
  // without going through providers.
  public static LorroviaFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new LorroviaFeature(experimentManager, featureFlagManager);
  }

  // Both providers are resolved in argument order, and every call returns a new LorroviaFeature.
  @Override
  public LorroviaFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }
}
