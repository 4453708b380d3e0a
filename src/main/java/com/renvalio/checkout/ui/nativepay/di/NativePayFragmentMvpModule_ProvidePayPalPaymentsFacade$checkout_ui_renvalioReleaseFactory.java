/*
 * Creates the PayPalPaymentsFacade by giving an Activity and the NativePayViewModel to
 * NativePayFragmentMvpModule's INSTANCE. The model and presenter factories in this package also
 * take a NativePayViewModel. Whether the facade shares one view model with them depends on how
 * that provider is bound. get() resolves the Activity first, then the view model, and the static
 * provides method rejects a null facade with a NullPointerException.
 */
package com.renvalio.checkout.ui.nativepay.di;

import android.app.Activity;

import com.renvalio.checkout.ui.nativepay.model.vm.NativePayViewModel;
import com.renvalio.paypal.payment.PayPalPaymentsFacade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativePayFragmentMvpModule_ProvidePayPalPaymentsFacade$checkout_ui_renvalioReleaseFactory implements Factory<PayPalPaymentsFacade> {
  private final Provider<Activity> activityProvider;

  private final Provider<NativePayViewModel> viewModelProvider;

  public NativePayFragmentMvpModule_ProvidePayPalPaymentsFacade$checkout_ui_renvalioReleaseFactory(
      Provider<Activity> activityProvider, Provider<NativePayViewModel> viewModelProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public PayPalPaymentsFacade get() {
    return providePayPalPaymentsFacade$checkout_ui_renvalioRelease(activityProvider.get(), viewModelProvider.get());
  }

  /**
   * create() stores the two providers and resolves neither.
   */
  public static NativePayFragmentMvpModule_ProvidePayPalPaymentsFacade$checkout_ui_renvalioReleaseFactory create(
      Provider<Activity> activityProvider, Provider<NativePayViewModel> viewModelProvider) {
    return new NativePayFragmentMvpModule_ProvidePayPalPaymentsFacade$checkout_ui_renvalioReleaseFactory(activityProvider, viewModelProvider);
  }

  public static PayPalPaymentsFacade providePayPalPaymentsFacade$checkout_ui_renvalioRelease(
      Activity activity, NativePayViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(NativePayFragmentMvpModule.INSTANCE.providePayPalPaymentsFacade$checkout_ui_renvalioRelease(activity, viewModel));
  }
}
