/*
 * Provides a RestaurantInfoService to Dagger by resolving a Retrofit instance and handing it to
 * the provides method on the static INSTANCE of RestaurantInfoNetworkModule. get runs this whole
 * path on every call, so the Retrofit provider is queried and the module method runs again for
 * each request.
 */
package com.renvalio.activebasketfinder.network.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RestaurantInfoNetworkModule_ProvidesRestaurantInfoService$active_basket_finder_shared_ui_renvalioReleaseFactory implements Factory<RestaurantInfoService> {
  private final Provider<Retrofit> retrofitProvider;

  public RestaurantInfoNetworkModule_ProvidesRestaurantInfoService$active_basket_finder_shared_ui_renvalioReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RestaurantInfoService get() {
    return providesRestaurantInfoService$active_basket_finder_shared_ui_renvalioRelease(retrofitProvider.get());
  }

  public static RestaurantInfoNetworkModule_ProvidesRestaurantInfoService$active_basket_finder_shared_ui_renvalioReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RestaurantInfoNetworkModule_ProvidesRestaurantInfoService$active_basket_finder_shared_ui_renvalioReleaseFactory(retrofitProvider);
  }

  public static RestaurantInfoService providesRestaurantInfoService$active_basket_finder_shared_ui_renvalioRelease(
      Retrofit retrofit) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so a null service never reaches injection sites.
    return Preconditions.checkNotNullFromProvides(RestaurantInfoNetworkModule.INSTANCE.providesRestaurantInfoService$active_basket_finder_shared_ui_renvalioRelease(retrofit));
  }
}
