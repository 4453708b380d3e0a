/*
 * Assembles a SafeGoogleApiClient from three inputs: the Activity, a GoogleApiAvailability and a
 * GoogleApiClient.Builder. Each comes from its own provider and is handed to HomeActivityModule.
 * The three provider types match the outputs of the activity-based, availability and builder
 * factories in this package, so wiring those together forms a chain that ends here. A null result
 * from the module raises a NullPointerException.
 */
package com.renvalio.home.di;

import android.app.Activity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeActivityModule_ProvidesSafeGoogleApiClient$home_renvalioReleaseFactory implements Factory<SafeGoogleApiClient> {
  private final Provider<Activity> activityProvider;

  private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;

  /**
   * Each get() draws a value from this provider. If it is backed by the builder factory, the
   * module receives a newly requested builder every time.
   */
  private final Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider;

  public HomeActivityModule_ProvidesSafeGoogleApiClient$home_renvalioReleaseFactory(
      Provider<Activity> activityProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider,
      Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider) {
    this.activityProvider = activityProvider;
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
    this.googleApiClientBuilderProvider = googleApiClientBuilderProvider;
  }

  @Override
  public SafeGoogleApiClient get() {
    // Providers are read in argument order (activity, availability, then builder), which matters
    // when one of them has side effects or fails.
    return providesSafeGoogleApiClient$home_renvalioRelease(activityProvider.get(), googleApiAvailabilityProvider.get(), googleApiClientBuilderProvider.get());
  }

  public static HomeActivityModule_ProvidesSafeGoogleApiClient$home_renvalioReleaseFactory create(
      Provider<Activity> activityProvider,
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider,
      Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider) {
    return new HomeActivityModule_ProvidesSafeGoogleApiClient$home_renvalioReleaseFactory(activityProvider, googleApiAvailabilityProvider, googleApiClientBuilderProvider);
  }

  public static SafeGoogleApiClient providesSafeGoogleApiClient$home_renvalioRelease(
      Activity activity, GoogleApiAvailability googleApiAvailability,
      GoogleApiClient.Builder googleApiClientBuilder) {
    return Preconditions.checkNotNullFromProvides(HomeActivityModule.INSTANCE.providesSafeGoogleApiClient$home_renvalioRelease(activity, googleApiAvailability, googleApiClientBuilder));
  }
}
