/*
 * Exposes OrdersApiModule's network Executor, which needs no inputs, so a single shared factory
 * instance serves every caller. DaggerDeepLinkComponent bypasses the factory and calls the static
 * method when building the orders repository.
 */
package com.renvalio.links.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

@DaggerGenerated
public final class OrdersApiModule_ProvideNetworkExecutor$links_appEsRenvalioReleaseFactory implements Factory<Executor> {
  @Override
  public Executor get() {
    return provideNetworkExecutor$links_appEsRenvalioRelease();
  }

  /**
   * Returns the one instance held by InstanceHolder rather than allocating a new one; Java class
   * loading creates it on first use.
   */
  public static OrdersApiModule_ProvideNetworkExecutor$links_appEsRenvalioReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call goes to the module, so whether callers share one executor depends on what the module
   * returns; a null result throws.
   */
  public static Executor provideNetworkExecutor$links_appEsRenvalioRelease() {
    return Preconditions.checkNotNullFromProvides(OrdersApiModule.INSTANCE.provideNetworkExecutor$links_appEsRenvalioRelease());
  }

  /**
   * Holder class: its static field is initialised once, thread-safely, the first time create()
   * touches it.
   */
  private static final class InstanceHolder {
    private static final OrdersApiModule_ProvideNetworkExecutor$links_appEsRenvalioReleaseFactory INSTANCE = new OrdersApiModule_ProvideNetworkExecutor$links_appEsRenvalioReleaseFactory();
  }
}
