/*
 * Dagger factory that supplies a ZoneTimer by delegating to the static
 * OrdersModule.providesZoneTimer. It holds no state, so one lazily created instance is shared by
 * every caller.
 */
package com.renvalio.orders.di;

import com.renvalio.utilities.time.ZoneTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OrdersModule_ProvidesZoneTimerFactory implements Factory<ZoneTimer> {
  @Override
  public ZoneTimer get() {
    return providesZoneTimer();
  }

  public static OrdersModule_ProvidesZoneTimerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZoneTimer providesZoneTimer() {
    // Throws if the module method returns null, so injection fails here rather than at a later
    // use.
    return Preconditions.checkNotNullFromProvides(OrdersModule.providesZoneTimer());
  }

  private static final class InstanceHolder {
    private static final OrdersModule_ProvidesZoneTimerFactory INSTANCE = new OrdersModule_ProvidesZoneTimerFactory();
  }
}
