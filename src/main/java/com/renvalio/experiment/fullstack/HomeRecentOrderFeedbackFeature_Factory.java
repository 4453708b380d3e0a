/*
 * Supplies HomeRecentOrderFeedbackFeature objects to the Dagger graph from an experiment manager
 * and a feature flag manager, held as providers and resolved only when get is called; get then
 * forwards both values to newInstance.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeRecentOrderFeedbackFeature_Factory implements Factory<HomeRecentOrderFeedbackFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public HomeRecentOrderFeedbackFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  /**
   * Resolves the experiment manager before the flag manager, then builds a new feature; repeated
   * calls give separate objects.
   */
  @Override
  public HomeRecentOrderFeedbackFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * Builds the factory without touching either provider, so it is cheap to call during graph
   * setup.
   */
  public static HomeRecentOrderFeedbackFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new HomeRecentOrderFeedbackFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static HomeRecentOrderFeedbackFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new HomeRecentOrderFeedbackFeature(experimentManager, featureFlagManager);
  }
}
