/*
 * Hands out OrdersModule's static thread pool. The factory itself is a stateless singleton held in
 * InstanceHolder.
 */
package com.renvalio.orders.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

@DaggerGenerated
public final class OrdersModule_ProvideNetworkExecutorFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return provideNetworkExecutor();
  }

  public static OrdersModule_ProvideNetworkExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Executor provideNetworkExecutor() {
    return Preconditions.checkNotNullFromProvides(OrdersModule.providesNetworkExecutor());
  }

  /**
   * The holder class delays creating the single factory until create() first runs, and class
   * initialisation guarantees there is only one instance.
   */
  private static final class InstanceHolder {
    private static final OrdersModule_ProvideNetworkExecutorFactory INSTANCE = new OrdersModule_ProvideNetworkExecutorFactory();
  }
}
