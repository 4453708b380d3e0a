/*
 * Supplies NavigateToMenuScreenUseCase objects to Dagger from providers of the active basket state
 * manager and the event logger. The providers stay in final fields for the factory's lifetime.
 * Each get call resolves both providers and delegates to newInstance, so every request yields a
 * distinct use case.
 */
package com.renvalio.activebasketfinder.model;

import com.renvalio.activebasketfinder.analytics.ActiveBasketFinderEventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NavigateToMenuScreenUseCase_Factory implements Factory<NavigateToMenuScreenUseCase> {
  private final Provider<ActiveBasketStateManager> stateManagerProvider;

  private final Provider<ActiveBasketFinderEventLogger> eventLoggerProvider;

  public NavigateToMenuScreenUseCase_Factory(
      Provider<ActiveBasketStateManager> stateManagerProvider,
      Provider<ActiveBasketFinderEventLogger> eventLoggerProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  /**
   * The state manager provider is queried before the logger provider, because Java evaluates
   * arguments left to right.
   */
  @Override
  public NavigateToMenuScreenUseCase get() {
    return newInstance(stateManagerProvider.get(), eventLoggerProvider.get());
  }

  public static NavigateToMenuScreenUseCase_Factory create(
      Provider<ActiveBasketStateManager> stateManagerProvider,
      Provider<ActiveBasketFinderEventLogger> eventLoggerProvider) {
    return new NavigateToMenuScreenUseCase_Factory(stateManagerProvider, eventLoggerProvider);
  }

  public static NavigateToMenuScreenUseCase newInstance(ActiveBasketStateManager stateManager,
      ActiveBasketFinderEventLogger eventLogger) {
    return new NavigateToMenuScreenUseCase(stateManager, eventLogger);
  }
}
