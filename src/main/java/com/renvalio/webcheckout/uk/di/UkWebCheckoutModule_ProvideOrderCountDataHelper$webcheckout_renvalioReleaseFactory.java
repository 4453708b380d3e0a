/*
 * Supplies a KeyValuePersistenceHelper of OrderCountData for an Activity, the helper type that the
 * TransactionEventFactory factory in this package takes as input. Instances come from create() or
 * the constructor. Each get() asks the Activity provider for a value and hands it to the static
 * method, which calls UkWebCheckoutModule and rejects a null result.
 */
package com.renvalio.webcheckout.uk.di;

import android.app.Activity;

import com.renvalio.utilities.io.KeyValuePersistenceHelper;
import com.renvalio.webcheckout.uk.OrderCountData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UkWebCheckoutModule_ProvideOrderCountDataHelper$webcheckout_renvalioReleaseFactory implements Factory<KeyValuePersistenceHelper<OrderCountData>> {
  private final Provider<Activity> activityProvider;

  public UkWebCheckoutModule_ProvideOrderCountDataHelper$webcheckout_renvalioReleaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public KeyValuePersistenceHelper<OrderCountData> get() {
    return provideOrderCountDataHelper$webcheckout_renvalioRelease(activityProvider.get());
  }

  public static UkWebCheckoutModule_ProvideOrderCountDataHelper$webcheckout_renvalioReleaseFactory create(
      Provider<Activity> activityProvider) {
    return new UkWebCheckoutModule_ProvideOrderCountDataHelper$webcheckout_renvalioReleaseFactory(activityProvider);
  }

  public static KeyValuePersistenceHelper<OrderCountData> provideOrderCountDataHelper$webcheckout_renvalioRelease(
      Activity activity) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(UkWebCheckoutModule.provideOrderCountDataHelper$webcheckout_renvalioRelease(activity));
  }
}
