/*
 * Builds a GoogleApiClient.Builder by passing the current Activity from its provider to
 * HomeActivityModule. The activity is fetched afresh on every get(), and a null result from the
 * module raises a NullPointerException instead of being returned.
 */
package com.renvalio.home.di;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeActivityModule_ProvideGoogleApiClientBuilder$home_renvalioReleaseFactory implements Factory<GoogleApiClient.Builder> {
  private final Provider<Activity> activityProvider;

  public HomeActivityModule_ProvideGoogleApiClientBuilder$home_renvalioReleaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GoogleApiClient.Builder get() {
    return provideGoogleApiClientBuilder$home_renvalioRelease(activityProvider.get());
  }

  public static HomeActivityModule_ProvideGoogleApiClientBuilder$home_renvalioReleaseFactory create(
      Provider<Activity> activityProvider) {
    return new HomeActivityModule_ProvideGoogleApiClientBuilder$home_renvalioReleaseFactory(activityProvider);
  }

  /**
   * This static entry point needs no factory instance. get() delegates here after resolving the
   * activity.
   */
  public static GoogleApiClient.Builder provideGoogleApiClientBuilder$home_renvalioRelease(
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(HomeActivityModule.INSTANCE.provideGoogleApiClientBuilder$home_renvalioRelease(activity));
  }
}
