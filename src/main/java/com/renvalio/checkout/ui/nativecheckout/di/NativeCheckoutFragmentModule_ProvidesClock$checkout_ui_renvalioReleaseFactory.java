/*
 * Supplies a java.time.Clock from the fragment module, needing no inputs and sharing a single
 * factory instance across callers.
 */
package com.renvalio.checkout.ui.nativecheckout.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

@DaggerGenerated
public final class NativeCheckoutFragmentModule_ProvidesClock$checkout_ui_renvalioReleaseFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    // The factory keeps no Clock, so whether successive calls share one Clock is up to the module.
    return providesClock$checkout_ui_renvalioRelease();
  }

  public static NativeCheckoutFragmentModule_ProvidesClock$checkout_ui_renvalioReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Clock providesClock$checkout_ui_renvalioRelease() {
    return Preconditions.checkNotNullFromProvides(NativeCheckoutFragmentModule.INSTANCE.providesClock$checkout_ui_renvalioRelease());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class delays creating the shared factory until create() first touches it.
     * The JVM's class initialization makes that one-time creation thread-safe without explicit
     * locking.
     */
    private static final NativeCheckoutFragmentModule_ProvidesClock$checkout_ui_renvalioReleaseFactory INSTANCE = new NativeCheckoutFragmentModule_ProvidesClock$checkout_ui_renvalioReleaseFactory();
  }
}
