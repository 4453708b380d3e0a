/*
 * Supplies a FormValidator by calling the module's no-argument method through
 * NativePayFragmentModule.INSTANCE. The factory has no inputs and no state, so a single instance
 * of it is shared.
 */
package com.renvalio.checkout.ui.nativepay.di;

import com.renvalio.utilities.validation.FormValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NativePayFragmentModule_ProvideFormValidator$checkout_ui_renvalioReleaseFactory implements Factory<FormValidator> {
  @Override
  public FormValidator get() {
    return provideFormValidator$checkout_ui_renvalioRelease();
  }

  public static NativePayFragmentModule_ProvideFormValidator$checkout_ui_renvalioReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static FormValidator provideFormValidator$checkout_ui_renvalioRelease() {
    return Preconditions.checkNotNullFromProvides(NativePayFragmentModule.INSTANCE.provideFormValidator$checkout_ui_renvalioRelease());
  }

  /**
   * The JVM initializes this holder class, and so builds INSTANCE, only when create first reads
   * it, and it does so once even across threads.
   */
  private static final class InstanceHolder {
    private static final NativePayFragmentModule_ProvideFormValidator$checkout_ui_renvalioReleaseFactory INSTANCE = new NativePayFragmentModule_ProvideFormValidator$checkout_ui_renvalioReleaseFactory();
  }
}
