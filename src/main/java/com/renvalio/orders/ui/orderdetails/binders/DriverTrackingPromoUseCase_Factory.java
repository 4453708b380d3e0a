/*
 * Builds DriverTrackingPromoUseCase for Dagger from its one feature dependency, resolved from the
 * provider on each get().
 */
package com.renvalio.orders.ui.orderdetails.binders;

import com.renvalio.experiment.fullstack.OrdersDriverTrackingPromoFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DriverTrackingPromoUseCase_Factory implements Factory<DriverTrackingPromoUseCase> {
  private final Provider<OrdersDriverTrackingPromoFeature> featureProvider;

  public DriverTrackingPromoUseCase_Factory(
      Provider<OrdersDriverTrackingPromoFeature> featureProvider) {
    this.featureProvider = featureProvider;
  }

  @Override
  public DriverTrackingPromoUseCase get() {
    // Each call returns a new use case built by newInstance.
    return newInstance(featureProvider.get());
  }

  public static DriverTrackingPromoUseCase_Factory create(
      Provider<OrdersDriverTrackingPromoFeature> featureProvider) {
    return new DriverTrackingPromoUseCase_Factory(featureProvider);
  }

  public static DriverTrackingPromoUseCase newInstance(OrdersDriverTrackingPromoFeature feature) {
    return new DriverTrackingPromoUseCase(feature);
  }
}
