/*
 * Supplies a ReorderService on demand by pulling a NetworkConfiguration and a Retrofit from their
 * providers and passing both to ReorderApiModule.INSTANCE.provideReorderService. Nothing is cached
 * here, so each get asks both providers again and goes through the module once more.
 */
package com.renvalio.reorder.api.di;

import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.reorder.api.service.ReorderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReorderApiModule_ProvideReorderServiceFactory implements Factory<ReorderService> {
  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ReorderApiModule_ProvideReorderServiceFactory(
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<Retrofit> retrofitProvider) {
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReorderService get() {
    // Both dependencies are resolved at call time rather than in the constructor, so neither
    // provider is touched until a service is actually requested.
    return provideReorderService(networkConfigurationProvider.get(), retrofitProvider.get());
  }

  public static ReorderApiModule_ProvideReorderServiceFactory create(
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ReorderApiModule_ProvideReorderServiceFactory(networkConfigurationProvider, retrofitProvider);
  }

  public static ReorderService provideReorderService(
      NetworkConfiguration networkConfiguration, Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException here instead of entering
    // the graph.
    return Preconditions.checkNotNullFromProvides(ReorderApiModule.INSTANCE.provideReorderService(networkConfiguration, retrofit));
  }
}
