/*
 * Supplies OrderHistoryDiffCallback instances for Dagger: create hands out one shared factory, and
 * each get builds a new callback.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderHistoryDiffCallback_Factory implements Factory<OrderHistoryDiffCallback> {
  @Override
  public OrderHistoryDiffCallback get() {
    return newInstance();
  }

  public static OrderHistoryDiffCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrderHistoryDiffCallback newInstance() {
    return new OrderHistoryDiffCallback();
  }

  // Holder class that keeps the shared factory, created the first time create reads it.
  private static final class InstanceHolder {
    private static final OrderHistoryDiffCallback_Factory INSTANCE = new OrderHistoryDiffCallback_Factory();
  }
}
