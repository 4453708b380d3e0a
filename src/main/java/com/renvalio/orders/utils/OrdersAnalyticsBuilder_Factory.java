/*
 * Dagger factory for OrdersAnalyticsBuilder, which takes no dependencies; get() and newInstance()
 * both build a new instance on every call.
 */
package com.renvalio.orders.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrdersAnalyticsBuilder_Factory implements Factory<OrdersAnalyticsBuilder> {
  @Override
  public OrdersAnalyticsBuilder get() {
    return newInstance();
  }

  public static OrdersAnalyticsBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersAnalyticsBuilder newInstance() {
    return new OrdersAnalyticsBuilder();
  }

  // Holds the one factory that create() returns; the JVM initializes it lazily on create()'s first
  // call.
  private static final class InstanceHolder {
    private static final OrdersAnalyticsBuilder_Factory INSTANCE = new OrdersAnalyticsBuilder_Factory();
  }
}
