/*
 * Builds OrderItemBinder objects from four Dagger Providers. create wraps the Providers in a
 * factory, get takes one value from each Provider and passes them to newInstance, and newInstance
 * calls the binder constructor directly.
 */
package com.renvalio.orders.ui.orderhistory.adapter;

import com.renvalio.orders.utils.OrderDisplayInfoProvider;
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature;
import com.renvalio.ordersapi.utils.OrderStatusUtils;
import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderItemBinder_Factory implements Factory<OrderItemBinder> {
  // The Providers are read on every get call, not at construction, so each binder receives
  // whatever its Providers return at that moment.
  private final Provider<OrderDisplayInfoProvider> displayInfoProviderProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<OrderStatusUtils> orderStatusUtilsProvider;

  private final Provider<OrdersDineInFeature> dineInFeatureProvider;

  public OrderItemBinder_Factory(Provider<OrderDisplayInfoProvider> displayInfoProviderProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OrderStatusUtils> orderStatusUtilsProvider,
      Provider<OrdersDineInFeature> dineInFeatureProvider) {
    this.displayInfoProviderProvider = displayInfoProviderProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.orderStatusUtilsProvider = orderStatusUtilsProvider;
    this.dineInFeatureProvider = dineInFeatureProvider;
  }

  @Override
  public OrderItemBinder get() {
    // The arguments follow the constructor's order: display info provider, money formatter, status
    // utils, dine-in feature. A new binder is created on every call.
    return newInstance(displayInfoProviderProvider.get(), moneyFormatterProvider.get(), orderStatusUtilsProvider.get(), dineInFeatureProvider.get());
  }

  public static OrderItemBinder_Factory create(
      Provider<OrderDisplayInfoProvider> displayInfoProviderProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<OrderStatusUtils> orderStatusUtilsProvider,
      Provider<OrdersDineInFeature> dineInFeatureProvider) {
    return new OrderItemBinder_Factory(displayInfoProviderProvider, moneyFormatterProvider, orderStatusUtilsProvider, dineInFeatureProvider);
  }

  // Builds a binder from ready values without needing any Providers.
  public static OrderItemBinder newInstance(OrderDisplayInfoProvider displayInfoProvider,
      MoneyFormatter moneyFormatter, OrderStatusUtils orderStatusUtils,
      OrdersDineInFeature ordersDineInFeature) {
    return new OrderItemBinder(displayInfoProvider, moneyFormatter, orderStatusUtils, ordersDineInFeature);
  }
}
