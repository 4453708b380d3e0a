/*
 * Supplies a PaymentsClient to a Dagger graph by passing an Activity to
 * providesPaymentsClient$checkout_ui_renvalioRelease on GooglePayModule.INSTANCE. The constructor
 * only stores the Activity provider. Because the provider is read inside get, creating this
 * factory does not require an Activity to exist yet. Each get resolves the Activity, calls the
 * module, and rejects a null client.
 */
package com.renvalio.checkout.di;

import android.app.Activity;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GooglePayModule_ProvidesPaymentsClient$checkout_ui_renvalioReleaseFactory implements Factory<PaymentsClient> {
  // Queried once per get call, so each client is built from whatever Activity the provider returns
  // at that moment.
  private final Provider<Activity> activityProvider;

  public GooglePayModule_ProvidesPaymentsClient$checkout_ui_renvalioReleaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentsClient get() {
    return providesPaymentsClient$checkout_ui_renvalioRelease(activityProvider.get());
  }

  public static GooglePayModule_ProvidesPaymentsClient$checkout_ui_renvalioReleaseFactory create(
      Provider<Activity> activityProvider) {
    return new GooglePayModule_ProvidesPaymentsClient$checkout_ui_renvalioReleaseFactory(activityProvider);
  }

  // Takes an Activity that is already resolved, for callers that do not use the provider.
  public static PaymentsClient providesPaymentsClient$checkout_ui_renvalioRelease(
      Activity activity) {
    // checkNotNullFromProvides turns a null client from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(GooglePayModule.INSTANCE.providesPaymentsClient$checkout_ui_renvalioRelease(activity));
  }
}
