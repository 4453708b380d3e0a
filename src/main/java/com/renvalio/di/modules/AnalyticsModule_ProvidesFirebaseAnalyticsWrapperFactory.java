/*
 * Wraps the FirebaseAnalytics object in a FirebaseAnalyticsWrapper through
 * providesFirebaseAnalyticsWrapper on the stored AnalyticsModule. The wrapper is the parameter
 * type taken by both the tracker factory and the Firebase tool factory in this package.
 */
package com.renvalio.di.modules;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AnalyticsModule_ProvidesFirebaseAnalyticsWrapperFactory implements Factory<FirebaseAnalyticsWrapper> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsModule_ProvidesFirebaseAnalyticsWrapperFactory(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsWrapper get() {
    // The SDK object is resolved on each call before the module wraps it; this factory keeps no
    // copy.
    return providesFirebaseAnalyticsWrapper(module, firebaseAnalyticsProvider.get());
  }

  public static AnalyticsModule_ProvidesFirebaseAnalyticsWrapperFactory create(
      AnalyticsModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsModule_ProvidesFirebaseAnalyticsWrapperFactory(module, firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsWrapper providesFirebaseAnalyticsWrapper(AnalyticsModule instance,
      FirebaseAnalytics firebaseAnalytics) {
    // A null wrapper ends in a NullPointerException, so the factories that take this type never
    // receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAnalyticsWrapper(firebaseAnalytics));
  }
}
