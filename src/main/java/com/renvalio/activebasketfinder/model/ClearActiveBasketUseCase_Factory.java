/*
 * Builds ClearActiveBasketUseCase objects for Dagger from three injected providers: a basket
 * repository, the active basket state manager and the event logger. The container gets a factory
 * through create. Each get call then resolves all three providers and hands the results to
 * newInstance, which calls the constructor. Callers that already hold the three dependencies, such
 * as a test, can call newInstance directly.
 */
package com.renvalio.activebasketfinder.model;

import com.renvalio.activebasketfinder.analytics.ActiveBasketFinderEventLogger;
import com.renvalio.basketapi.repository.BasketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClearActiveBasketUseCase_Factory implements Factory<ClearActiveBasketUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<ActiveBasketStateManager> stateManagerProvider;

  private final Provider<ActiveBasketFinderEventLogger> eventLoggerProvider;

  public ClearActiveBasketUseCase_Factory(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ActiveBasketStateManager> stateManagerProvider,
      Provider<ActiveBasketFinderEventLogger> eventLoggerProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Every call asks each provider again and constructs a new use case. Whether the providers
   * return the same dependency objects each time is up to the providers, not this factory.
   */
  @Override
  public ClearActiveBasketUseCase get() {
    return newInstance(basketRepositoryProvider.get(), stateManagerProvider.get(), eventLoggerProvider.get());
  }

  public static ClearActiveBasketUseCase_Factory create(Provider<BasketRepository> basketRepositoryProvider,
      Provider<ActiveBasketStateManager> stateManagerProvider,
      Provider<ActiveBasketFinderEventLogger> eventLoggerProvider) {
    return new ClearActiveBasketUseCase_Factory(basketRepositoryProvider, stateManagerProvider, eventLoggerProvider);
  }

  public static ClearActiveBasketUseCase newInstance(BasketRepository basketRepository,
      ActiveBasketStateManager stateManager, ActiveBasketFinderEventLogger eventLogger) {
    return new ClearActiveBasketUseCase(basketRepository, stateManager, eventLogger);
  }
}
