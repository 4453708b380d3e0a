/*
 * Supplies a new main-Looper Handler from OrdersModule on every get(), so two consumers never
 * share one Handler. create() returns the single stateless factory from InstanceHolder.
 */
package com.renvalio.orders.di;

import android.os.Handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OrdersModule_ProvidesHandlerFactory implements Factory<Handler> {
  @Override
  public Handler get() {
    return providesHandler();
  }

  public static OrdersModule_ProvidesHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Handler providesHandler() {
    return Preconditions.checkNotNullFromProvides(OrdersModule.providesHandler());
  }

  private static final class InstanceHolder {
    private static final OrdersModule_ProvidesHandlerFactory INSTANCE = new OrdersModule_ProvidesHandlerFactory();
  }
}
