/*
 * Supplies a HeaderBinder from HelpCentreModule.INSTANCE. The factory keeps no fields, so every
 * create() call returns the same holder instance.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.ui.helpcentre.binder.HeaderBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HelpCentreModule_ProvideHeaderBinderFactory implements Factory<HeaderBinder> {
  @Override
  public HeaderBinder get() {
    // Calls the module on every request; no binder is stored in this factory.
    return provideHeaderBinder();
  }

  public static HelpCentreModule_ProvideHeaderBinderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeaderBinder provideHeaderBinder() {
    // A null binder from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideHeaderBinder());
  }

  private static final class InstanceHolder {
    private static final HelpCentreModule_ProvideHeaderBinderFactory INSTANCE = new HelpCentreModule_ProvideHeaderBinderFactory();
  }
}
