/*
 * Supplies a java.time.Clock to Dagger from ClockModule.INSTANCE. The factory takes no inputs, so
 * create returns one shared instance from a nested holder class, and get forwards to the static
 * provides method.
 */
package com.renvalio.activebasketfinder.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClockModule_ProvidesClock$active_basket_finder_shared_ui_renvalioReleaseFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return providesClock$active_basket_finder_shared_ui_renvalioRelease();
  }

  public static ClockModule_ProvidesClock$active_basket_finder_shared_ui_renvalioReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Clock providesClock$active_basket_finder_shared_ui_renvalioRelease() {
    // A null Clock from the module makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(ClockModule.INSTANCE.providesClock$active_basket_finder_shared_ui_renvalioRelease());
  }

  // Initialised on the first call to create, so the single factory instance is built lazily and
  // only once.
  private static final class InstanceHolder {
    private static final ClockModule_ProvidesClock$active_basket_finder_shared_ui_renvalioReleaseFactory INSTANCE = new ClockModule_ProvidesClock$active_basket_finder_shared_ui_renvalioReleaseFactory();
  }
}
