/*
 * Supplies a java.time.Clock from ClockModule's single INSTANCE and rejects a null result, so a
 * missing clock fails at injection time instead of reaching the search, logging and basket code
 * that takes it.
 */
package com.renvalio.serp.screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.time.Clock;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClockModule_ProvidesClock$serp_renvalioReleaseFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return providesClock$serp_renvalioRelease();
  }

  public static ClockModule_ProvidesClock$serp_renvalioReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock providesClock$serp_renvalioRelease() {
    return Preconditions.checkNotNullFromProvides(ClockModule.INSTANCE.providesClock$serp_renvalioRelease());
  }

  private static final class InstanceHolder {
    /**
     * Loaded only when create() first runs, so the single factory is built lazily; it has no
     * fields, so one instance serves every caller.
     */
    private static final ClockModule_ProvidesClock$serp_renvalioReleaseFactory INSTANCE = new ClockModule_ProvidesClock$serp_renvalioReleaseFactory();
  }
}
