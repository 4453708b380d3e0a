/*
 * Supplies CheckoutDispatcher.DispatcherData derived from an Activity. get() resolves the activity
 * provider and passes the Activity to NativeCheckoutViewModelModule.INSTANCE, and the result is
 * null-checked before it is returned.
 */
package com.renvalio.checkout.ui.nativecheckout.di;

import android.app.Activity;

import com.renvalio.dispatcher.CheckoutDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeCheckoutViewModelModule_ProvideCheckoutDispatcherData$checkout_ui_renvalioReleaseFactory implements Factory<CheckoutDispatcher.DispatcherData> {
  private final Provider<Activity> activityProvider;

  public NativeCheckoutViewModelModule_ProvideCheckoutDispatcherData$checkout_ui_renvalioReleaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CheckoutDispatcher.DispatcherData get() {
    // The Activity is looked up on every call rather than kept in this factory, so each call sees
    // whatever Activity the provider yields at that moment.
    return provideCheckoutDispatcherData$checkout_ui_renvalioRelease(activityProvider.get());
  }

  public static NativeCheckoutViewModelModule_ProvideCheckoutDispatcherData$checkout_ui_renvalioReleaseFactory create(
      Provider<Activity> activityProvider) {
    return new NativeCheckoutViewModelModule_ProvideCheckoutDispatcherData$checkout_ui_renvalioReleaseFactory(activityProvider);
  }

  public static CheckoutDispatcher.DispatcherData provideCheckoutDispatcherData$checkout_ui_renvalioRelease(
      Activity activity) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NativeCheckoutViewModelModule.INSTANCE.provideCheckoutDispatcherData$checkout_ui_renvalioRelease(activity));
  }
}
