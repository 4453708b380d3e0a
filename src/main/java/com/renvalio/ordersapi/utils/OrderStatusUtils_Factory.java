/*
 * Supplies OrderStatusUtils, which takes no dependencies, so the factory holds no state and one
 * shared factory serves every caller.
 */
package com.renvalio.ordersapi.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OrderStatusUtils_Factory implements Factory<OrderStatusUtils> {
  @Override
  public OrderStatusUtils get() {
    return newInstance();
  }

  public static OrderStatusUtils_Factory create() {
    // Returns the same factory each time; the holder class is initialised on first use, which the
    // JVM performs once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static OrderStatusUtils newInstance() {
    // A new OrderStatusUtils is still built per call; only the factory is shared.
    return new OrderStatusUtils();
  }

  private static final class InstanceHolder {
    private static final OrderStatusUtils_Factory INSTANCE = new OrderStatusUtils_Factory();
  }
}
