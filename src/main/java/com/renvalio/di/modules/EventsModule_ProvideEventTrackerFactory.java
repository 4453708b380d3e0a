/*
 * Supplies the EventTracker that EventsModule.provideEventTracker builds from an EventLogger. The
 * logger provider is resolved on each get(), and the result is null-checked.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.carousel.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class EventsModule_ProvideEventTrackerFactory implements Factory<EventTracker> {
  private final EventsModule module;

  /**
   * Whatever this provider yields is passed straight through, so its own scoping decides whether
   * the same EventLogger is shared.
   */
  private final Provider<EventLogger> eventLoggerProvider;

  public EventsModule_ProvideEventTrackerFactory(EventsModule module,
      Provider<EventLogger> eventLoggerProvider) {
    this.module = module;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public EventTracker get() {
    return provideEventTracker(module, eventLoggerProvider.get());
  }

  public static EventsModule_ProvideEventTrackerFactory create(EventsModule module,
      Provider<EventLogger> eventLoggerProvider) {
    return new EventsModule_ProvideEventTrackerFactory(module, eventLoggerProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException.
   */
  public static EventTracker provideEventTracker(EventsModule instance, EventLogger eventLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventTracker(eventLogger));
  }
}
