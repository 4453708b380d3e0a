/*
 * Creates BuildDateVersionCheckFeature instances that depend on an ExperimentManager and a
 * FeatureFlagManager. The factory keeps one provider per dependency and builds nothing until get()
 * is called. Then it pulls one value from each and forwards them, in constructor order, through
 * newInstance().
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BuildDateVersionCheckFeature_Factory implements Factory<BuildDateVersionCheckFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Stores the providers without checking them, so a null one only shows up as a
   * NullPointerException on the first get().
   */
  public BuildDateVersionCheckFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public BuildDateVersionCheckFeature get() {
    // No instance is cached, so each call returns a new feature.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static BuildDateVersionCheckFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new BuildDateVersionCheckFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static BuildDateVersionCheckFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new BuildDateVersionCheckFeature(experimentManager, featureFlagManager);
  }
}
