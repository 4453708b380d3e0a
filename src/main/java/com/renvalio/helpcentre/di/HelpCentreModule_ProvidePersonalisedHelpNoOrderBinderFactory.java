/*
 * Supplies a PersonalisedHelpNoOrderBinder from HelpCentreModule.INSTANCE, which needs no
 * arguments. The factory is stateless, so create() returns one shared instance.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpNoOrderBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HelpCentreModule_ProvidePersonalisedHelpNoOrderBinderFactory implements Factory<PersonalisedHelpNoOrderBinder> {
  @Override
  public PersonalisedHelpNoOrderBinder get() {
    // Nothing is stored between calls; each get() runs the module method again.
    return providePersonalisedHelpNoOrderBinder();
  }

  public static HelpCentreModule_ProvidePersonalisedHelpNoOrderBinderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalisedHelpNoOrderBinder providePersonalisedHelpNoOrderBinder() {
    // A null result from the module becomes a NullPointerException here, so callers never see a
    // null binder.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.providePersonalisedHelpNoOrderBinder());
  }

  /**
   * The JVM builds INSTANCE once, on the first create() call, through its guarantees on class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final HelpCentreModule_ProvidePersonalisedHelpNoOrderBinderFactory INSTANCE = new HelpCentreModule_ProvidePersonalisedHelpNoOrderBinderFactory();
  }
}
