/*
 * Builds Euro2020Analytics objects for the dependency graph. get asks the stored provider for an
 * EventLogger and hands it to newInstance, which calls the constructor, so every get call yields a
 * new analytics object.
 */
package com.renvalio.home.euro2020;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class Euro2020Analytics_Factory implements Factory<Euro2020Analytics> {
  /**
   * The logger is asked for again on each get call, not once when the factory is created.
   */
  private final Provider<EventLogger> loggerProvider;

  public Euro2020Analytics_Factory(Provider<EventLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Euro2020Analytics get() {
    return newInstance(loggerProvider.get());
  }

  public static Euro2020Analytics_Factory create(Provider<EventLogger> loggerProvider) {
    return new Euro2020Analytics_Factory(loggerProvider);
  }

  public static Euro2020Analytics newInstance(EventLogger logger) {
    return new Euro2020Analytics(logger);
  }
}
