/*
 * Supplies ViewActiveBasketUseCase objects to Dagger from providers of the active basket state
 * manager and the event logger. The container builds the factory once through create, and each get
 * then resolves both providers and calls newInstance. newInstance can also be used on its own when
 * both dependencies are already available.
 */
package com.renvalio.activebasketfinder.model;

import com.renvalio.activebasketfinder.analytics.ActiveBasketFinderEventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ViewActiveBasketUseCase_Factory implements Factory<ViewActiveBasketUseCase> {
  private final Provider<ActiveBasketStateManager> stateManagerProvider;

  private final Provider<ActiveBasketFinderEventLogger> eventLoggerProvider;

  public ViewActiveBasketUseCase_Factory(Provider<ActiveBasketStateManager> stateManagerProvider,
      Provider<ActiveBasketFinderEventLogger> eventLoggerProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * Arguments are resolved state manager first, then logger, and a new use case is returned on
   * every call.
   */
  @Override
  public ViewActiveBasketUseCase get() {
    return newInstance(stateManagerProvider.get(), eventLoggerProvider.get());
  }

  public static ViewActiveBasketUseCase_Factory create(
      Provider<ActiveBasketStateManager> stateManagerProvider,
      Provider<ActiveBasketFinderEventLogger> eventLoggerProvider) {
    return new ViewActiveBasketUseCase_Factory(stateManagerProvider, eventLoggerProvider);
  }

  public static ViewActiveBasketUseCase newInstance(ActiveBasketStateManager stateManager,
      ActiveBasketFinderEventLogger eventLogger) {
    return new ViewActiveBasketUseCase(stateManager, eventLogger);
  }
}
