/*
 * Supplies the EventLogger that EventsModule.providesEventLogger builds from a Boolean flag and an
 * Analytics instance. Both providers are resolved on each get(), and the result is null-checked.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class EventsModule_ProvidesEventLoggerFactory implements Factory<EventLogger> {
  private final EventsModule module;

  /**
   * This value is unboxed into a primitive boolean when passed on. A null from this provider
   * therefore makes get() fail with NullPointerException before the module runs.
   */
  private final Provider<Boolean> enabledFlagProvider;

  private final Provider<Analytics> analyticsProvider;

  public EventsModule_ProvidesEventLoggerFactory(EventsModule module,
      Provider<Boolean> enabledFlagProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.enabledFlagProvider = enabledFlagProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EventLogger get() {
    // The flag is resolved before analytics, so an exception from the flag provider means the
    // analytics provider is never called.
    return providesEventLogger(module, enabledFlagProvider.get(), analyticsProvider.get());
  }

  public static EventsModule_ProvidesEventLoggerFactory create(EventsModule module,
      Provider<Boolean> enabledFlagProvider, Provider<Analytics> analyticsProvider) {
    return new EventsModule_ProvidesEventLoggerFactory(module, enabledFlagProvider, analyticsProvider);
  }

  /**
   * Takes a primitive flag, so callers of this static path cannot pass null for it.
   */
  public static EventLogger providesEventLogger(EventsModule instance, boolean enabledFlag,
      Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventLogger(enabledFlag, analytics));
  }
}
