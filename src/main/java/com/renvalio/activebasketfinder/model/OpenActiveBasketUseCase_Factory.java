/*
 * Supplies OpenActiveBasketUseCase objects to Dagger, taking the active basket state manager and
 * the event logger through providers. Nothing is resolved when the factory is built. The providers
 * are called only inside get, which passes their results to newInstance to build a new use case on
 * every call.
 */
package com.renvalio.activebasketfinder.model;

import com.renvalio.activebasketfinder.analytics.ActiveBasketFinderEventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OpenActiveBasketUseCase_Factory implements Factory<OpenActiveBasketUseCase> {
  private final Provider<ActiveBasketStateManager> stateManagerProvider;

  private final Provider<ActiveBasketFinderEventLogger> eventLoggerProvider;

  public OpenActiveBasketUseCase_Factory(Provider<ActiveBasketStateManager> stateManagerProvider,
      Provider<ActiveBasketFinderEventLogger> eventLoggerProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public OpenActiveBasketUseCase get() {
    return newInstance(stateManagerProvider.get(), eventLoggerProvider.get());
  }

  /**
   * Static entry point the container uses to obtain the factory; it only stores the providers and
   * performs no lookups.
   */
  public static OpenActiveBasketUseCase_Factory create(
      Provider<ActiveBasketStateManager> stateManagerProvider,
      Provider<ActiveBasketFinderEventLogger> eventLoggerProvider) {
    return new OpenActiveBasketUseCase_Factory(stateManagerProvider, eventLoggerProvider);
  }

  public static OpenActiveBasketUseCase newInstance(ActiveBasketStateManager stateManager,
      ActiveBasketFinderEventLogger eventLogger) {
    return new OpenActiveBasketUseCase(stateManager, eventLogger);
  }
}
