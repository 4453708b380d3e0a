/*
 * Supplies a java.time.Clock from HomeClockModule. With no inputs, create() returns one shared
 * stateless factory instance via InstanceHolder, and each get() asks the module again.
 */
package com.renvalio.home.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

@DaggerGenerated
public final class HomeClockModule_ProvidesClock$home_renvalioReleaseFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return providesClock$home_renvalioRelease();
  }

  public static HomeClockModule_ProvidesClock$home_renvalioReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock providesClock$home_renvalioRelease() {
    // A null clock from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(HomeClockModule.INSTANCE.providesClock$home_renvalioRelease());
  }

  private static final class InstanceHolder {
    private static final HomeClockModule_ProvidesClock$home_renvalioReleaseFactory INSTANCE = new HomeClockModule_ProvidesClock$home_renvalioReleaseFactory();
  }
}
