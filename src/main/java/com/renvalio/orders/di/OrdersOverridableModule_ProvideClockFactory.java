/*
 * Dagger factory for the module's Clock binding, which is Clock.systemUTC(). It keeps no state, so
 * the one lazily created instance in InstanceHolder serves all callers.
 */
package com.renvalio.orders.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

@DaggerGenerated
public final class OrdersOverridableModule_ProvideClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return provideClock();
  }

  public static OrdersOverridableModule_ProvideClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock provideClock() {
    // A null from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(OrdersOverridableModule.provideClock());
  }

  private static final class InstanceHolder {
    private static final OrdersOverridableModule_ProvideClockFactory INSTANCE = new OrdersOverridableModule_ProvideClockFactory();
  }
}
