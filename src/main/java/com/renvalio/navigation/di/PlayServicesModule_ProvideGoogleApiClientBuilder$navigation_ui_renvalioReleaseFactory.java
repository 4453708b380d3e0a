/*
 * Supplies a GoogleApiClient.Builder for an Activity by delegating to PlayServicesModule.INSTANCE.
 * get() reads the Activity from its provider and calls the static provider method, which throws
 * NullPointerException if the module returns null.
 */
package com.renvalio.navigation.di;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayServicesModule_ProvideGoogleApiClientBuilder$navigation_ui_renvalioReleaseFactory implements Factory<GoogleApiClient.Builder> {
  private final Provider<Activity> activityProvider;

  public PlayServicesModule_ProvideGoogleApiClientBuilder$navigation_ui_renvalioReleaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GoogleApiClient.Builder get() {
    // Nothing is cached here: every get() asks the module again, so sharing one builder depends on
    // the caller wrapping this factory, as the component does with DoubleCheck.
    return provideGoogleApiClientBuilder$navigation_ui_renvalioRelease(activityProvider.get());
  }

  public static PlayServicesModule_ProvideGoogleApiClientBuilder$navigation_ui_renvalioReleaseFactory create(
      Provider<Activity> activityProvider) {
    return new PlayServicesModule_ProvideGoogleApiClientBuilder$navigation_ui_renvalioReleaseFactory(activityProvider);
  }

  public static GoogleApiClient.Builder provideGoogleApiClientBuilder$navigation_ui_renvalioRelease(
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(PlayServicesModule.INSTANCE.provideGoogleApiClientBuilder$navigation_ui_renvalioRelease(activity));
  }
}
