/*
 * Produces GeocodableAddressValidationFeature objects that depend on an ExperimentManager and a
 * FeatureFlagManager. The constructor or create() keeps one provider for each. get() resolves both
 * in argument order and hands them to newInstance(), which builds the feature directly and is the
 * route to use when the managers are already in hand.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GeocodableAddressValidationFeature_Factory implements Factory<GeocodableAddressValidationFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public GeocodableAddressValidationFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public GeocodableAddressValidationFeature get() {
    // Does not memoise: a second call resolves the providers again and returns another feature,
    // and an exception from either provider propagates unchanged.
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static GeocodableAddressValidationFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new GeocodableAddressValidationFeature_Factory(experimentManagerProvider, featureFlagManagerProvider);
  }

  public static GeocodableAddressValidationFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new GeocodableAddressValidationFeature(experimentManager, featureFlagManager);
  }
}
