/*
 * Supplies a GoogleApiClient.Builder from the current Activity through PlayServicesModule. get()
 * resolves the Activity on every call and makes a fresh module call, and a null builder is
 * rejected.
 */
package com.renvalio.authorization.ui.di;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayServicesModule_ProvideGoogleApiClientBuilder$authorization_ui_renvalioReleaseFactory implements Factory<GoogleApiClient.Builder> {
  private final Provider<Activity> activity;

  public PlayServicesModule_ProvideGoogleApiClientBuilder$authorization_ui_renvalioReleaseFactory(
      Provider<Activity> activity) {
    this.activity = activity;
  }

  @Override
  public GoogleApiClient.Builder get() {
    // No result is cached here, so each get() yields whatever the module returns for the Activity
    // resolved at that moment.
    return provideGoogleApiClientBuilder$authorization_ui_renvalioRelease(activity.get());
  }

  public static PlayServicesModule_ProvideGoogleApiClientBuilder$authorization_ui_renvalioReleaseFactory create(
      Provider<Activity> activity) {
    return new PlayServicesModule_ProvideGoogleApiClientBuilder$authorization_ui_renvalioReleaseFactory(activity);
  }

  public static GoogleApiClient.Builder provideGoogleApiClientBuilder$authorization_ui_renvalioRelease(
      Activity activity) {
    // Throws if the module returns null, so dependents such as the client factory never receive a
    // null builder.
    return Preconditions.checkNotNullFromProvides(PlayServicesModule.INSTANCE.provideGoogleApiClientBuilder$authorization_ui_renvalioRelease(activity));
  }
}
