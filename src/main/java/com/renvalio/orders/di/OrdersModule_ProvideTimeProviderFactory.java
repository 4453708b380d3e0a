/*
 * Supplies a new TimeProvider from OrdersModule on every get(). The factory is stateless and
 * shared through a lazily created singleton in InstanceHolder, so create() always returns the same
 * object.
 */
package com.renvalio.orders.di;

import com.renvalio.utilities.time.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OrdersModule_ProvideTimeProviderFactory implements Factory<TimeProvider> {
  @Override
  public TimeProvider get() {
    return provideTimeProvider();
  }

  public static OrdersModule_ProvideTimeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeProvider provideTimeProvider() {
    return Preconditions.checkNotNullFromProvides(OrdersModule.providesTimeProvider());
  }

  private static final class InstanceHolder {
    private static final OrdersModule_ProvideTimeProviderFactory INSTANCE = new OrdersModule_ProvideTimeProviderFactory();
  }
}
