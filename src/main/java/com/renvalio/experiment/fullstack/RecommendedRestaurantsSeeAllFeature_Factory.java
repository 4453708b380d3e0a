/*
 * Builds RecommendedRestaurantsSeeAllFeature objects for Dagger out of an ExperimentManager and a
 * FeatureFlagManager. Both arrive as providers, and nothing is fetched from them until get is
 * called. get then passes the two results to newInstance.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendedRestaurantsSeeAllFeature_Factory implements Factory<RecommendedRestaurantsSeeAllFeature> {
  // Stores the provider, not its value, so the lookup waits until get.
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public RecommendedRestaurantsSeeAllFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  // Static creation route with the same effect as the constructor.
  public static RecommendedRestaurantsSeeAllFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new RecommendedRestaurantsSeeAllFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static RecommendedRestaurantsSeeAllFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new RecommendedRestaurantsSeeAllFeature(experimentManager, featureFlagManager);
  }

  @Override
  public RecommendedRestaurantsSeeAllFeature get() {
    // The experiment manager comes first, then the flag manager, which is the order newInstance
    // and the feature's constructor expect.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }
}
