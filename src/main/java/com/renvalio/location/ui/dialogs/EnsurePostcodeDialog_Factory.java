/*
 * Supplies EnsurePostcodeDialog to Dagger. It needs no dependencies, so one shared factory builds
 * a new dialog on every get.
 */
package com.renvalio.location.ui.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnsurePostcodeDialog_Factory implements Factory<EnsurePostcodeDialog> {
  @Override
  public EnsurePostcodeDialog get() {
    return newInstance();
  }

  public static EnsurePostcodeDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnsurePostcodeDialog newInstance() {
    return new EnsurePostcodeDialog();
  }

  // The holder class creates the shared factory only when create first touches INSTANCE.
  private static final class InstanceHolder {
    private static final EnsurePostcodeDialog_Factory INSTANCE = new EnsurePostcodeDialog_Factory();
  }
}
