/*
 * Builds DeliveryInfoViewBinder for Dagger from an address helper and the dine-in feature. get()
 * resolves both providers and hands them to newInstance, and create() only wraps the providers in
 * a new factory.
 */
package com.renvalio.orders.ui.orderdetails.binders;

import com.renvalio.orders.utils.AddressUtils;
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeliveryInfoViewBinder_Factory implements Factory<DeliveryInfoViewBinder> {
  private final Provider<AddressUtils> addressUtilsProvider;

  private final Provider<OrdersDineInFeature> dineInFeatureProvider;

  public DeliveryInfoViewBinder_Factory(Provider<AddressUtils> addressUtilsProvider,
      Provider<OrdersDineInFeature> dineInFeatureProvider) {
    this.addressUtilsProvider = addressUtilsProvider;
    this.dineInFeatureProvider = dineInFeatureProvider;
  }

  @Override
  public DeliveryInfoViewBinder get() {
    // A new binder is built on every call; whether the two dependencies are shared depends on
    // their bindings' scope.
    return newInstance(addressUtilsProvider.get(), dineInFeatureProvider.get());
  }

  public static DeliveryInfoViewBinder_Factory create(
      Provider<AddressUtils> addressUtilsProvider,
      Provider<OrdersDineInFeature> dineInFeatureProvider) {
    return new DeliveryInfoViewBinder_Factory(addressUtilsProvider, dineInFeatureProvider);
  }

  public static DeliveryInfoViewBinder newInstance(AddressUtils addressUtils,
      OrdersDineInFeature dineInFeature) {
    return new DeliveryInfoViewBinder(addressUtils, dineInFeature);
  }
}
