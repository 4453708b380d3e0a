/*
 * Supplies LoqateAddressService to Dagger. get() takes a Retrofit from the stored provider and
 * hands it to LocationApiModule.INSTANCE through the static method, which throws a
 * NullPointerException if the module returns null. The static method accepts a Retrofit directly,
 * so the provider is needed only on the get() path.
 */
package com.renvalio.location.api.di;

import com.renvalio.location.api.address.service.LoqateAddressService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class LocationApiModule_ProvidesLoqateAddressService$location_api_releaseFactory implements Factory<LoqateAddressService> {
  /**
   * Set once in the constructor and read on each get(); the factory holds no other state.
   */
  private final Provider<Retrofit> retrofitProvider;

  public LocationApiModule_ProvidesLoqateAddressService$location_api_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoqateAddressService get() {
    return providesLoqateAddressService$location_api_release(retrofitProvider.get());
  }

  public static LocationApiModule_ProvidesLoqateAddressService$location_api_releaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LocationApiModule_ProvidesLoqateAddressService$location_api_releaseFactory(retrofitProvider);
  }

  public static LoqateAddressService providesLoqateAddressService$location_api_release(
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LocationApiModule.INSTANCE.providesLoqateAddressService$location_api_release(retrofit));
  }
}
