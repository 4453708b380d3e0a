/*
 * Turns a NativePayViewModel into a NativePayModel by passing it to NativePayFragmentMvpModule's
 * INSTANCE. The PaymentTracker factory in this package takes this NativePayModel type as its
 * input. get() resolves the view model provider on each call and ends in a check that throws
 * NullPointerException if the module returns null.
 */
package com.renvalio.checkout.ui.nativepay.di;

import com.renvalio.checkout.ui.nativepay.NativePayModel;
import com.renvalio.checkout.ui.nativepay.model.vm.NativePayViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativePayFragmentMvpModule_ProvideNativePayModel$checkout_ui_renvalioReleaseFactory implements Factory<NativePayModel> {
  private final Provider<NativePayViewModel> viewModelProvider;

  public NativePayFragmentMvpModule_ProvideNativePayModel$checkout_ui_renvalioReleaseFactory(
      Provider<NativePayViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public NativePayModel get() {
    return provideNativePayModel$checkout_ui_renvalioRelease(viewModelProvider.get());
  }

  public static NativePayFragmentMvpModule_ProvideNativePayModel$checkout_ui_renvalioReleaseFactory create(
      Provider<NativePayViewModel> viewModelProvider) {
    return new NativePayFragmentMvpModule_ProvideNativePayModel$checkout_ui_renvalioReleaseFactory(viewModelProvider);
  }

  /**
   * The static form lets a caller that already holds a view model build the model without a
   * Provider. The same null check still applies.
   */
  public static NativePayModel provideNativePayModel$checkout_ui_renvalioRelease(
      NativePayViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(NativePayFragmentMvpModule.INSTANCE.provideNativePayModel$checkout_ui_renvalioRelease(viewModel));
  }
}
