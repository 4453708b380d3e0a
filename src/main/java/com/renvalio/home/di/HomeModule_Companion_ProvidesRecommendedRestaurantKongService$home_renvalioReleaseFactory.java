/*
 * Supplies a HomeContentService from HomeModule.Companion, passing it the Retrofit instance and
 * NetworkConfiguration that its providers yield. It has the same shape as the cuisine service
 * factory beside it and differs only in the module method called and the service type returned, so
 * both services take the same kinds of input. Each get() reads both providers again and calls the
 * module, and a null result raises a NullPointerException.
 */
package com.renvalio.home.di;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.home.api.HomeContentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class HomeModule_Companion_ProvidesRecommendedRestaurantKongService$home_renvalioReleaseFactory implements Factory<HomeContentService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public HomeModule_Companion_ProvidesRecommendedRestaurantKongService$home_renvalioReleaseFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public HomeContentService get() {
    // get() resolves Retrofit first, then the configuration, and forwards both to the static
    // method, which takes already resolved inputs.
    return providesRecommendedRestaurantKongService$home_renvalioRelease(retrofitProvider.get(), networkConfigurationProvider.get());
  }

  public static HomeModule_Companion_ProvidesRecommendedRestaurantKongService$home_renvalioReleaseFactory create(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new HomeModule_Companion_ProvidesRecommendedRestaurantKongService$home_renvalioReleaseFactory(retrofitProvider, networkConfigurationProvider);
  }

  public static HomeContentService providesRecommendedRestaurantKongService$home_renvalioRelease(
      Retrofit retrofit, NetworkConfiguration networkConfiguration) {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.providesRecommendedRestaurantKongService$home_renvalioRelease(retrofit, networkConfiguration));
  }
}
