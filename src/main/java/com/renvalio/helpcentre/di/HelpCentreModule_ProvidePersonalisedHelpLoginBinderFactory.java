/*
 * Supplies a PersonalisedHelpLoginBinder by delegating to HelpCentreModule.INSTANCE. Having no
 * fields, the factory is kept as one shared instance.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpLoginBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HelpCentreModule_ProvidePersonalisedHelpLoginBinderFactory implements Factory<PersonalisedHelpLoginBinder> {
  @Override
  public PersonalisedHelpLoginBinder get() {
    // Delegates on every call, so repeated requests each reach the module method.
    return providePersonalisedHelpLoginBinder();
  }

  public static HelpCentreModule_ProvidePersonalisedHelpLoginBinderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalisedHelpLoginBinder providePersonalisedHelpLoginBinder() {
    // Rejects a null binder from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.providePersonalisedHelpLoginBinder());
  }

  /**
   * Initialised only when create() is first called; JVM class initialisation ensures a single
   * INSTANCE even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final HelpCentreModule_ProvidePersonalisedHelpLoginBinderFactory INSTANCE = new HelpCentreModule_ProvidePersonalisedHelpLoginBinderFactory();
  }
}
