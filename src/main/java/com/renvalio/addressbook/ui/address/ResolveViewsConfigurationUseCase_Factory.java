/*
 * Supplies ResolveViewsConfigurationUseCase from the current CountryCode and the
 * AddressScreenFeatures, both resolved from providers at get time. The factory keeps only the two
 * providers. Each get call constructs a new use case.
 */
package com.renvalio.addressbook.ui.address;

import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResolveViewsConfigurationUseCase_Factory implements Factory<ResolveViewsConfigurationUseCase> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AddressScreenFeatures> featuresProvider;

  public ResolveViewsConfigurationUseCase_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<AddressScreenFeatures> featuresProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public ResolveViewsConfigurationUseCase get() {
    // The country code provider is asked before the features provider. An exception from either
    // one stops construction before any use case is created.
    return newInstance(countryCodeProvider.get(), featuresProvider.get());
  }

  public static ResolveViewsConfigurationUseCase_Factory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<AddressScreenFeatures> featuresProvider) {
    return new ResolveViewsConfigurationUseCase_Factory(countryCodeProvider, featuresProvider);
  }

  public static ResolveViewsConfigurationUseCase newInstance(CountryCode countryCode,
      AddressScreenFeatures features) {
    return new ResolveViewsConfigurationUseCase(countryCode, features);
  }
}
