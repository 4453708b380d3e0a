/*
 * Builds a new OrdersDispatcher for every get() with no dependencies. create() always returns one
 * shared factory.
 */
package com.renvalio.dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OrdersDispatcher_Factory implements Factory<OrdersDispatcher> {
  @Override
  public OrdersDispatcher get() {
    return newInstance();
  }

  public static OrdersDispatcher_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersDispatcher newInstance() {
    return new OrdersDispatcher();
  }

  /**
   * Lazy holder that creates the shared factory on first access from create().
   */
  private static final class InstanceHolder {
    private static final OrdersDispatcher_Factory INSTANCE = new OrdersDispatcher_Factory();
  }
}
