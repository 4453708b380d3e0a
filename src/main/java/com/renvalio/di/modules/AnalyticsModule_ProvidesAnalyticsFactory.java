/*
 * Yields the Analytics object by passing a FirebaseTracker to providesAnalytics on the stored
 * AnalyticsModule. FirebaseTracker is the type built by the tracker factory in this package. The
 * static method lets a caller that already holds a tracker skip the provider.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.trackers.FirebaseTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvidesAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public AnalyticsModule_ProvidesAnalyticsFactory(AnalyticsModule module,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.module = module;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public Analytics get() {
    // The tracker provider is asked on each get, so whether Analytics instances share a tracker
    // depends on how that provider is scoped.
    return providesAnalytics(module, firebaseTrackerProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsFactory create(AnalyticsModule module,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new AnalyticsModule_ProvidesAnalyticsFactory(module, firebaseTrackerProvider);
  }

  public static Analytics providesAnalytics(AnalyticsModule instance,
      FirebaseTracker firebaseTracker) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalytics(firebaseTracker));
  }
}
