/*
 * Supplies GoogleApiDomainMapper instances to Dagger. get() takes a CountryCode from the injected
 * provider and passes it to the static method. That method delegates to the LocationApiModule
 * singleton and rejects a null result. The constructor and create() only store the provider, so no
 * CountryCode is resolved until get() is called.
 */
package com.renvalio.location.api.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.location.api.geo.client.GoogleApiDomainMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationApiModule_ProvidesGoogleGeolocationMapper$location_api_releaseFactory implements Factory<GoogleApiDomainMapper> {
  /**
   * Queried afresh on every get(); this factory keeps no mapper or CountryCode between calls.
   */
  private final Provider<CountryCode> countryCodeProvider;

  public LocationApiModule_ProvidesGoogleGeolocationMapper$location_api_releaseFactory(
      Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public GoogleApiDomainMapper get() {
    return providesGoogleGeolocationMapper$location_api_release(countryCodeProvider.get());
  }

  public static LocationApiModule_ProvidesGoogleGeolocationMapper$location_api_releaseFactory create(
      Provider<CountryCode> countryCodeProvider) {
    return new LocationApiModule_ProvidesGoogleGeolocationMapper$location_api_releaseFactory(countryCodeProvider);
  }

  public static GoogleApiDomainMapper providesGoogleGeolocationMapper$location_api_release(
      CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(LocationApiModule.INSTANCE.providesGoogleGeolocationMapper$location_api_release(countryCode));
  }
}
