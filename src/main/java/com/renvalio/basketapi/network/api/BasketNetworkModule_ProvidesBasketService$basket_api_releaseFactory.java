/*
 * Produces a BasketService by delegating to a method on the singleton
 * BasketNetworkModule.INSTANCE. Each get() call fetches a Retrofit and a NetworkConfiguration from
 * their providers and passes both in, and the result is null-checked before it is returned.
 */
package com.renvalio.basketapi.network.api;

import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BasketNetworkModule_ProvidesBasketService$basket_api_releaseFactory implements Factory<BasketService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public BasketNetworkModule_ProvidesBasketService$basket_api_releaseFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public BasketService get() {
    // Java evaluates arguments left to right, so the Retrofit provider is queried before the
    // configuration provider.
    return providesBasketService$basket_api_release(retrofitProvider.get(), networkConfigurationProvider.get());
  }

  public static BasketNetworkModule_ProvidesBasketService$basket_api_releaseFactory create(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new BasketNetworkModule_ProvidesBasketService$basket_api_releaseFactory(retrofitProvider, networkConfigurationProvider);
  }

  // Static, so callers that already hold concrete values can bypass the providers; no module
  // parameter is needed because the module is reached through its static INSTANCE.
  public static BasketService providesBasketService$basket_api_release(Retrofit retrofit,
      NetworkConfiguration networkConfiguration) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null service never enters the graph.
    return Preconditions.checkNotNullFromProvides(BasketNetworkModule.INSTANCE.providesBasketService$basket_api_release(retrofit, networkConfiguration));
  }
}
