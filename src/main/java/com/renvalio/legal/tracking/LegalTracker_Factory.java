/*
 * Builds LegalTracker objects for Dagger from a single EventLogger. get() resolves the logger
 * Provider on each call and passes it to newInstance, so every call returns a new tracker.
 */
package com.renvalio.legal.tracking;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LegalTracker_Factory implements Factory<LegalTracker> {
  private final Provider<EventLogger> loggerProvider;

  public LegalTracker_Factory(Provider<EventLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LegalTracker get() {
    return newInstance(loggerProvider.get());
  }

  public static LegalTracker_Factory create(Provider<EventLogger> loggerProvider) {
    return new LegalTracker_Factory(loggerProvider);
  }

  public static LegalTracker newInstance(EventLogger logger) {
    return new LegalTracker(logger);
  }
}
