/*
 * Builds the FirebaseTracker from a FirebaseAnalyticsWrapper via providesFirebaseTracker on the
 * stored AnalyticsModule. Its result is the type that the Analytics factory and the Firebase tool
 * factory in this package take. It therefore sits between the wrapper and those two.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper;
import com.renvalio.analytics.trackers.FirebaseTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvidesFirebaseTrackerFactory implements Factory<FirebaseTracker> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider;

  public AnalyticsModule_ProvidesFirebaseTrackerFactory(AnalyticsModule module,
      Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider) {
    this.module = module;
    this.firebaseAnalyticsWrapperProvider = firebaseAnalyticsWrapperProvider;
  }

  @Override
  public FirebaseTracker get() {
    // The wrapper provider is queried on each get, and no tracker is cached in this factory.
    return providesFirebaseTracker(module, firebaseAnalyticsWrapperProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseTrackerFactory create(AnalyticsModule module,
      Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider) {
    return new AnalyticsModule_ProvidesFirebaseTrackerFactory(module, firebaseAnalyticsWrapperProvider);
  }

  public static FirebaseTracker providesFirebaseTracker(AnalyticsModule instance,
      FirebaseAnalyticsWrapper firebaseAnalyticsWrapper) {
    // A null from the module is refused with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseTracker(firebaseAnalyticsWrapper));
  }
}
