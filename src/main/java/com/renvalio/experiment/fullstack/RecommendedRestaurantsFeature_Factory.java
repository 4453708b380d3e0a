/*
 * Provides RecommendedRestaurantsFeature objects to Dagger. Two providers, one for the
 * ExperimentManager and one for the FeatureFlagManager, are captured at construction. get pulls a
 * value from each and builds a new feature from them via newInstance.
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
public final class RecommendedRestaurantsFeature_Factory implements Factory<RecommendedRestaurantsFeature> {
  // The same provider is used for every get, so all features from one factory draw their
  // experiment manager from one source.
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public RecommendedRestaurantsFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  public static RecommendedRestaurantsFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new RecommendedRestaurantsFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  // Plain constructor call with no provider involved.
  public static RecommendedRestaurantsFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new RecommendedRestaurantsFeature(experimentManager, featureFlagManager);
  }

  @Override
  public RecommendedRestaurantsFeature get() {
    // Each call makes two provider lookups and one allocation.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }
}
