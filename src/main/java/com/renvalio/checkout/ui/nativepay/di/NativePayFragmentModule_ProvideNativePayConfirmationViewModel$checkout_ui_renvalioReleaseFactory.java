/*
 * Provides the NativePayViewModel for a native pay fragment. get asks the fragment provider first
 * and the view model factory provider second, then passes both to the static method. That method
 * delegates to NativePayFragmentModule.INSTANCE and throws a NullPointerException if the module
 * returns null. create only stores the two providers in a new factory.
 */
package com.renvalio.checkout.ui.nativepay.di;

import com.renvalio.checkout.ui.nativepay.model.vm.NativePayViewModel;
import com.renvalio.checkout.ui.nativepay.model.vm.NativePayViewModelFactory;
import com.renvalio.checkout.ui.nativepay.view.fragment.NativePayFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NativePayFragmentModule_ProvideNativePayConfirmationViewModel$checkout_ui_renvalioReleaseFactory implements Factory<NativePayViewModel> {
  /**
   * Both providers are read on every get call. This factory keeps no view model of its own, so
   * whether the same one comes back is decided by the module method.
   */
  private final Provider<NativePayFragment> fragmentProvider;

  private final Provider<NativePayViewModelFactory> factoryProvider;

  public NativePayFragmentModule_ProvideNativePayConfirmationViewModel$checkout_ui_renvalioReleaseFactory(
      Provider<NativePayFragment> fragmentProvider,
      Provider<NativePayViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NativePayViewModel get() {
    return provideNativePayConfirmationViewModel$checkout_ui_renvalioRelease(fragmentProvider.get(), factoryProvider.get());
  }

  public static NativePayFragmentModule_ProvideNativePayConfirmationViewModel$checkout_ui_renvalioReleaseFactory create(
      Provider<NativePayFragment> fragmentProvider,
      Provider<NativePayViewModelFactory> factoryProvider) {
    return new NativePayFragmentModule_ProvideNativePayConfirmationViewModel$checkout_ui_renvalioReleaseFactory(fragmentProvider, factoryProvider);
  }

  public static NativePayViewModel provideNativePayConfirmationViewModel$checkout_ui_renvalioRelease(
      NativePayFragment fragment, NativePayViewModelFactory factory) {
    return Preconditions.checkNotNullFromProvides(NativePayFragmentModule.INSTANCE.provideNativePayConfirmationViewModel$checkout_ui_renvalioRelease(fragment, factory));
  }
}
