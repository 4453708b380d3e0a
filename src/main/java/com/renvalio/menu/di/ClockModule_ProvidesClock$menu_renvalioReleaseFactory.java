/*
 * Supplies a java.time.Clock from ClockModule.INSTANCE. get() and the static
 * providesClock$menu_renvalioRelease() both call the module method. create() returns one shared
 * factory.
 */
package com.renvalio.menu.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

@DaggerGenerated
public final class ClockModule_ProvidesClock$menu_renvalioReleaseFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return providesClock$menu_renvalioRelease();
  }

  public static ClockModule_ProvidesClock$menu_renvalioReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock providesClock$menu_renvalioRelease() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // caller ever receives a null Clock.
    return Preconditions.checkNotNullFromProvides(ClockModule.INSTANCE.providesClock$menu_renvalioRelease());
  }

  /**
   * The JVM initialises this holder once, on first access to INSTANCE, so the single factory is
   * built lazily.
   */
  private static final class InstanceHolder {
    private static final ClockModule_ProvidesClock$menu_renvalioReleaseFactory INSTANCE = new ClockModule_ProvidesClock$menu_renvalioReleaseFactory();
  }
}
