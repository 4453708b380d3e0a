/*
 * Creates the OrderOrchestratorKongService from a Retrofit and a NetworkConfiguration through
 * OrdersCarouselModule. The factory keeps one Provider for each input. get() reads both Providers
 * and delegates to the static method, which is also what the component calls directly.
 */
package com.renvalio.orders.carousel.di;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.ordersapi.service.OrderOrchestratorKongService;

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
public final class OrdersCarouselModule_ProvideOrderOrchestratorKongService$orders_carousel_renvalioReleaseFactory implements Factory<OrderOrchestratorKongService> {
  private final Provider<Retrofit> retrofitProvider;

  // Used only as the second module argument; swapping it with retrofitProvider would not compile,
  // because the types differ.
  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public OrdersCarouselModule_ProvideOrderOrchestratorKongService$orders_carousel_renvalioReleaseFactory(
      Provider<Retrofit> retrofitProvider, Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public OrderOrchestratorKongService get() {
    // Both Providers are read on each get(), Retrofit first, and the module is called again with
    // no caching in this factory.
    return provideOrderOrchestratorKongService$orders_carousel_renvalioRelease(retrofitProvider.get(), networkConfigurationProvider.get());
  }

  public static OrdersCarouselModule_ProvideOrderOrchestratorKongService$orders_carousel_renvalioReleaseFactory create(
      Provider<Retrofit> retrofitProvider, Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new OrdersCarouselModule_ProvideOrderOrchestratorKongService$orders_carousel_renvalioReleaseFactory(retrofitProvider, networkConfigurationProvider);
  }

  public static OrderOrchestratorKongService provideOrderOrchestratorKongService$orders_carousel_renvalioRelease(
      Retrofit retrofit, NetworkConfiguration networkConfiguration) {
    // A null service from the module throws NullPointerException here instead of reaching the
    // repository.
    return Preconditions.checkNotNullFromProvides(OrdersCarouselModule.INSTANCE.provideOrderOrchestratorKongService$orders_carousel_renvalioRelease(retrofit, networkConfiguration));
  }
}
