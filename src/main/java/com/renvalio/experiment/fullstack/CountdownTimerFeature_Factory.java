/*
 * Supplies CountdownTimerFeature instances wired with an ExperimentManager and a
 * FeatureFlagManager. The factory holds a provider for each, resolves both whenever get() runs,
 * and hands them to newInstance(), which simply runs the constructor.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CountdownTimerFeature_Factory implements Factory<CountdownTimerFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public CountdownTimerFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CountdownTimerFeature get() {
    // Returns a new CountdownTimerFeature per call; if either provider throws, no feature is built
    // and the exception propagates to the caller.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static CountdownTimerFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new CountdownTimerFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Usable on its own when both managers are already available.
   */
  public static CountdownTimerFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new CountdownTimerFeature(experimentManager, featureFlagManager);
  }
}
