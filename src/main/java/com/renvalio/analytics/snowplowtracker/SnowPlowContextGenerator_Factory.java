/*
 * Supplies SnowPlowContextGenerator instances for dependency injection. get() asks the stored
 * CrashLogger provider for a logger on each call and builds a new generator with it; create wraps
 * a provider in a factory, and newInstance builds a generator from an existing logger.
 */
package com.renvalio.analytics.snowplowtracker;

import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SnowPlowContextGenerator_Factory implements Factory<SnowPlowContextGenerator> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public SnowPlowContextGenerator_Factory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public SnowPlowContextGenerator get() {
    return newInstance(crashLoggerProvider.get());
  }

  public static SnowPlowContextGenerator_Factory create(
      Provider<CrashLogger> crashLoggerProvider) {
    return new SnowPlowContextGenerator_Factory(crashLoggerProvider);
  }

  public static SnowPlowContextGenerator newInstance(CrashLogger crashLogger) {
    return new SnowPlowContextGenerator(crashLogger);
  }
}
