/*
 * Builds a BrazeAnalytics from a single EventLogger dependency. Each get() call asks the stored
 * provider for a logger and passes it to newInstance, which calls the constructor directly.
 */
package com.renvalio.braze.events;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BrazeAnalytics_Factory implements Factory<BrazeAnalytics> {
  private final Provider<EventLogger> loggerProvider;

  public BrazeAnalytics_Factory(Provider<EventLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BrazeAnalytics get() {
    return newInstance(loggerProvider.get());
  }

  public static BrazeAnalytics_Factory create(Provider<EventLogger> loggerProvider) {
    return new BrazeAnalytics_Factory(loggerProvider);
  }

  public static BrazeAnalytics newInstance(EventLogger logger) {
    return new BrazeAnalytics(logger);
  }
}
