/*
 * Supplies SocialTracker instances for Dagger, each built around an EventLogger fetched from a
 * Provider when get() runs. newInstance is the plain constructor call and create() wraps a
 * provider in a factory, so each get() makes a new tracker.
 */
package com.renvalio.authorization.ui.social;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SocialTracker_Factory implements Factory<SocialTracker> {
  private final Provider<EventLogger> loggerProvider;

  public SocialTracker_Factory(Provider<EventLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SocialTracker get() {
    return newInstance(loggerProvider.get());
  }

  public static SocialTracker_Factory create(Provider<EventLogger> loggerProvider) {
    return new SocialTracker_Factory(loggerProvider);
  }

  public static SocialTracker newInstance(EventLogger logger) {
    return new SocialTracker(logger);
  }
}
