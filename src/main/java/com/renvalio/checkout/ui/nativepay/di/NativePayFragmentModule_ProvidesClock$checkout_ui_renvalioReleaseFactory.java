/*
 * Supplies a java.time.Clock by calling the module's no-argument method on
 * NativePayFragmentModule.INSTANCE, and throws a NullPointerException if that method returns null.
 */
package com.renvalio.checkout.ui.nativepay.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

@DaggerGenerated
public final class NativePayFragmentModule_ProvidesClock$checkout_ui_renvalioReleaseFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return providesClock$checkout_ui_renvalioRelease();
  }

  /**
   * Returns the one shared factory from InstanceHolder, since the factory has no state. The holder
   * is initialized once, on first use.
   */
  public static NativePayFragmentModule_ProvidesClock$checkout_ui_renvalioReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock providesClock$checkout_ui_renvalioRelease() {
    return Preconditions.checkNotNullFromProvides(NativePayFragmentModule.INSTANCE.providesClock$checkout_ui_renvalioRelease());
  }

  private static final class InstanceHolder {
    private static final NativePayFragmentModule_ProvidesClock$checkout_ui_renvalioReleaseFactory INSTANCE = new NativePayFragmentModule_ProvidesClock$checkout_ui_renvalioReleaseFactory();
  }
}
