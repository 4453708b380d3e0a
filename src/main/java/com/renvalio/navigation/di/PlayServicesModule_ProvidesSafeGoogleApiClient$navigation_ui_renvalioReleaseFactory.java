/*
 * Supplies a SafeGoogleApiClient by passing an Activity, a GoogleApiAvailability and a
 * GoogleApiClient.Builder to PlayServicesModule.INSTANCE. The factory only holds the three
 * providers: get() resolves them, and the static provider method checks that the module did not
 * return null, throwing NullPointerException if it did.
 */
package com.renvalio.navigation.di;

import android.app.Activity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayServicesModule_ProvidesSafeGoogleApiClient$navigation_ui_renvalioReleaseFactory implements Factory<SafeGoogleApiClient> {
  private final Provider<Activity> activityProvider;

  private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;

  // In the navigation component this provider is memoized, so the builder passed in is the one
  // that component keeps.
  private final Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider;

  public PlayServicesModule_ProvidesSafeGoogleApiClient$navigation_ui_renvalioReleaseFactory(
      Provider<Activity> activityProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider,
      Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider) {
    this.activityProvider = activityProvider;
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
    this.googleApiClientBuilderProvider = googleApiClientBuilderProvider;
  }

  @Override
  public SafeGoogleApiClient get() {
    // Providers are resolved left to right: Activity, then availability, then builder. Each get()
    // resolves all three again, so without an outer cache every call may produce a new builder and
    // client.
    return providesSafeGoogleApiClient$navigation_ui_renvalioRelease(activityProvider.get(), googleApiAvailabilityProvider.get(), googleApiClientBuilderProvider.get());
  }

  public static PlayServicesModule_ProvidesSafeGoogleApiClient$navigation_ui_renvalioReleaseFactory create(
      Provider<Activity> activityProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider,
      Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider) {
    return new PlayServicesModule_ProvidesSafeGoogleApiClient$navigation_ui_renvalioReleaseFactory(activityProvider, googleApiAvailabilityProvider, googleApiClientBuilderProvider);
  }

  // Callable without a factory instance when the three values are already in hand; the null check
  // still applies.
  public static SafeGoogleApiClient providesSafeGoogleApiClient$navigation_ui_renvalioRelease(
      Activity activity, GoogleApiAvailability googleApiAvailability, GoogleApiClient.Builder googleApiClientBuilder) {
    return Preconditions.checkNotNullFromProvides(PlayServicesModule.INSTANCE.providesSafeGoogleApiClient$navigation_ui_renvalioRelease(activity, googleApiAvailability, googleApiClientBuilder));
  }
}
