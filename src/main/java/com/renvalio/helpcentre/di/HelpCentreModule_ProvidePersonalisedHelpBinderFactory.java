/*
 * Supplies a PersonalisedHelpBinder through HelpCentreModule.INSTANCE, using one shared, stateless
 * factory instance.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HelpCentreModule_ProvidePersonalisedHelpBinderFactory implements Factory<PersonalisedHelpBinder> {
  @Override
  public PersonalisedHelpBinder get() {
    // Each call reaches the module method; the factory does not store the returned binder.
    return providePersonalisedHelpBinder();
  }

  public static HelpCentreModule_ProvidePersonalisedHelpBinderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalisedHelpBinder providePersonalisedHelpBinder() {
    // A null return from the module raises a NullPointerException rather than being handed out.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.providePersonalisedHelpBinder());
  }

  /**
   * The holder is initialised on the first create() call, and the JVM guarantees that INSTANCE is
   * built only once.
   */
  private static final class InstanceHolder {
    private static final HelpCentreModule_ProvidePersonalisedHelpBinderFactory INSTANCE = new HelpCentreModule_ProvidePersonalisedHelpBinderFactory();
  }
}
