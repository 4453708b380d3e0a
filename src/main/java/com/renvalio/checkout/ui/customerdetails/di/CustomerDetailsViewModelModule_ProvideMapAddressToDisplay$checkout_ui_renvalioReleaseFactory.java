/*
 * Supplies MapAddressToDisplay to Dagger by passing a ValidationExpressionProvider and an Activity
 * to the module's provideMapAddressToDisplay$checkout_ui_renvalioRelease. create() only stores the
 * two providers. Each get() resolves the validation provider first and the Activity second, then
 * calls the static method. That method delegates to the module's INSTANCE and throws if the module
 * returns null.
 */
package com.renvalio.checkout.ui.customerdetails.di;

import android.app.Activity;

import com.renvalio.checkout.ui.nativecheckout.MapAddressToDisplay;
import com.renvalio.location.api.ValidationExpressionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomerDetailsViewModelModule_ProvideMapAddressToDisplay$checkout_ui_renvalioReleaseFactory implements Factory<MapAddressToDisplay> {
  /**
   * This field holds a Dagger Provider, so calling get() on it yields a
   * ValidationExpressionProvider; the two layers of provider are easy to mix up when editing
   * get().
   */
  private final Provider<ValidationExpressionProvider> validationExpressionProvider;

  private final Provider<Activity> activityProvider;

  public CustomerDetailsViewModelModule_ProvideMapAddressToDisplay$checkout_ui_renvalioReleaseFactory(
      Provider<ValidationExpressionProvider> validationExpressionProvider,
      Provider<Activity> activityProvider) {
    this.validationExpressionProvider = validationExpressionProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public MapAddressToDisplay get() {
    return provideMapAddressToDisplay$checkout_ui_renvalioRelease(validationExpressionProvider.get(), activityProvider.get());
  }

  public static CustomerDetailsViewModelModule_ProvideMapAddressToDisplay$checkout_ui_renvalioReleaseFactory create(
      Provider<ValidationExpressionProvider> validationExpressionProvider,
      Provider<Activity> activityProvider) {
    return new CustomerDetailsViewModelModule_ProvideMapAddressToDisplay$checkout_ui_renvalioReleaseFactory(validationExpressionProvider, activityProvider);
  }

  /**
   * Callers holding both values can use this directly; a null result from the module throws
   * NullPointerException instead of being returned.
   */
  public static MapAddressToDisplay provideMapAddressToDisplay$checkout_ui_renvalioRelease(
      ValidationExpressionProvider validationExpressionProvider, Activity activity) {
    return Preconditions.checkNotNullFromProvides(CustomerDetailsViewModelModule.INSTANCE.provideMapAddressToDisplay$checkout_ui_renvalioRelease(validationExpressionProvider, activity));
  }
}
