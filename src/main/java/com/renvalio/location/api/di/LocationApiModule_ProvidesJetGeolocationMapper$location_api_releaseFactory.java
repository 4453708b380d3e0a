/*
 * Supplies JetGeolocationMapper to Dagger. The CountryCode is taken from its provider only when
 * get() runs and is passed through the static method to LocationApiModule.INSTANCE. A null mapper
 * from the module ends in a NullPointerException from checkNotNullFromProvides rather than an
 * injected null.
 */
package com.renvalio.location.api.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.location.api.geo.client.JetGeolocationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationApiModule_ProvidesJetGeolocationMapper$location_api_releaseFactory implements Factory<JetGeolocationMapper> {
  private final Provider<CountryCode> countryCodeProvider;

  public LocationApiModule_ProvidesJetGeolocationMapper$location_api_releaseFactory(
      Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public JetGeolocationMapper get() {
    return providesJetGeolocationMapper$location_api_release(countryCodeProvider.get());
  }

  public static LocationApiModule_ProvidesJetGeolocationMapper$location_api_releaseFactory create(
      Provider<CountryCode> countryCodeProvider) {
    return new LocationApiModule_ProvidesJetGeolocationMapper$location_api_releaseFactory(countryCodeProvider);
  }

  /**
   * Takes a ready CountryCode, so a caller that already has one can skip the provider; the same
   * null check applies.
   */
  public static JetGeolocationMapper providesJetGeolocationMapper$location_api_release(
      CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(LocationApiModule.INSTANCE.providesJetGeolocationMapper$location_api_release(countryCode));
  }
}
