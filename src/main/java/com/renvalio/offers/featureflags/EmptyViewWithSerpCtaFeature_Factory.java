/*
 * Creates EmptyViewWithSerpCtaFeature objects for Dagger from a country code, an ExperimentManager
 * and a FeatureFlagManager. create() wraps the three providers. get() pulls one value from each
 * provider and passes them to newInstance(), which calls the constructor directly. No instance is
 * kept, so every get() builds a new feature object.
 */
package com.renvalio.offers.featureflags;

import com.renvalio.configuration.CountryCode;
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
public final class EmptyViewWithSerpCtaFeature_Factory implements Factory<EmptyViewWithSerpCtaFeature> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<ExperimentManager> experimentManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  public EmptyViewWithSerpCtaFeature_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
  }

  @Override
  public EmptyViewWithSerpCtaFeature get() {
    // The providers are queried in the constructor's argument order, country code first; if one of
    // them throws, the later ones are never called.
    return newInstance(countryCodeProvider.get(), experimentManagerProvider.get(), featureFlagManagerProvider.get());
  }

  public static EmptyViewWithSerpCtaFeature_Factory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<ExperimentManager> experimentManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider) {
    return new EmptyViewWithSerpCtaFeature_Factory(countryCodeProvider, experimentManagerProvider, featureFlagManagerProvider);
  }

  // Takes already resolved values instead of providers, so the feature can be built without any
  // Provider at all.
  public static EmptyViewWithSerpCtaFeature newInstance(CountryCode countryCode,
      ExperimentManager experimentManager, FeatureFlagManager featureFlagManager) {
    return new EmptyViewWithSerpCtaFeature(countryCode, experimentManager, featureFlagManager);
  }
}
