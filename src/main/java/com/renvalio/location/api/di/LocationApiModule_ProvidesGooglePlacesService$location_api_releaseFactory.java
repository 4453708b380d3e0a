/*
 * Supplies GooglePlacesService to Dagger. get() resolves a Retrofit from the stored provider, and
 * the static method passes it to LocationApiModule.INSTANCE and checks that the result is not
 * null. The static method can also be called directly with a Retrofit, bypassing the provider.
 */
package com.renvalio.location.api.di;

import com.renvalio.location.api.places.service.GooglePlacesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class LocationApiModule_ProvidesGooglePlacesService$location_api_releaseFactory implements Factory<GooglePlacesService> {
  private final Provider<Retrofit> retrofitProvider;

  public LocationApiModule_ProvidesGooglePlacesService$location_api_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GooglePlacesService get() {
    // This class caches nothing, so each call fetches a Retrofit from the provider again and asks
    // the module for a new service.
    return providesGooglePlacesService$location_api_release(retrofitProvider.get());
  }

  public static LocationApiModule_ProvidesGooglePlacesService$location_api_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LocationApiModule_ProvidesGooglePlacesService$location_api_releaseFactory(retrofitProvider);
  }

  public static GooglePlacesService providesGooglePlacesService$location_api_release(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LocationApiModule.INSTANCE.providesGooglePlacesService$location_api_release(retrofit));
  }
}
