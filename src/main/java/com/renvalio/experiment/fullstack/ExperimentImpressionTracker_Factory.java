/*
 * Builds ExperimentImpressionTracker objects from an EventLogger and a Kirk. Both arrive as
 * providers stored at construction. Each get() resolves the logger and then the Kirk and passes
 * them to newInstance(), which calls the tracker's constructor.
 */
package com.renvalio.experiment.fullstack;

import com.renvalio.analytics.EventLogger;
import com.renvalio.kirk.Kirk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExperimentImpressionTracker_Factory implements Factory<ExperimentImpressionTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<Kirk> kirkProvider;

  public ExperimentImpressionTracker_Factory(Provider<EventLogger> eventLoggerProvider,
      Provider<Kirk> kirkProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.kirkProvider = kirkProvider;
  }

  @Override
  public ExperimentImpressionTracker get() {
    // Returns a new tracker per call; whether trackers share a logger or Kirk depends on the
    // providers.
    return newInstance(eventLoggerProvider.get(), kirkProvider.get());
  }

  public static ExperimentImpressionTracker_Factory create(
      Provider<EventLogger> eventLoggerProvider, Provider<Kirk> kirkProvider) {
    return new ExperimentImpressionTracker_Factory(eventLoggerProvider, kirkProvider);
  }

  public static ExperimentImpressionTracker newInstance(EventLogger eventLogger, Kirk kirk) {
    return new ExperimentImpressionTracker(eventLogger, kirk);
  }
}
