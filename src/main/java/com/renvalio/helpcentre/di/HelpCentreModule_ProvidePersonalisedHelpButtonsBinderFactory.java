/*
 * Supplies a PersonalisedHelpButtonsBinder from HelpCentreModule.INSTANCE with no inputs. The
 * factory has no state, so one instance is shared by every caller of create().
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.ui.helpcentre.binder.PersonalisedHelpButtonsBinder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HelpCentreModule_ProvidePersonalisedHelpButtonsBinderFactory implements Factory<PersonalisedHelpButtonsBinder> {
  @Override
  public PersonalisedHelpButtonsBinder get() {
    // No binder is kept here; every request goes back to the module method.
    return providePersonalisedHelpButtonsBinder();
  }

  public static HelpCentreModule_ProvidePersonalisedHelpButtonsBinderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalisedHelpButtonsBinder providePersonalisedHelpButtonsBinder() {
    // Throws a NullPointerException if the module produces null.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.providePersonalisedHelpButtonsBinder());
  }

  /**
   * Lazy holder: INSTANCE is created the first time create() touches this class, and class
   * initialisation makes that a single, thread-safe creation.
   */
  private static final class InstanceHolder {
    private static final HelpCentreModule_ProvidePersonalisedHelpButtonsBinderFactory INSTANCE = new HelpCentreModule_ProvidePersonalisedHelpButtonsBinderFactory();
  }
}
