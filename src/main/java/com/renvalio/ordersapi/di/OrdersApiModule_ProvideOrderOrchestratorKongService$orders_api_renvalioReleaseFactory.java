/*
 * Produces the OrderOrchestratorKongService for Dagger by passing a Retrofit instance and the
 * NetworkConfiguration to OrdersApiModule. get() draws both values from their providers, Retrofit
 * first, and defers to the static provide method. Callers that already hold the two values can use
 * that method directly. A null result from the module becomes a NullPointerException instead of
 * being returned.
 */
package com.renvalio.ordersapi.di;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.ordersapi.service.OrderOrchestratorKongService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class OrdersApiModule_ProvideOrderOrchestratorKongService$orders_api_renvalioReleaseFactory implements Factory<OrderOrchestratorKongService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public OrdersApiModule_ProvideOrderOrchestratorKongService$orders_api_renvalioReleaseFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  /**
   * Each call reads both providers again and asks the module for a service. This class keeps no
   * built service between calls.
   */
  @Override
  public OrderOrchestratorKongService get() {
    return provideOrderOrchestratorKongService$orders_api_renvalioRelease(retrofitProvider.get(), networkConfigurationProvider.get());
  }

  public static OrdersApiModule_ProvideOrderOrchestratorKongService$orders_api_renvalioReleaseFactory create(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new OrdersApiModule_ProvideOrderOrchestratorKongService$orders_api_renvalioReleaseFactory(retrofitProvider, networkConfigurationProvider);
  }

  public static OrderOrchestratorKongService provideOrderOrchestratorKongService$orders_api_renvalioRelease(
      Retrofit retrofit, NetworkConfiguration networkConfiguration) {
    return Preconditions.checkNotNullFromProvides(OrdersApiModule.INSTANCE.provideOrderOrchestratorKongService$orders_api_renvalioRelease(retrofit, networkConfiguration));
  }
}
