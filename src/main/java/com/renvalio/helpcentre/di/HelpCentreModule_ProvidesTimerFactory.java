/*
 * Supplies a Timer from HelpCentreModule.INSTANCE.providesTimer, which needs no inputs, so
 * create() always returns one shared, stateless factory.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.utilities.time.Timer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HelpCentreModule_ProvidesTimerFactory implements Factory<Timer> {
  @Override
  public Timer get() {
    return providesTimer();
  }

  public static HelpCentreModule_ProvidesTimerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Timer providesTimer() {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.providesTimer());
  }

  /**
   * The nested holder builds the shared instance the first time create() touches it, relying on
   * thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final HelpCentreModule_ProvidesTimerFactory INSTANCE = new HelpCentreModule_ProvidesTimerFactory();
  }
}
