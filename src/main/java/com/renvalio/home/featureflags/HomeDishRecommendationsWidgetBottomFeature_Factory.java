/*
 * Creates HomeDishRecommendationsWidgetBottomFeature objects for the dependency graph. On each
 * get, the factory asks its two stored providers for an ExperimentManager and a
 * FeatureFlagManager, in that order, and passes both to newInstance, which calls the constructor.
 * The factory caches nothing, so repeated get calls give distinct objects. create offers a static
 * way to build the factory.
 */
package com.renvalio.home.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeDishRecommendationsWidgetBottomFeature_Factory implements Factory<HomeDishRecommendationsWidgetBottomFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Stores the providers without calling them, so the managers are looked up afresh on every get.
   */
  public HomeDishRecommendationsWidgetBottomFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public HomeDishRecommendationsWidgetBottomFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static HomeDishRecommendationsWidgetBottomFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new HomeDishRecommendationsWidgetBottomFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  /**
   * Builds the feature straight from two managers the caller already holds, with no provider
   * lookup.
   */
  public static HomeDishRecommendationsWidgetBottomFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new HomeDishRecommendationsWidgetBottomFeature(experimentManager, featureFlagManager);
  }
}
