/*
 * Dagger factory that builds an OrdersDateTimeResolver from a Clock. get fetches the Clock from
 * the held Provider on each call and hands it to newInstance, so each call makes a new resolver;
 * create and newInstance are static entry points.
 */
package com.renvalio.utilities.formatting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersDateTimeResolver_Factory implements Factory<OrdersDateTimeResolver> {
  private final Provider<Clock> clockProvider;

  public OrdersDateTimeResolver_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public OrdersDateTimeResolver get() {
    return newInstance(clockProvider.get());
  }

  public static OrdersDateTimeResolver_Factory create(Provider<Clock> clockProvider) {
    return new OrdersDateTimeResolver_Factory(clockProvider);
  }

  public static OrdersDateTimeResolver newInstance(Clock clock) {
    return new OrdersDateTimeResolver(clock);
  }
}
