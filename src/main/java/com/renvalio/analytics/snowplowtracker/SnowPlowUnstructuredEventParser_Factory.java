/*
 * Supplies SnowPlowUnstructuredEventParser instances for dependency injection. Each get() call
 * fetches a CrashLogger from the stored provider and passes it to newInstance, so every call
 * yields a new parser holding whatever logger the provider returns at that moment. create builds a
 * factory around a provider; newInstance takes a logger already in hand.
 */
package com.renvalio.analytics.snowplowtracker;

import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SnowPlowUnstructuredEventParser_Factory implements Factory<SnowPlowUnstructuredEventParser> {
  private final Provider<CrashLogger> crashLoggerProvider;

  public SnowPlowUnstructuredEventParser_Factory(Provider<CrashLogger> crashLoggerProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public SnowPlowUnstructuredEventParser get() {
    return newInstance(crashLoggerProvider.get());
  }

  public static SnowPlowUnstructuredEventParser_Factory create(
      Provider<CrashLogger> crashLoggerProvider) {
    return new SnowPlowUnstructuredEventParser_Factory(crashLoggerProvider);
  }

  public static SnowPlowUnstructuredEventParser newInstance(CrashLogger crashLogger) {
    return new SnowPlowUnstructuredEventParser(crashLogger);
  }
}
