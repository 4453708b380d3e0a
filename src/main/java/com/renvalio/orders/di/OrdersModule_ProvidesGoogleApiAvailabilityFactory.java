/*
 * Supplies GoogleApiAvailability.getInstance() through OrdersModule. That Play Services method
 * returns its own shared instance, so repeated get() calls yield one object even though the
 * binding is unscoped.
 */
package com.renvalio.orders.di;

import com.google.android.gms.common.GoogleApiAvailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OrdersModule_ProvidesGoogleApiAvailabilityFactory implements Factory<GoogleApiAvailability> {
  @Override
  public GoogleApiAvailability get() {
    return providesGoogleApiAvailability();
  }

  public static OrdersModule_ProvidesGoogleApiAvailabilityFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleApiAvailability providesGoogleApiAvailability() {
    return Preconditions.checkNotNullFromProvides(OrdersModule.providesGoogleApiAvailability());
  }

  /**
   * Initialised on first access from create(), giving one stateless factory per class loader.
   */
  private static final class InstanceHolder {
    private static final OrdersModule_ProvidesGoogleApiAvailabilityFactory INSTANCE = new OrdersModule_ProvidesGoogleApiAvailabilityFactory();
  }
}
