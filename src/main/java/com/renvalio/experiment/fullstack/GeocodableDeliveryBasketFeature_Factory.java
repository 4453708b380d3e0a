/*
 * Supplies GeocodableDeliveryBasketFeature objects to the Dagger graph, built from an experiment
 * manager, a feature flag manager and a country code. create wraps the three providers, get
 * resolves them and passes the values to newInstance, which calls the constructor.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GeocodableDeliveryBasketFeature_Factory implements Factory<GeocodableDeliveryBasketFeature> {
  /**
   * Providers, not values, are held, so no dependency is resolved until get runs; a null provider
   * fails only when get dereferences it.
   */
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public GeocodableDeliveryBasketFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are asked in parameter order, and a
   * new feature object is built on every call.
   */
  @Override
  public GeocodableDeliveryBasketFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  public static GeocodableDeliveryBasketFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new GeocodableDeliveryBasketFeature_Factory(experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  public static GeocodableDeliveryBasketFeature newInstance(
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager,
      CountryCode countryCode) {
    return new GeocodableDeliveryBasketFeature(experimentManager, featureFlagManager, countryCode);
  }
}
