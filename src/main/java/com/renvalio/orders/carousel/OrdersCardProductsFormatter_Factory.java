/*
 * Creates OrdersCardProductsFormatter objects from an Android Application and an
 * OrdersCardProductsFormatter.Params value. Each get() pulls both from their providers and hands
 * them to the constructor through newInstance, so a Params binding must be available wherever this
 * factory is used.
 */
package com.renvalio.orders.carousel;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersCardProductsFormatter_Factory implements Factory<OrdersCardProductsFormatter> {
  private final Provider<Application> applicationProvider;

  /**
   * Params is the formatter's own nested type. This factory only stores a provider for it and
   * never builds one itself.
   */
  private final Provider<OrdersCardProductsFormatter.Params> paramsProvider;

  public OrdersCardProductsFormatter_Factory(Provider<Application> applicationProvider,
      Provider<OrdersCardProductsFormatter.Params> paramsProvider) {
    this.applicationProvider = applicationProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public OrdersCardProductsFormatter get() {
    return newInstance(applicationProvider.get(), paramsProvider.get());
  }

  public static OrdersCardProductsFormatter_Factory create(
      Provider<Application> applicationProvider,
      Provider<OrdersCardProductsFormatter.Params> paramsProvider) {
    return new OrdersCardProductsFormatter_Factory(applicationProvider, paramsProvider);
  }

  public static OrdersCardProductsFormatter newInstance(Application application,
      OrdersCardProductsFormatter.Params params) {
    return new OrdersCardProductsFormatter(application, params);
  }
}
