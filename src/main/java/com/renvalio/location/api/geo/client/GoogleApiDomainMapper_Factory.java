/*
 * Builds GoogleApiDomainMapper instances for Dagger from a single CountryCode provider. get()
 * resolves that provider on every call and hands the value to newInstance, which calls the
 * mapper's constructor. create wraps a provider in a new factory.
 */
package com.renvalio.location.api.geo.client;

import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoogleApiDomainMapper_Factory implements Factory<GoogleApiDomainMapper> {
  private final Provider<CountryCode> countryCodeProvider;

  public GoogleApiDomainMapper_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public GoogleApiDomainMapper get() {
    return newInstance(countryCodeProvider.get());
  }

  public static GoogleApiDomainMapper_Factory create(
      Provider<CountryCode> countryCodeProvider) {
    return new GoogleApiDomainMapper_Factory(countryCodeProvider);
  }

  public static GoogleApiDomainMapper newInstance(CountryCode countryCode) {
    return new GoogleApiDomainMapper(countryCode);
  }
}
