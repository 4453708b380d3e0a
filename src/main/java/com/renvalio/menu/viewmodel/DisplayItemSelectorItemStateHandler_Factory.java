/*
 * Supplies DisplayItemSelectorItemStateHandler objects to Dagger; an EventLogger provider stored
 * at construction is read on every get() call, and its logger passes through newInstance to the
 * handler's constructor.
 */
package com.renvalio.menu.viewmodel;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplayItemSelectorItemStateHandler_Factory implements Factory<DisplayItemSelectorItemStateHandler> {
  private final Provider<EventLogger> eventLoggerProvider;

  public DisplayItemSelectorItemStateHandler_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static DisplayItemSelectorItemStateHandler_Factory create(
      Provider<EventLogger> eventLoggerProvider) {
    return new DisplayItemSelectorItemStateHandler_Factory(eventLoggerProvider);
  }

  /**
   * Usable without Dagger, for example with a logger built by hand in a test.
   */
  public static DisplayItemSelectorItemStateHandler newInstance(EventLogger eventLogger) {
    return new DisplayItemSelectorItemStateHandler(eventLogger);
  }

  @Override
  public DisplayItemSelectorItemStateHandler get() {
    // Nothing is cached, so two calls give two distinct handlers.
    return newInstance(eventLoggerProvider.get());
  }
}
