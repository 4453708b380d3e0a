/*
 * Creates a MainNavigationLogger from an EventLogger provider. create wraps the provider, and get
 * resolves it and calls newInstance, so each get yields a new logger built around whatever
 * EventLogger the provider returns at that moment.
 */
package com.renvalio.navigation.ui;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainNavigationLogger_Factory implements Factory<MainNavigationLogger> {
  private final Provider<EventLogger> eventLoggerProvider;

  public MainNavigationLogger_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public MainNavigationLogger get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static MainNavigationLogger_Factory create(Provider<EventLogger> eventLoggerProvider) {
    return new MainNavigationLogger_Factory(eventLoggerProvider);
  }

  // Takes the EventLogger directly, with no provider lookup.
  public static MainNavigationLogger newInstance(EventLogger eventLogger) {
    return new MainNavigationLogger(eventLogger);
  }
}
