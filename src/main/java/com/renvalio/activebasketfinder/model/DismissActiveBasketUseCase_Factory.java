/*
 * Supplies DismissActiveBasketUseCase objects to Dagger, wiring in the active basket state manager
 * and the event logger. create wraps the two providers once. On each call, get pulls one value
 * from each provider and passes them to newInstance, the single place that calls the constructor.
 */
package com.renvalio.activebasketfinder.model;

import com.renvalio.activebasketfinder.analytics.ActiveBasketFinderEventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DismissActiveBasketUseCase_Factory implements Factory<DismissActiveBasketUseCase> {
  private final Provider<ActiveBasketStateManager> stateManagerProvider;

  private final Provider<ActiveBasketFinderEventLogger> eventLoggerProvider;

  public DismissActiveBasketUseCase_Factory(Provider<ActiveBasketStateManager> stateManagerProvider,
      Provider<ActiveBasketFinderEventLogger> eventLoggerProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public DismissActiveBasketUseCase get() {
    return newInstance(stateManagerProvider.get(), eventLoggerProvider.get());
  }

  public static DismissActiveBasketUseCase_Factory create(
      Provider<ActiveBasketStateManager> stateManagerProvider,
      Provider<ActiveBasketFinderEventLogger> eventLoggerProvider) {
    return new DismissActiveBasketUseCase_Factory(stateManagerProvider, eventLoggerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers outside the container can build the
   * use case without providers.
   */
  public static DismissActiveBasketUseCase newInstance(ActiveBasketStateManager stateManager,
      ActiveBasketFinderEventLogger eventLogger) {
    return new DismissActiveBasketUseCase(stateManager, eventLogger);
  }
}
