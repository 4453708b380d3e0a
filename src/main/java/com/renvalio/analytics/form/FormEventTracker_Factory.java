/*
 * Supplies FormEventTracker instances for dependency injection: get() pulls an EventLogger from
 * the stored provider on every call and passes it to newInstance, so each call yields a new
 * tracker. create wraps a provider, while newInstance builds from a logger already in hand.
 */
package com.renvalio.analytics.form;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FormEventTracker_Factory implements Factory<FormEventTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  public FormEventTracker_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public FormEventTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static FormEventTracker_Factory create(Provider<EventLogger> eventLoggerProvider) {
    return new FormEventTracker_Factory(eventLoggerProvider);
  }

  public static FormEventTracker newInstance(EventLogger eventLogger) {
    return new FormEventTracker(eventLogger);
  }
}
