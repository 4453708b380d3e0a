/*
 * Supplies the RenvaLioDialogCallbackDelegate from the fragment module without any inputs. A
 * single shared factory instance serves every caller.
 */
package com.renvalio.checkout.ui.nativecheckout.di;

import com.renvalio.checkout.ui.activityresultdelegates.RenvaLioDialogCallbackDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NativeCheckoutFragmentModule_ProvidesRenvaLioDialogCallbackDelegate$checkout_ui_renvalioReleaseFactory implements Factory<RenvaLioDialogCallbackDelegate> {
  @Override
  public RenvaLioDialogCallbackDelegate get() {
    // Goes back to the module on every call; the factory caches no delegate between calls.
    return providesRenvaLioDialogCallbackDelegate$checkout_ui_renvalioRelease();
  }

  public static NativeCheckoutFragmentModule_ProvidesRenvaLioDialogCallbackDelegate$checkout_ui_renvalioReleaseFactory create(
      ) {
    // Returns the same holder-owned factory to every caller, which works because the factory has
    // no state of its own.
    return InstanceHolder.INSTANCE;
  }

  public static RenvaLioDialogCallbackDelegate providesRenvaLioDialogCallbackDelegate$checkout_ui_renvalioRelease(
      ) {
    // A null delegate from the module raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(NativeCheckoutFragmentModule.INSTANCE.providesRenvaLioDialogCallbackDelegate$checkout_ui_renvalioRelease());
  }

  private static final class InstanceHolder {
    private static final NativeCheckoutFragmentModule_ProvidesRenvaLioDialogCallbackDelegate$checkout_ui_renvalioReleaseFactory INSTANCE = new NativeCheckoutFragmentModule_ProvidesRenvaLioDialogCallbackDelegate$checkout_ui_renvalioReleaseFactory();
  }
}
