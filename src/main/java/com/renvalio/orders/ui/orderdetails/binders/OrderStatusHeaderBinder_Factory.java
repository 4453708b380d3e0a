/*
 * Builds OrderStatusHeaderBinder for Dagger from eight injected providers. The providers are kept
 * as fields, and get() resolves all of them on each call and passes the results to newInstance,
 * which calls the binder constructor directly. create() wraps a set of providers in a new factory
 * without resolving any of them. newInstance lets code build the binder from ready values without
 * going through providers. Because argument position is the only link between each provider and
 * its constructor parameter, the order must match in all four places.
 */
package com.renvalio.orders.ui.orderdetails.binders;

import com.renvalio.experiment.fullstack.OrdersCancelledSubStatusFeature;
import com.renvalio.experiment.fullstack.OrdersEtaInThePastFeature;
import com.renvalio.experiment.fullstack.OrdersVoucherMessageFeature;
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature;
import com.renvalio.ordersapi.utils.DineInTitleStatusUseCase;
import com.renvalio.ordersapi.utils.NewOrderDisplayInfoProvider;
import com.renvalio.ordersapi.utils.OrderStatusUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderStatusHeaderBinder_Factory implements Factory<OrderStatusHeaderBinder> {
  /**
   * A Provider of the NewOrderDisplayInfoProvider type, so get() calls get() on it once to obtain
   * that object.
   */
  private final Provider<NewOrderDisplayInfoProvider> newOrderDisplayInfoProvider;

  private final Provider<OrdersEtaInThePastFeature> etaInThePastFeatureProvider;

  private final Provider<OrdersCancelledSubStatusFeature> cancelledSubStatusFeatureProvider;

  private final Provider<OrdersVoucherMessageFeature> voucherMessageFeatureProvider;

  private final Provider<EtaInThePastUseCase> etaInThePastUseCaseProvider;

  private final Provider<OrderStatusUtils> orderStatusUtilsProvider;

  private final Provider<DineInTitleStatusUseCase> dineInTitleStatusUseCaseProvider;

  private final Provider<OrdersDineInFeature> dineInFeatureProvider;

  /**
   * Stores the providers without resolving them; nothing is fetched until get() runs.
   */
  public OrderStatusHeaderBinder_Factory(
      Provider<NewOrderDisplayInfoProvider> newOrderDisplayInfoProvider,
      Provider<OrdersEtaInThePastFeature> etaInThePastFeatureProvider,
      Provider<OrdersCancelledSubStatusFeature> cancelledSubStatusFeatureProvider,
      Provider<OrdersVoucherMessageFeature> voucherMessageFeatureProvider,
      Provider<EtaInThePastUseCase> etaInThePastUseCaseProvider,
      Provider<OrderStatusUtils> orderStatusUtilsProvider,
      Provider<DineInTitleStatusUseCase> dineInTitleStatusUseCaseProvider,
      Provider<OrdersDineInFeature> dineInFeatureProvider) {
    this.newOrderDisplayInfoProvider = newOrderDisplayInfoProvider;
    this.etaInThePastFeatureProvider = etaInThePastFeatureProvider;
    this.cancelledSubStatusFeatureProvider = cancelledSubStatusFeatureProvider;
    this.voucherMessageFeatureProvider = voucherMessageFeatureProvider;
    this.etaInThePastUseCaseProvider = etaInThePastUseCaseProvider;
    this.orderStatusUtilsProvider = orderStatusUtilsProvider;
    this.dineInTitleStatusUseCaseProvider = dineInTitleStatusUseCaseProvider;
    this.dineInFeatureProvider = dineInFeatureProvider;
  }

  @Override
  public OrderStatusHeaderBinder get() {
    // Resolves all eight providers in constructor order on each call, so every call yields a new
    // binder; the dependencies are shared only if their bindings are scoped.
    return newInstance(newOrderDisplayInfoProvider.get(), etaInThePastFeatureProvider.get(), cancelledSubStatusFeatureProvider.get(), voucherMessageFeatureProvider.get(), etaInThePastUseCaseProvider.get(), orderStatusUtilsProvider.get(), dineInTitleStatusUseCaseProvider.get(), dineInFeatureProvider.get());
  }

  public static OrderStatusHeaderBinder_Factory create(
      Provider<NewOrderDisplayInfoProvider> newOrderDisplayInfoProvider,
      Provider<OrdersEtaInThePastFeature> etaInThePastFeatureProvider,
      Provider<OrdersCancelledSubStatusFeature> cancelledSubStatusFeatureProvider,
      Provider<OrdersVoucherMessageFeature> voucherMessageFeatureProvider,
      Provider<EtaInThePastUseCase> etaInThePastUseCaseProvider,
      Provider<OrderStatusUtils> orderStatusUtilsProvider,
      Provider<DineInTitleStatusUseCase> dineInTitleStatusUseCaseProvider,
      Provider<OrdersDineInFeature> dineInFeatureProvider) {
    // Passes the providers through in the same order the constructor expects.
    return new OrderStatusHeaderBinder_Factory(newOrderDisplayInfoProvider, etaInThePastFeatureProvider, cancelledSubStatusFeatureProvider, voucherMessageFeatureProvider, etaInThePastUseCaseProvider, orderStatusUtilsProvider, dineInTitleStatusUseCaseProvider, dineInFeatureProvider);
  }

  public static OrderStatusHeaderBinder newInstance(
      NewOrderDisplayInfoProvider newOrderDisplayInfoProvider,
      OrdersEtaInThePastFeature etaInThePastFeature,
      OrdersCancelledSubStatusFeature cancelledSubStatusFeature,
      OrdersVoucherMessageFeature voucherMessageFeature, EtaInThePastUseCase etaInThePastUseCase,
      OrderStatusUtils orderStatusUtils, DineInTitleStatusUseCase dineInTitleStatusUseCase,
      OrdersDineInFeature dineInFeature) {
    // The argument order mirrors the binder constructor; several parameters have distinct types,
    // but the order still has to follow it exactly.
    return new OrderStatusHeaderBinder(newOrderDisplayInfoProvider, etaInThePastFeature, cancelledSubStatusFeature, voucherMessageFeature, etaInThePastUseCase, orderStatusUtils, dineInTitleStatusUseCase, dineInFeature);
  }
}
