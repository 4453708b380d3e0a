/*
 * Wraps RenvaLioPreferences into an OrdersInAppCounter through NativePayFragmentModule's INSTANCE.
 * The presenter factory in this package takes this counter as one of its fourteen inputs. get()
 * and the static provides method end in the same non-null check, so a module that returns null
 * fails with a NullPointerException instead of passing on a null counter.
 */
package com.renvalio.checkout.ui.nativepay.di;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.checkout.ui.nativepay.util.tracking.OrdersInAppCounter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrdersInAppCounter built on RenvaLioPreferences. Every get() reads the preferences
 * provider and returns whatever the module builds at that moment, with no caching here.
 */
@DaggerGenerated
public final class NativePayFragmentModule_ProvidesOrdersInAppCounter$checkout_ui_renvalioReleaseFactory implements Factory<OrdersInAppCounter> {
  private final Provider<RenvaLioPreferences> preferencesProvider;

  public NativePayFragmentModule_ProvidesOrdersInAppCounter$checkout_ui_renvalioReleaseFactory(
      Provider<RenvaLioPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OrdersInAppCounter get() {
    return providesOrdersInAppCounter$checkout_ui_renvalioRelease(preferencesProvider.get());
  }

  /**
   * create() only wraps the provider it is given. The preferences are first read when get() is
   * called.
   */
  public static NativePayFragmentModule_ProvidesOrdersInAppCounter$checkout_ui_renvalioReleaseFactory create(
      Provider<RenvaLioPreferences> preferencesProvider) {
    return new NativePayFragmentModule_ProvidesOrdersInAppCounter$checkout_ui_renvalioReleaseFactory(preferencesProvider);
  }

  public static OrdersInAppCounter providesOrdersInAppCounter$checkout_ui_renvalioRelease(
      RenvaLioPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(NativePayFragmentModule.INSTANCE.providesOrdersInAppCounter$checkout_ui_renvalioRelease(preferences));
  }
}
