/*
 * Supplies JetGeolocationService to Dagger by passing a Retrofit from the stored provider to
 * LocationApiModule.INSTANCE and checking that the returned service is not null. The constructor
 * and create() store only the provider, so the Retrofit is obtained no earlier than the first
 * get().
 */
package com.renvalio.location.api.di;

import com.renvalio.location.api.geo.service.JetGeolocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class LocationApiModule_ProvidesJetGeolocationService$location_api_releaseFactory implements Factory<JetGeolocationService> {
  private final Provider<Retrofit> retrofitProvider;

  public LocationApiModule_ProvidesJetGeolocationService$location_api_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JetGeolocationService get() {
    // Each call repeats both the Retrofit lookup and the module call, since nothing is cached in
    // this class.
    return providesJetGeolocationService$location_api_release(retrofitProvider.get());
  }

  public static LocationApiModule_ProvidesJetGeolocationService$location_api_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LocationApiModule_ProvidesJetGeolocationService$location_api_releaseFactory(retrofitProvider);
  }

  public static JetGeolocationService providesJetGeolocationService$location_api_release(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LocationApiModule.INSTANCE.providesJetGeolocationService$location_api_release(retrofit));
  }
}
