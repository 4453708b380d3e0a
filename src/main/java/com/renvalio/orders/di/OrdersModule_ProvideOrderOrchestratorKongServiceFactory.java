/*
 * Supplies the OrderOrchestratorKongService by resolving the shared Retrofit and
 * NetworkConfiguration and letting OrdersModule rebuild Retrofit with the Kong base URL. Each
 * get() builds a new Retrofit copy and a new service proxy, since nothing is stored between calls.
 */
package com.renvalio.orders.di;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.ordersapi.service.OrderOrchestratorKongService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class OrdersModule_ProvideOrderOrchestratorKongServiceFactory implements Factory<OrderOrchestratorKongService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public OrdersModule_ProvideOrderOrchestratorKongServiceFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public OrderOrchestratorKongService get() {
    // Providers are read in the same order as the module method's parameters: Retrofit, then
    // NetworkConfiguration.
    return provideOrderOrchestratorKongService(retrofitProvider.get(), networkConfigurationProvider.get());
  }

  public static OrdersModule_ProvideOrderOrchestratorKongServiceFactory create(
      Provider<Retrofit> retrofitProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new OrdersModule_ProvideOrderOrchestratorKongServiceFactory(retrofitProvider, networkConfigurationProvider);
  }

  public static OrderOrchestratorKongService provideOrderOrchestratorKongService(
      Retrofit retrofit, NetworkConfiguration networkConfiguration) {
    // The null check turns a null service into NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(OrdersModule.providesOrderOrchestratorKongService(retrofit, networkConfiguration));
  }
}
