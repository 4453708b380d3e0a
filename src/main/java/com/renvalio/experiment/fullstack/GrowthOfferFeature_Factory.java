/*
 * Supplies GrowthOfferFeature objects to the Dagger graph, built from an experiment manager, a
 * feature flag manager and a country code. The factory holds one provider per dependency; get
 * resolves all three in parameter order and passes them to newInstance, where the constructor is
 * called.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GrowthOfferFeature_Factory implements Factory<GrowthOfferFeature> {
  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Kept as a provider like the managers, so the country code in use is whatever the provider
   * yields at the moment get runs.
   */
  private final Provider<CountryCode> countryCodeProvider;

  public GrowthOfferFeature_Factory(Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public GrowthOfferFeature get() {
    return newInstance(experimentManagerProvider.get(), featureFlagManagerProvider.get(), countryCodeProvider.get());
  }

  public static GrowthOfferFeature_Factory create(
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new GrowthOfferFeature_Factory(experimentManagerProvider, featureFlagManagerProvider, countryCodeProvider);
  }

  /**
   * Passes its arguments to the constructor in the same order get supplies them: experiment
   * manager, flag manager, country code.
   */
  public static GrowthOfferFeature newInstance(ExperimentManager experimentManager,
      FeatureFlagManager featureFlagManager, CountryCode countryCode) {
    return new GrowthOfferFeature(experimentManager, featureFlagManager, countryCode);
  }
}
