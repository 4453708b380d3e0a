/*
 * Turns an Activity into a CheckoutDispatcher.DispatcherData for Dagger by delegating to the
 * module's provideCheckoutDispatcherData$checkout_ui_renvalioRelease. get() reads the Activity
 * provider on each call, so the data is built from whatever Activity that provider yields at that
 * moment. The static method passes the module's result through a non-null check.
 */
package com.renvalio.checkout.ui.customerdetails.di;

import android.app.Activity;

import com.renvalio.dispatcher.CheckoutDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerDetailsViewModelModule_ProvideCheckoutDispatcherData$checkout_ui_renvalioReleaseFactory implements Factory<CheckoutDispatcher.DispatcherData> {
  private final Provider<Activity> activityProvider;

  public CustomerDetailsViewModelModule_ProvideCheckoutDispatcherData$checkout_ui_renvalioReleaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CheckoutDispatcher.DispatcherData get() {
    return provideCheckoutDispatcherData$checkout_ui_renvalioRelease(activityProvider.get());
  }

  public static CustomerDetailsViewModelModule_ProvideCheckoutDispatcherData$checkout_ui_renvalioReleaseFactory create(
      Provider<Activity> activityProvider) {
    return new CustomerDetailsViewModelModule_ProvideCheckoutDispatcherData$checkout_ui_renvalioReleaseFactory(activityProvider);
  }

  /**
   * A null result from the module throws NullPointerException here instead of being injected.
   */
  public static CheckoutDispatcher.DispatcherData provideCheckoutDispatcherData$checkout_ui_renvalioRelease(
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(CustomerDetailsViewModelModule.INSTANCE.provideCheckoutDispatcherData$checkout_ui_renvalioRelease(activity));
  }
}
