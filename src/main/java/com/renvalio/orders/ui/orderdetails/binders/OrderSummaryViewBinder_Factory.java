/*
 * Builds OrderSummaryViewBinder for Dagger from a money formatter, an adjustment-value formatter,
 * the order-status helper and the service-charge feature. get() resolves the four providers in
 * constructor order and passes them to newInstance. create() only wraps providers in a new
 * factory, and newInstance calls the constructor directly.
 */
package com.renvalio.orders.ui.orderdetails.binders;

import com.renvalio.experiment.fullstack.OrdersServiceChargeFeature;
import com.renvalio.ordersapi.utils.OrderStatusUtils;
import com.renvalio.utilities.formatting.AdjustmentValueFormatter;
import com.renvalio.utilities.formatting.MoneyFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderSummaryViewBinder_Factory implements Factory<OrderSummaryViewBinder> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<AdjustmentValueFormatter> adjustmentValueFormatterProvider;

  private final Provider<OrderStatusUtils> orderStatusUtilsProvider;

  private final Provider<OrdersServiceChargeFeature> serviceChargeFeatureProvider;

  /**
   * Providers are stored without being resolved; nothing is fetched until get() runs.
   */
  public OrderSummaryViewBinder_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<AdjustmentValueFormatter> adjustmentValueFormatterProvider,
      Provider<OrderStatusUtils> orderStatusUtilsProvider,
      Provider<OrdersServiceChargeFeature> serviceChargeFeatureProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.adjustmentValueFormatterProvider = adjustmentValueFormatterProvider;
    this.orderStatusUtilsProvider = orderStatusUtilsProvider;
    this.serviceChargeFeatureProvider = serviceChargeFeatureProvider;
  }

  @Override
  public OrderSummaryViewBinder get() {
    // Builds a new binder on every call; the formatters and helpers it receives are shared only if
    // their bindings are scoped.
    return newInstance(moneyFormatterProvider.get(), adjustmentValueFormatterProvider.get(), orderStatusUtilsProvider.get(), serviceChargeFeatureProvider.get());
  }

  public static OrderSummaryViewBinder_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<AdjustmentValueFormatter> adjustmentValueFormatterProvider,
      Provider<OrderStatusUtils> orderStatusUtilsProvider,
      Provider<OrdersServiceChargeFeature> serviceChargeFeatureProvider) {
    return new OrderSummaryViewBinder_Factory(moneyFormatterProvider, adjustmentValueFormatterProvider, orderStatusUtilsProvider, serviceChargeFeatureProvider);
  }

  /**
   * Argument order matches the binder constructor, so adding a dependency means changing the
   * constructor, this method, get() and create() together.
   */
  public static OrderSummaryViewBinder newInstance(MoneyFormatter moneyFormatter,
      AdjustmentValueFormatter adjustmentValueFormatter, OrderStatusUtils orderStatusUtils,
      OrdersServiceChargeFeature serviceChargeFeature) {
    return new OrderSummaryViewBinder(moneyFormatter, adjustmentValueFormatter, orderStatusUtils, serviceChargeFeature);
  }
}
