/*
 * Hands out the FormValidator from the fragment module; with no inputs, one shared factory
 * instance serves every caller.
 */
package com.renvalio.checkout.ui.nativecheckout.di;

import com.renvalio.utilities.validation.FormValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NativeCheckoutFragmentModule_ProvideFormValidator$checkout_ui_renvalioReleaseFactory implements Factory<FormValidator> {
  @Override
  public FormValidator get() {
    return provideFormValidator$checkout_ui_renvalioRelease();
  }

  public static NativeCheckoutFragmentModule_ProvideFormValidator$checkout_ui_renvalioReleaseFactory create(
      ) {
    // Returns the holder's single instance rather than a new factory, which is sound because the
    // factory has no fields to differ between graphs.
    return InstanceHolder.INSTANCE;
  }

  public static FormValidator provideFormValidator$checkout_ui_renvalioRelease() {
    // Each call asks the module again; a null result becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NativeCheckoutFragmentModule.INSTANCE.provideFormValidator$checkout_ui_renvalioRelease());
  }

  private static final class InstanceHolder {
    private static final NativeCheckoutFragmentModule_ProvideFormValidator$checkout_ui_renvalioReleaseFactory INSTANCE = new NativeCheckoutFragmentModule_ProvideFormValidator$checkout_ui_renvalioReleaseFactory();
  }
}
