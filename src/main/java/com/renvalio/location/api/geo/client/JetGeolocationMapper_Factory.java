/*
 * Produces JetGeolocationMapper instances for Dagger, each built from the CountryCode that the
 * stored provider returns when get() runs. create wraps a provider in a new factory, and
 * newInstance constructs a mapper from a CountryCode the caller already has.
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
public final class JetGeolocationMapper_Factory implements Factory<JetGeolocationMapper> {
  private final Provider<CountryCode> countryCodeProvider;

  public JetGeolocationMapper_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public JetGeolocationMapper get() {
    return newInstance(countryCodeProvider.get());
  }

  public static JetGeolocationMapper_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new JetGeolocationMapper_Factory(countryCodeProvider);
  }

  public static JetGeolocationMapper newInstance(CountryCode countryCode) {
    return new JetGeolocationMapper(countryCode);
  }
}
