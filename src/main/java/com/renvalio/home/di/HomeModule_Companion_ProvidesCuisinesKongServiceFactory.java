/*
 * Supplies a CuisineService from HomeModule.Companion, given a Retrofit instance and a
 * NetworkConfiguration read from their providers on every get(). The module receives both, so how
 * the service is built from them is decided there. A null result raises a NullPointerException.
 */
package com.renvalio.home.di;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.cuisines.api.CuisineService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class HomeModule_Companion_ProvidesCuisinesKongServiceFactory implements Factory<CuisineService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public HomeModule_Companion_ProvidesCuisinesKongServiceFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public CuisineService get() {
    // Retrofit is resolved before the network configuration, and each is resolved again on every
    // call.
    return providesCuisinesKongService(retrofitProvider.get(), networkConfigurationProvider.get());
  }

  public static HomeModule_Companion_ProvidesCuisinesKongServiceFactory create(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new HomeModule_Companion_ProvidesCuisinesKongServiceFactory(retrofitProvider, networkConfigurationProvider);
  }

  /**
   * The static form serves callers that already hold both inputs. get() delegates here.
   */
  public static CuisineService providesCuisinesKongService(Retrofit retrofit,
      NetworkConfiguration networkConfiguration) {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.providesCuisinesKongService(retrofit, networkConfiguration));
  }
}
