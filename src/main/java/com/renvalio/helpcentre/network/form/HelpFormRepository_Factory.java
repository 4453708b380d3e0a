/*
 * Dagger factory that builds a HelpFormRepository from three dependencies: the help API service,
 * coroutine contexts and a network error mapper, each held as a Provider. create stores the three
 * providers, and get resolves each one and passes the results in a fixed order to newInstance,
 * which calls the constructor.
 */
package com.renvalio.helpcentre.network.form;

import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.network.mapper.NetworkErrorResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpFormRepository_Factory implements Factory<HelpFormRepository> {
  // Each provider is resolved only inside get, so a dependency is not fetched until a repository
  // is requested.
  private final Provider<ConsumerHelpApiService> serviceProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<NetworkErrorResponseMapper> mapperProvider;

  public HelpFormRepository_Factory(Provider<ConsumerHelpApiService> serviceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<NetworkErrorResponseMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HelpFormRepository get() {
    // Resolves all three providers afresh on each call and returns a new repository; nothing is
    // cached here.
    return newInstance(serviceProvider.get(), coroutineContextsProvider.get(), mapperProvider.get());
  }

  public static HelpFormRepository_Factory create(
      Provider<ConsumerHelpApiService> serviceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<NetworkErrorResponseMapper> mapperProvider) {
    return new HelpFormRepository_Factory(serviceProvider, coroutineContextsProvider, mapperProvider);
  }

  // The argument order must match the HelpFormRepository constructor, which is service first, then
  // contexts, then mapper.
  public static HelpFormRepository newInstance(ConsumerHelpApiService service,
      CoroutineContexts coroutineContexts, NetworkErrorResponseMapper mapper) {
    return new HelpFormRepository(service, coroutineContexts, mapper);
  }
}
