/*
 * Produces MapAddressToDisplay from a ValidationExpressionProvider and an Activity via the MVP
 * module's provide method. Both providers are resolved afresh on each get(), so the Activity used
 * is whatever the activity binding yields at that moment.
 */
package com.renvalio.checkout.ui.nativecheckout.di;

import android.app.Activity;

import com.renvalio.checkout.ui.nativecheckout.MapAddressToDisplay;
import com.renvalio.location.api.ValidationExpressionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativeCheckoutFragmentMvpModule_ProvideMapAddressToDisplay$checkout_ui_renvalioReleaseFactory implements Factory<MapAddressToDisplay> {
  private final Provider<ValidationExpressionProvider> validationExpressionProvider;

  /**
   * Holding a Provider rather than an Activity means the factory itself retains no Activity
   * between calls.
   */
  private final Provider<Activity> activityProvider;

  public NativeCheckoutFragmentMvpModule_ProvideMapAddressToDisplay$checkout_ui_renvalioReleaseFactory(
      Provider<ValidationExpressionProvider> validationExpressionProvider,
      Provider<Activity> activityProvider) {
    this.validationExpressionProvider = validationExpressionProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public MapAddressToDisplay get() {
    // The validation expressions are resolved before the Activity; if the first provider throws,
    // the Activity is never requested.
    return provideMapAddressToDisplay$checkout_ui_renvalioRelease(validationExpressionProvider.get(), activityProvider.get());
  }

  public static NativeCheckoutFragmentMvpModule_ProvideMapAddressToDisplay$checkout_ui_renvalioReleaseFactory create(
      Provider<ValidationExpressionProvider> validationExpressionProvider,
      Provider<Activity> activityProvider) {
    // Builds a new factory per call; the two parameters have different types, so swapping them
    // fails to compile.
    return new NativeCheckoutFragmentMvpModule_ProvideMapAddressToDisplay$checkout_ui_renvalioReleaseFactory(validationExpressionProvider, activityProvider);
  }

  public static MapAddressToDisplay provideMapAddressToDisplay$checkout_ui_renvalioRelease(
      ValidationExpressionProvider validationExpressionProvider, Activity activity) {
    // A null MapAddressToDisplay from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NativeCheckoutFragmentMvpModule.INSTANCE.provideMapAddressToDisplay$checkout_ui_renvalioRelease(validationExpressionProvider, activity));
  }
}
