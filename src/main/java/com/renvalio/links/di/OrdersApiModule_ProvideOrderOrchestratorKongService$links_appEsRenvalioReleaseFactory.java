/*
 * Dagger factory that builds the orders orchestrator service by taking a Retrofit instance and the
 * network configuration from their providers and passing both to the module's provider method.
 * get() resolves both providers on every call and delegates to the static method. That static
 * method can also be called directly, without a factory instance. create() only wraps the
 * providers, so no dependency is built until get() runs.
 */
package com.renvalio.links.di;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.ordersapi.service.OrderOrchestratorKongService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class OrdersApiModule_ProvideOrderOrchestratorKongService$links_appEsRenvalioReleaseFactory implements Factory<OrderOrchestratorKongService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public OrdersApiModule_ProvideOrderOrchestratorKongService$links_appEsRenvalioReleaseFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public OrderOrchestratorKongService get() {
    // Each call asks both providers again, so whether the service is shared depends on the scope
    // of the providers passed in, not on this factory.
    return provideOrderOrchestratorKongService$links_appEsRenvalioRelease(retrofitProvider.get(), networkConfigurationProvider.get());
  }

  public static OrdersApiModule_ProvideOrderOrchestratorKongService$links_appEsRenvalioReleaseFactory create(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new OrdersApiModule_ProvideOrderOrchestratorKongService$links_appEsRenvalioReleaseFactory(retrofitProvider, networkConfigurationProvider);
  }

  public static OrderOrchestratorKongService provideOrderOrchestratorKongService$links_appEsRenvalioRelease(
      Retrofit retrofit, NetworkConfiguration networkConfiguration) {
    // The module is a single object reached through INSTANCE. If it returns null,
    // checkNotNullFromProvides throws a NullPointerException, so null is never injected.
    return Preconditions.checkNotNullFromProvides(OrdersApiModule.INSTANCE.provideOrderOrchestratorKongService$links_appEsRenvalioRelease(retrofit, networkConfiguration));
  }
}
