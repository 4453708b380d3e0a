/*
 * Supplies the network Executor that OrdersApiModule provides. The Dagger factory holds no state,
 * so one lazily built instance is shared by every caller of create().
 */
package com.renvalio.ordersapi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

@DaggerGenerated
public final class OrdersApiModule_ProvideNetworkExecutor$orders_api_renvalioReleaseFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return provideNetworkExecutor$orders_api_renvalioRelease();
  }

  public static OrdersApiModule_ProvideNetworkExecutor$orders_api_renvalioReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module object and throws NullPointerException if the module returns null, so
   * consumers never receive a null Executor.
   */
  public static Executor provideNetworkExecutor$orders_api_renvalioRelease() {
    return Preconditions.checkNotNullFromProvides(OrdersApiModule.INSTANCE.provideNetworkExecutor$orders_api_renvalioRelease());
  }

  /**
   * The instance is created on first use of create(), and class initialization guarantees this
   * happens only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final OrdersApiModule_ProvideNetworkExecutor$orders_api_renvalioReleaseFactory INSTANCE = new OrdersApiModule_ProvideNetworkExecutor$orders_api_renvalioReleaseFactory();
  }
}
