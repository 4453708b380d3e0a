/*
 * Produces OpenRestaurantsHeaderClearFiltersFeature objects from an ExperimentManager and a
 * FeatureFlagManager. The constructor and create keep the two providers, and get reads them and
 * passes the managers to newInstance, which calls the feature's constructor.
 */
package com.renvalio.serp.featureflags;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OpenRestaurantsHeaderClearFiltersFeature_Factory implements Factory<OpenRestaurantsHeaderClearFiltersFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public OpenRestaurantsHeaderClearFiltersFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public OpenRestaurantsHeaderClearFiltersFeature get() {
    // Nothing is cached, so each call yields a separate feature object built from whatever the
    // providers return at that moment.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static OpenRestaurantsHeaderClearFiltersFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new OpenRestaurantsHeaderClearFiltersFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static OpenRestaurantsHeaderClearFiltersFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    // Lets code that already holds both managers build the feature without going through
    // providers.
    return new OpenRestaurantsHeaderClearFiltersFeature(experimentManager, featureFlagManager);
  }
}
