/*
 * Produces CheckoutDeliveryTimeBandsFeature objects, wiring in an ExperimentManager, a
 * FeatureFlagManager and a CountryCode. The three providers are fixed at construction. Every get()
 * draws one value from each and hands them to newInstance(), which only calls the constructor, so
 * both paths yield an equally built feature.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckoutDeliveryTimeBandsFeature_Factory implements Factory<CheckoutDeliveryTimeBandsFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * No provider is checked or resolved here; dependency lookup is deferred to get(), and a null
   * provider fails there.
   */
  public CheckoutDeliveryTimeBandsFeature_Factory(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public CheckoutDeliveryTimeBandsFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  public static CheckoutDeliveryTimeBandsFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new CheckoutDeliveryTimeBandsFeature_Factory(experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  /**
   * Parameter order must match the feature's constructor: experiment manager, feature flag
   * manager, then country code.
   */
  public static CheckoutDeliveryTimeBandsFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager, CountryCode countryCode) {
    return new CheckoutDeliveryTimeBandsFeature(experimentManager, featureFlagManager, countryCode);
  }
}
