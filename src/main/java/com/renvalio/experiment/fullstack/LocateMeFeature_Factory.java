/*
 * Supplies LocateMeFeature objects to the Dagger graph from an experiment manager and a feature
 * flag manager. create stores the two providers, get resolves them and calls newInstance, and
 * newInstance runs the constructor.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocateMeFeature_Factory implements Factory<LocateMeFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * Held as a provider so the flag manager is looked up on each get, not when the factory is
   * constructed.
   */
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public LocateMeFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public LocateMeFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static LocateMeFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new LocateMeFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Same constructor path get uses, open to callers holding resolved values.
   */
  public static LocateMeFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new LocateMeFeature(experimentManager, featureFlagManager);
  }
}
