/*
 * Dagger factory for the module's Timer binding. get and the static providesTimer both call
 * OrdersOverridableModule.provideTimer, which returns a new ZoneTimer.
 */
package com.renvalio.orders.di;

import com.renvalio.utilities.time.Timer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OrdersOverridableModule_ProvidesTimerFactory implements Factory<Timer> {
  @Override
  public Timer get() {
    return providesTimer();
  }

  public static OrdersOverridableModule_ProvidesTimerFactory create() {
    // The factory is stateless, so every create call returns the same lazily initialised instance
    // from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static Timer providesTimer() {
    return Preconditions.checkNotNullFromProvides(OrdersOverridableModule.provideTimer());
  }

  private static final class InstanceHolder {
    private static final OrdersOverridableModule_ProvidesTimerFactory INSTANCE = new OrdersOverridableModule_ProvidesTimerFactory();
  }
}
