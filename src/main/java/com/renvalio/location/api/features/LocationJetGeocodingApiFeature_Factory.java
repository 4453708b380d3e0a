/*
 * Supplies LocationJetGeocodingApiFeature objects to Dagger from an experiment manager and a
 * feature flag manager. The constructor only stores the two providers. Each get() call resolves
 * both of them and passes the values to newInstance, which calls the feature's constructor. create
 * is the static way to build this factory from providers, and newInstance lets callers build the
 * feature from managers they already hold.
 */
package com.renvalio.location.api.features;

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
public final class LocationJetGeocodingApiFeature_Factory implements Factory<LocationJetGeocodingApiFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public LocationJetGeocodingApiFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public LocationJetGeocodingApiFeature get() {
    // Java evaluates arguments left to right, so the experiment manager is resolved before the
    // flag manager, matching the constructor's parameter order. Both are fetched on every call,
    // not when the factory is built.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static LocationJetGeocodingApiFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new LocationJetGeocodingApiFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static LocationJetGeocodingApiFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager) {
    return new LocationJetGeocodingApiFeature(experimentManager, featureFlagManager);
  }
}
