/*
 * Assembles a BasketRepository from eight collaborators: the network BasketService, a BasketCache,
 * CoroutineContexts, a java.time Clock, an ErrorProvider, a BasketLogger, an ErrorMapper and a
 * BasketDataProvider. The constructor only stores the providers. They are resolved in get(), which
 * forwards all eight values to newInstance in constructor order. Each get() call creates a new
 * repository and asks every provider again.
 */
package com.renvalio.basketapi.repository;

import com.renvalio.basketapi.domain.mapper.ErrorMapper;
import com.renvalio.basketapi.domain.provider.BasketDataProvider;
import com.renvalio.basketapi.domain.provider.ErrorProvider;
import com.renvalio.basketapi.network.api.BasketService;
import com.renvalio.coroutines.CoroutineContexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BasketRepository_Factory implements Factory<BasketRepository> {
  private final Provider<BasketService> basketServiceProvider;

  private final Provider<BasketCache> basketCacheProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<Clock> clockProvider;

  // Named without the "Provider" suffix, yet it holds a Provider<ErrorProvider>; the same applies
  // to basketDataProvider below.
  private final Provider<ErrorProvider> errorProvider;

  private final Provider<BasketLogger> basketLoggerProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<BasketDataProvider> basketDataProvider;

  public BasketRepository_Factory(Provider<BasketService> basketServiceProvider,
      Provider<BasketCache> basketCacheProvider,
      Provider<CoroutineContexts> coroutineContextsProvider, Provider<Clock> clockProvider,
      Provider<ErrorProvider> errorProvider, Provider<BasketLogger> basketLoggerProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<BasketDataProvider> basketDataProvider) {
    this.basketServiceProvider = basketServiceProvider;
    this.basketCacheProvider = basketCacheProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.clockProvider = clockProvider;
    this.errorProvider = errorProvider;
    this.basketLoggerProvider = basketLoggerProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.basketDataProvider = basketDataProvider;
  }

  @Override
  public BasketRepository get() {
    // Arguments are evaluated left to right, so the providers are called in field order. A
    // provider that throws stops the remaining ones from being called, and no repository is built.
    return newInstance(basketServiceProvider.get(), basketCacheProvider.get(), coroutineContextsProvider.get(), clockProvider.get(), errorProvider.get(), basketLoggerProvider.get(), errorMapperProvider.get(), basketDataProvider.get());
  }

  // Static creator taking the same parameter order as the constructor; it adds no checks and
  // simply wraps the providers.
  public static BasketRepository_Factory create(Provider<BasketService> basketServiceProvider,
      Provider<BasketCache> basketCacheProvider,
      Provider<CoroutineContexts> coroutineContextsProvider, Provider<Clock> clockProvider,
      Provider<ErrorProvider> errorProvider, Provider<BasketLogger> basketLoggerProvider,
      Provider<ErrorMapper> errorMapperProvider, Provider<BasketDataProvider> basketDataProvider) {
    return new BasketRepository_Factory(basketServiceProvider, basketCacheProvider, coroutineContextsProvider, clockProvider, errorProvider, basketLoggerProvider, errorMapperProvider, basketDataProvider);
  }

  // Used by callers that already hold resolved instances; the order of these parameters fixes the
  // argument order passed to BasketRepository's constructor.
  public static BasketRepository newInstance(BasketService basketService, BasketCache basketCache,
      CoroutineContexts coroutineContexts, Clock clock, ErrorProvider errorProvider,
      BasketLogger basketLogger, ErrorMapper errorMapper, BasketDataProvider basketDataProvider) {
    return new BasketRepository(basketService, basketCache, coroutineContexts, clock, errorProvider, basketLogger, errorMapper, basketDataProvider);
  }
}
