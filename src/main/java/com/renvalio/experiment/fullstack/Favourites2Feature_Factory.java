/*
 * Creates Favourites2Feature instances wired with an ExperimentManager and a FeatureFlagManager.
 * Providers for both are fixed when the factory is built. get() draws a value from each and
 * forwards them through newInstance(), which runs the constructor.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class Favourites2Feature_Factory implements Factory<Favourites2Feature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * The fields are final and set only here, so a factory keeps the same two providers for its
   * whole life.
   */
  public Favourites2Feature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public Favourites2Feature get() {
    // Resolves both providers on every call rather than once, so each result is a separate
    // feature.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static Favourites2Feature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new Favourites2Feature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static Favourites2Feature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new Favourites2Feature(experimentManager, featureFlagManager);
  }
}
