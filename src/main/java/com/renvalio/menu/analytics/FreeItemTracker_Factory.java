/*
 * Creates FreeItemTracker objects from an EventLogger and a HasDishImageForTracking, both taken
 * from providers on each get(). The providers are only stored at construction, so nothing is
 * fetched until a tracker is requested.
 */
package com.renvalio.menu.analytics;

import com.renvalio.analytics.EventLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FreeItemTracker_Factory implements Factory<FreeItemTracker> {
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<HasDishImageForTracking> hasDishImageForTrackingProvider;

  public FreeItemTracker_Factory(Provider<EventLogger> eventLoggerProvider,
      Provider<HasDishImageForTracking> hasDishImageForTrackingProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.hasDishImageForTrackingProvider = hasDishImageForTrackingProvider;
  }

  @Override
  public FreeItemTracker get() {
    // The EventLogger is fetched before the HasDishImageForTracking, matching the constructor's
    // parameter order. Every call constructs a new FreeItemTracker.
    return newInstance(eventLoggerProvider.get(), hasDishImageForTrackingProvider.get());
  }

  public static FreeItemTracker_Factory create(Provider<EventLogger> eventLoggerProvider,
      Provider<HasDishImageForTracking> hasDishImageForTrackingProvider) {
    return new FreeItemTracker_Factory(eventLoggerProvider, hasDishImageForTrackingProvider);
  }

  public static FreeItemTracker newInstance(EventLogger eventLogger,
      HasDishImageForTracking hasDishImageForTracking) {
    return new FreeItemTracker(eventLogger, hasDishImageForTracking);
  }
}
