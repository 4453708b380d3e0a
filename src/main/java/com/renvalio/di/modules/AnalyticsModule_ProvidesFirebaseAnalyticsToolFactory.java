/*
 * Produces the FirebaseAnalyticsTool from a FirebaseAnalyticsWrapper and a FirebaseTracker using
 * providesFirebaseAnalyticsTool on the stored AnalyticsModule. The tracker factory in this package
 * also takes a FirebaseAnalyticsWrapper. This factory therefore depends on the wrapper type both
 * directly and through the tracker. Whether the two are the same object depends on how the wrapper
 * binding is scoped.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.analyticstools.FirebaseAnalyticsTool;
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper;
import com.renvalio.analytics.trackers.FirebaseTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory implements Factory<FirebaseAnalyticsTool> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory(AnalyticsModule module,
      Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.module = module;
    this.firebaseAnalyticsWrapperProvider = firebaseAnalyticsWrapperProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public FirebaseAnalyticsTool get() {
    // The wrapper is resolved before the tracker, and both providers are called through on each
    // get.
    return providesFirebaseAnalyticsTool(module, firebaseAnalyticsWrapperProvider.get(), firebaseTrackerProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory create(
      AnalyticsModule module,
      Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory(module, firebaseAnalyticsWrapperProvider, firebaseTrackerProvider);
  }

  public static FirebaseAnalyticsTool providesFirebaseAnalyticsTool(AnalyticsModule instance,
      FirebaseAnalyticsWrapper firebaseAnalyticsWrapper, FirebaseTracker firebaseTracker) {
    // A null tool from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAnalyticsTool(firebaseAnalyticsWrapper, firebaseTracker));
  }
}
