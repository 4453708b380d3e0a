/*
 * Adapts IntlWebCheckoutModule's static provides method to the Factory interface, so the checkout
 * component can request CheckoutDispatcher.DispatcherData on demand. get() pulls the activity from
 * the stored provider and passes it to the module. Nothing is cached here: each get() calls the
 * module again, and the component wraps this factory in DoubleCheck to keep a single value.
 */
package com.renvalio.webcheckout.intl.di;

import android.app.Activity;

import com.renvalio.dispatcher.CheckoutDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class IntlWebCheckoutModule_ProvidesCheckoutDispatcherData$webcheckout_renvalioReleaseFactory implements Factory<CheckoutDispatcher.DispatcherData> {
  private final Provider<Activity> activityProvider;

  public IntlWebCheckoutModule_ProvidesCheckoutDispatcherData$webcheckout_renvalioReleaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CheckoutDispatcher.DispatcherData get() {
    return providesCheckoutDispatcherData$webcheckout_renvalioRelease(activityProvider.get());
  }

  public static IntlWebCheckoutModule_ProvidesCheckoutDispatcherData$webcheckout_renvalioReleaseFactory create(
      Provider<Activity> activityProvider) {
    return new IntlWebCheckoutModule_ProvidesCheckoutDispatcherData$webcheckout_renvalioReleaseFactory(activityProvider);
  }

  public static CheckoutDispatcher.DispatcherData providesCheckoutDispatcherData$webcheckout_renvalioRelease(
      Activity activity) {
    // checkNotNullFromProvides throws if the module method returns null, so a null DispatcherData
    // never reaches the activity.
    return Preconditions.checkNotNullFromProvides(IntlWebCheckoutModule.providesCheckoutDispatcherData$webcheckout_renvalioRelease(activity));
  }
}
