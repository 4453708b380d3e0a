/*
 * Supplies UpdateActiveBasketUseCase objects to Dagger, wiring in the active basket state manager
 * and the event logger. Each get call resolves both providers and delegates to newInstance.
 * Repeated requests therefore return separate use case objects, even if the providers return
 * shared dependencies.
 */
package com.renvalio.activebasketfinder.model;

import com.renvalio.activebasketfinder.analytics.ActiveBasketFinderEventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateActiveBasketUseCase_Factory implements Factory<UpdateActiveBasketUseCase> {
  private final Provider<ActiveBasketStateManager> stateManagerProvider;

  private final Provider<ActiveBasketFinderEventLogger> eventLoggerProvider;

  public UpdateActiveBasketUseCase_Factory(Provider<ActiveBasketStateManager> stateManagerProvider,
      Provider<ActiveBasketFinderEventLogger> eventLoggerProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Resolution is lazy: the providers are first called here, not when create or the constructor
   * builds the factory.
   */
  @Override
  public UpdateActiveBasketUseCase get() {
    return newInstance(stateManagerProvider.get(), eventLoggerProvider.get());
  }

  public static UpdateActiveBasketUseCase_Factory create(
      Provider<ActiveBasketStateManager> stateManagerProvider,
      Provider<ActiveBasketFinderEventLogger> eventLoggerProvider) {
    return new UpdateActiveBasketUseCase_Factory(stateManagerProvider, eventLoggerProvider);
  }

  public static UpdateActiveBasketUseCase newInstance(ActiveBasketStateManager stateManager,
      ActiveBasketFinderEventLogger eventLogger) {
    return new UpdateActiveBasketUseCase(stateManager, eventLogger);
  }
}
