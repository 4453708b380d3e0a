/*
 * Supplies OrdersInAppCounter instances by resolving the preferences dependency and passing it to
 * the constructor through newInstance. newInstance can also be used on its own with an already
 * resolved preferences object.
 */
package com.renvalio.checkout.ui.nativepay.util.tracking;

import com.renvalio.app.prefs.RenvaLioPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrdersInAppCounter_Factory implements Factory<OrdersInAppCounter> {
  private final Provider<RenvaLioPreferences> preferencesProvider;

  public OrdersInAppCounter_Factory(Provider<RenvaLioPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OrdersInAppCounter get() {
    // The preferences are resolved on every call, and every call constructs a new counter.
    return newInstance(preferencesProvider.get());
  }

  public static OrdersInAppCounter_Factory create(Provider<RenvaLioPreferences> preferencesProvider) {
    return new OrdersInAppCounter_Factory(preferencesProvider);
  }

  public static OrdersInAppCounter newInstance(RenvaLioPreferences preferences) {
    return new OrdersInAppCounter(preferences);
  }
}
