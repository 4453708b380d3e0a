/*
 * Produces CuisineCarouselSeeMoreFeature instances from an ExperimentManager and a
 * FeatureFlagManager. The two providers are saved at construction. On each get() the factory pulls
 * one value from each and passes them to newInstance(), the only spot in this class that invokes
 * the feature's constructor.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CuisineCarouselSeeMoreFeature_Factory implements Factory<CuisineCarouselSeeMoreFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public CuisineCarouselSeeMoreFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public CuisineCarouselSeeMoreFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it returns a new factory per call, so two calls with
   * the same providers give two factories that behave alike.
   */
  public static CuisineCarouselSeeMoreFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new CuisineCarouselSeeMoreFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static CuisineCarouselSeeMoreFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new CuisineCarouselSeeMoreFeature(experimentManager, featureFlagManager);
  }
}
