/*
 * Supplies GoogleGeolocationService to Dagger by handing the Retrofit from its provider to
 * LocationApiModule.INSTANCE, which builds the service. The Retrofit is fetched only inside get()
 * and never at construction, so creating this factory triggers no network setup.
 */
package com.renvalio.location.api.di;

import com.renvalio.location.api.geo.service.GoogleGeolocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class LocationApiModule_ProvidesGoogleGeolocationService$location_api_releaseFactory implements Factory<GoogleGeolocationService> {
  private final Provider<Retrofit> retrofitProvider;

  public LocationApiModule_ProvidesGoogleGeolocationService$location_api_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleGeolocationService get() {
    return providesGoogleGeolocationService$location_api_release(retrofitProvider.get());
  }

  public static LocationApiModule_ProvidesGoogleGeolocationService$location_api_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LocationApiModule_ProvidesGoogleGeolocationService$location_api_releaseFactory(retrofitProvider);
  }

  public static GoogleGeolocationService providesGoogleGeolocationService$location_api_release(
      Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(LocationApiModule.INSTANCE.providesGoogleGeolocationService$location_api_release(retrofit));
  }
}
