/*
 * Builds OptionalTrackingManager objects for Dagger from two providers, one for the Firebase
 * analytics wrapper and one for the Facebook wrapper. create wraps the providers in a factory, and
 * get pulls one value from each and passes them to newInstance, which calls the constructor.
 */
package com.renvalio.analytics;

import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OptionalTrackingManager_Factory implements Factory<OptionalTrackingManager> {
  private final Provider<FirebaseAnalyticsWrapper> firebaseWrapperProvider;

  private final Provider<FacebookWrapper> facebookWrapperProvider;

  public OptionalTrackingManager_Factory(
      Provider<FirebaseAnalyticsWrapper> firebaseWrapperProvider,
      Provider<FacebookWrapper> facebookWrapperProvider) {
    this.firebaseWrapperProvider = firebaseWrapperProvider;
    this.facebookWrapperProvider = facebookWrapperProvider;
  }

  @Override
  public OptionalTrackingManager get() {
    // Each call asks both providers again and constructs a new manager; whether the wrappers are
    // shared depends on the providers' own scoping.
    return newInstance(firebaseWrapperProvider.get(), facebookWrapperProvider.get());
  }

  public static OptionalTrackingManager_Factory create(
      Provider<FirebaseAnalyticsWrapper> firebaseWrapperProvider,
      Provider<FacebookWrapper> facebookWrapperProvider) {
    return new OptionalTrackingManager_Factory(firebaseWrapperProvider, facebookWrapperProvider);
  }

  public static OptionalTrackingManager newInstance(FirebaseAnalyticsWrapper firebaseWrapper,
      FacebookWrapper facebookWrapper) {
    return new OptionalTrackingManager(firebaseWrapper, facebookWrapper);
  }
}
