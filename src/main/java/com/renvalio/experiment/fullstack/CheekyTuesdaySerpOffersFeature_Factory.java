/*
 * Builds CheekyTuesdaySerpOffersFeature instances that take an ExperimentManager and a
 * FeatureFlagManager. Construction stores one provider for each. get() asks both providers for a
 * value and routes them through newInstance(), which calls the feature's constructor, so every
 * get() returns a fresh object.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheekyTuesdaySerpOffersFeature_Factory implements Factory<CheekyTuesdaySerpOffersFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public CheekyTuesdaySerpOffersFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CheekyTuesdaySerpOffersFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * Static twin of the constructor that lets callers obtain the factory without naming its
   * constructor; it adds no caching, unlike the holder used by the dependency-free use case
   * factory.
   */
  public static CheekyTuesdaySerpOffersFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new CheekyTuesdaySerpOffersFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static CheekyTuesdaySerpOffersFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new CheekyTuesdaySerpOffersFeature(experimentManager, featureFlagManager);
  }
}
