/*
 * Supplies a KeyValuePersistenceHelper typed to OrderCountData, built from an Activity. get reads
 * the Activity provider and passes the Activity to the static method. That method calls the
 * matching method on NativePayFragmentModule.INSTANCE and rejects a null result with a
 * NullPointerException. create wraps the Activity provider in a new factory on each call.
 */
package com.renvalio.checkout.ui.nativepay.di;

import android.app.Activity;

import com.renvalio.checkout.ui.nativepay.util.tracking.OrderCountData;
import com.renvalio.utilities.io.KeyValuePersistenceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativePayFragmentModule_ProvideOrderCountDataKeyValuePersistenceHelper$checkout_ui_renvalioReleaseFactory implements Factory<KeyValuePersistenceHelper<OrderCountData>> {
  /**
   * The Activity is fetched from this provider on every get, so each helper is built from whatever
   * Activity the provider returns at that moment.
   */
  private final Provider<Activity> activityProvider;

  public NativePayFragmentModule_ProvideOrderCountDataKeyValuePersistenceHelper$checkout_ui_renvalioReleaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public KeyValuePersistenceHelper<OrderCountData> get() {
    return provideOrderCountDataKeyValuePersistenceHelper$checkout_ui_renvalioRelease(activityProvider.get());
  }

  public static NativePayFragmentModule_ProvideOrderCountDataKeyValuePersistenceHelper$checkout_ui_renvalioReleaseFactory create(
      Provider<Activity> activityProvider) {
    return new NativePayFragmentModule_ProvideOrderCountDataKeyValuePersistenceHelper$checkout_ui_renvalioReleaseFactory(activityProvider);
  }

  public static KeyValuePersistenceHelper<OrderCountData> provideOrderCountDataKeyValuePersistenceHelper$checkout_ui_renvalioRelease(
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(NativePayFragmentModule.INSTANCE.provideOrderCountDataKeyValuePersistenceHelper$checkout_ui_renvalioRelease(activity));
  }
}
