/*
 * Supplies DishRecommendationsOnHomeFeature instances to the dependency graph. Each get call
 * fetches an ExperimentManager and a FeatureFlagManager from the stored providers and hands them
 * to newInstance, which invokes the constructor. Because of this, no instance is cached or reused
 * between calls. create is a static shortcut for the constructor.
 */
package com.renvalio.home.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DishRecommendationsOnHomeFeature_Factory implements Factory<DishRecommendationsOnHomeFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public DishRecommendationsOnHomeFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public DishRecommendationsOnHomeFeature get() {
    // The experiment manager provider is queried before the flag manager provider, in the same
    // order as the constructor parameters.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static DishRecommendationsOnHomeFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new DishRecommendationsOnHomeFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Skips the providers entirely, for callers that already have both managers.
   */
  public static DishRecommendationsOnHomeFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new DishRecommendationsOnHomeFeature(experimentManager, featureFlagManager);
  }
}
