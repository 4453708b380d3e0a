/*
 * Dagger factory that builds an OrderWrapperResourceProvider from an OrderDueTimeBandHelper
 * supplied through a Provider. create wraps the provider, and get asks it for a helper on each
 * call before passing that helper to the constructor.
 */
package com.renvalio.helpcentre.model;

import com.renvalio.ordersapi.utils.OrderDueTimeBandHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderWrapperResourceProvider_Factory implements Factory<OrderWrapperResourceProvider> {
  private final Provider<OrderDueTimeBandHelper> helperProvider;

  public OrderWrapperResourceProvider_Factory(
      Provider<OrderDueTimeBandHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public OrderWrapperResourceProvider get() {
    // Builds a new provider object on every call; no instance is cached here.
    return newInstance(helperProvider.get());
  }

  public static OrderWrapperResourceProvider_Factory create(
      Provider<OrderDueTimeBandHelper> helperProvider) {
    return new OrderWrapperResourceProvider_Factory(helperProvider);
  }

  // Lets callers build one directly from a ready helper, without going through a Provider.
  public static OrderWrapperResourceProvider newInstance(OrderDueTimeBandHelper helper) {
    return new OrderWrapperResourceProvider(helper);
  }
}
