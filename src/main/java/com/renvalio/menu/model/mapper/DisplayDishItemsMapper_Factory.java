/*
 * Supplies DisplayDishItemsMapper objects that depend on an EventLogger. The stored provider is
 * read on each get(), and its value is passed to newInstance().
 */
package com.renvalio.menu.model.mapper;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplayDishItemsMapper_Factory implements Factory<DisplayDishItemsMapper> {
  private final Provider<EventLogger> eventLoggerProvider;

  public DisplayDishItemsMapper_Factory(Provider<EventLogger> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public DisplayDishItemsMapper get() {
    // One logger is taken from the provider for each mapper built.
    return newInstance(eventLoggerProvider.get());
  }

  public static DisplayDishItemsMapper_Factory create(
      Provider<EventLogger> eventLoggerProvider) {
    return new DisplayDishItemsMapper_Factory(eventLoggerProvider);
  }

  /**
   * Construction path for callers that already hold an EventLogger and need no provider.
   */
  public static DisplayDishItemsMapper newInstance(EventLogger eventLogger) {
    return new DisplayDishItemsMapper(eventLogger);
  }
}
