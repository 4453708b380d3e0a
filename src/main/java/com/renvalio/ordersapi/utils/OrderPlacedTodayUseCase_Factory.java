/*
 * Builds OrderPlacedTodayUseCase objects, whose only dependency is a Timer taken from the held
 * provider on each get().
 */
package com.renvalio.ordersapi.utils;

import com.renvalio.utilities.time.Timer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderPlacedTodayUseCase_Factory implements Factory<OrderPlacedTodayUseCase> {
  private final Provider<Timer> timerProvider;

  public OrderPlacedTodayUseCase_Factory(Provider<Timer> timerProvider) {
    this.timerProvider = timerProvider;
  }

  @Override
  public OrderPlacedTodayUseCase get() {
    // A new use case is made on every call, and the Timer is read from the provider each time.
    return newInstance(timerProvider.get());
  }

  public static OrderPlacedTodayUseCase_Factory create(Provider<Timer> timerProvider) {
    return new OrderPlacedTodayUseCase_Factory(timerProvider);
  }

  /**
   * timerComponent is passed straight to the constructor with no check.
   */
  public static OrderPlacedTodayUseCase newInstance(Timer timerComponent) {
    return new OrderPlacedTodayUseCase(timerComponent);
  }
}
