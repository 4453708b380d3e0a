/*
 * Builds GetOrderStatusUseCase for Dagger from the order-status helper and the dine-in feature.
 * get() resolves both providers and calls newInstance, and create() wraps the providers in a new
 * factory.
 */
package com.renvalio.orders.ui.orderdetails.binders;

import com.renvalio.ordersapi.featureflags.OrdersDineInFeature;
import com.renvalio.ordersapi.utils.OrderStatusUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetOrderStatusUseCase_Factory implements Factory<GetOrderStatusUseCase> {
  private final Provider<OrderStatusUtils> orderStatusUtilsProvider;

  private final Provider<OrdersDineInFeature> dineInFeatureProvider;

  public GetOrderStatusUseCase_Factory(Provider<OrderStatusUtils> orderStatusUtilsProvider,
      Provider<OrdersDineInFeature> dineInFeatureProvider) {
    this.orderStatusUtilsProvider = orderStatusUtilsProvider;
    this.dineInFeatureProvider = dineInFeatureProvider;
  }

  @Override
  public GetOrderStatusUseCase get() {
    // Arguments are resolved in constructor order, and every call yields a new use case.
    return newInstance(orderStatusUtilsProvider.get(), dineInFeatureProvider.get());
  }

  public static GetOrderStatusUseCase_Factory create(
      Provider<OrderStatusUtils> orderStatusUtilsProvider,
      Provider<OrdersDineInFeature> dineInFeatureProvider) {
    return new GetOrderStatusUseCase_Factory(orderStatusUtilsProvider, dineInFeatureProvider);
  }

  public static GetOrderStatusUseCase newInstance(OrderStatusUtils orderStatusUtils,
      OrdersDineInFeature dineInFeature) {
    return new GetOrderStatusUseCase(orderStatusUtils, dineInFeature);
  }
}
