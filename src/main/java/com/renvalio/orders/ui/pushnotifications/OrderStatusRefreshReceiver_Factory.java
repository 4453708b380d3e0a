/*
 * Dagger-generated factory for the receiver, which has no dependencies. create returns one shared
 * factory that InstanceHolder creates on first use, while get and newInstance build a new receiver
 * on every call.
 */
package com.renvalio.orders.ui.pushnotifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OrderStatusRefreshReceiver_Factory implements Factory<OrderStatusRefreshReceiver> {
  @Override
  public OrderStatusRefreshReceiver get() {
    return newInstance();
  }

  public static OrderStatusRefreshReceiver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderStatusRefreshReceiver newInstance() {
    return new OrderStatusRefreshReceiver();
  }

  private static final class InstanceHolder {
    private static final OrderStatusRefreshReceiver_Factory INSTANCE = new OrderStatusRefreshReceiver_Factory();
  }
}
