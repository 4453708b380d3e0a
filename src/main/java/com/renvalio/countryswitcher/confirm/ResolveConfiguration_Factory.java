/*
 * Constructs ResolveConfiguration for Dagger from a CountryCode. The provider is read on each
 * get(), so each new ResolveConfiguration gets whatever country code the provider returns at that
 * moment.
 */
package com.renvalio.countryswitcher.confirm;

import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResolveConfiguration_Factory implements Factory<ResolveConfiguration> {
  private final Provider<CountryCode> countryCodeProvider;

  public ResolveConfiguration_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public ResolveConfiguration get() {
    return newInstance(countryCodeProvider.get());
  }

  public static ResolveConfiguration_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new ResolveConfiguration_Factory(countryCodeProvider);
  }

  /**
   * Builds the resolver from a country code the caller supplies, without going through a provider.
   */
  public static ResolveConfiguration newInstance(CountryCode countryCode) {
    return new ResolveConfiguration(countryCode);
  }
}
