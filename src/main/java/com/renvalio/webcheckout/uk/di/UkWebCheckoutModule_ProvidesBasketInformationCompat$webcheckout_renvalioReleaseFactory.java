/*
 * Supplies CheckoutDispatcher.DispatcherData derived from an Activity by calling
 * UkWebCheckoutModule. get() resolves the Activity from its provider at call time, so each call
 * may see a different Activity and returns that call's module result. The factory keeps no state
 * besides the provider.
 */
package com.renvalio.webcheckout.uk.di;

import android.app.Activity;

import com.renvalio.dispatcher.CheckoutDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class UkWebCheckoutModule_ProvidesBasketInformationCompat$webcheckout_renvalioReleaseFactory implements Factory<CheckoutDispatcher.DispatcherData> {
  private final Provider<Activity> activityProvider;

  public UkWebCheckoutModule_ProvidesBasketInformationCompat$webcheckout_renvalioReleaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CheckoutDispatcher.DispatcherData get() {
    return providesBasketInformationCompat$webcheckout_renvalioRelease(activityProvider.get());
  }

  public static UkWebCheckoutModule_ProvidesBasketInformationCompat$webcheckout_renvalioReleaseFactory create(
      Provider<Activity> activityProvider) {
    return new UkWebCheckoutModule_ProvidesBasketInformationCompat$webcheckout_renvalioReleaseFactory(activityProvider);
  }

  public static CheckoutDispatcher.DispatcherData providesBasketInformationCompat$webcheckout_renvalioRelease(
      Activity activity) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(UkWebCheckoutModule.providesBasketInformationCompat$webcheckout_renvalioRelease(activity));
  }
}
