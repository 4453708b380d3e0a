/*
 * Supplies SnowPlowTracker objects by delegating to an AnalyticsModule instance that the factory
 * holds. get() first asks crashLoggerProvider for a CrashLogger and then passes it to the module's
 * providesSnowPlowTracker. The factory keeps no result, so each get() call reaches the module
 * method again.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.snowplowtracker.SnowPlowTracker;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvidesSnowPlowTrackerFactory implements Factory<SnowPlowTracker> {
  /**
   * This is an instance module, so the static helper below must receive it explicitly rather than
   * use a shared INSTANCE.
   */
  private final AnalyticsModule module;

  private final Provider<CrashLogger> crashLoggerProvider;

  public AnalyticsModule_ProvidesSnowPlowTrackerFactory(AnalyticsModule module,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public SnowPlowTracker get() {
    return providesSnowPlowTracker(module, crashLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesSnowPlowTrackerFactory create(AnalyticsModule module,
      Provider<CrashLogger> crashLoggerProvider) {
    return new AnalyticsModule_ProvidesSnowPlowTrackerFactory(module, crashLoggerProvider);
  }

  public static SnowPlowTracker providesSnowPlowTracker(AnalyticsModule instance,
      CrashLogger crashLogger) {
    // Throws NullPointerException when the module method returns null, so callers never receive a
    // null tracker.
    return Preconditions.checkNotNullFromProvides(instance.providesSnowPlowTracker(crashLogger));
  }
}
