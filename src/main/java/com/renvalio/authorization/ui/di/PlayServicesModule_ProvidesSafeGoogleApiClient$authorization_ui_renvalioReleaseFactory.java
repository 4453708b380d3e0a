/*
 * Builds a SafeGoogleApiClient from the Activity, GoogleApiAvailability and a
 * GoogleApiClient.Builder, all obtained from providers. get() resolves the three inputs on each
 * call and hands them to PlayServicesModule, and the static method rejects a null result. The
 * builder input comes from its own provider, so how often a new builder is made depends on that
 * provider.
 */
package com.renvalio.authorization.ui.di;

import android.app.Activity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PlayServicesModule_ProvidesSafeGoogleApiClient$authorization_ui_renvalioReleaseFactory implements Factory<SafeGoogleApiClient> {
  private final Provider<Activity> activity;

  private final Provider<GoogleApiAvailability> availability;

  /**
   * Held as a provider like the other inputs, so nothing is resolved at construction time.
   */
  private final Provider<GoogleApiClient.Builder> builder;

  public PlayServicesModule_ProvidesSafeGoogleApiClient$authorization_ui_renvalioReleaseFactory(
      Provider<Activity> activity, Provider<GoogleApiAvailability> availability,
      Provider<GoogleApiClient.Builder> builder) {
    this.activity = activity;
    this.availability = availability;
    this.builder = builder;
  }

  @Override
  public SafeGoogleApiClient get() {
    // Resolution runs left to right: the Activity first, then availability, then the builder.
    return providesSafeGoogleApiClient$authorization_ui_renvalioRelease(activity.get(), availability.get(), builder.get());
  }

  public static PlayServicesModule_ProvidesSafeGoogleApiClient$authorization_ui_renvalioReleaseFactory create(
      Provider<Activity> activity, Provider<GoogleApiAvailability> availability,
      Provider<GoogleApiClient.Builder> builder) {
    return new PlayServicesModule_ProvidesSafeGoogleApiClient$authorization_ui_renvalioReleaseFactory(activity, availability, builder);
  }

  public static SafeGoogleApiClient providesSafeGoogleApiClient$authorization_ui_renvalioRelease(
      Activity activity, GoogleApiAvailability availability, GoogleApiClient.Builder builder) {
    // Throws if the module returns null, so dependents receive either a client or an exception.
    return Preconditions.checkNotNullFromProvides(PlayServicesModule.INSTANCE.providesSafeGoogleApiClient$authorization_ui_renvalioRelease(activity, availability, builder));
  }
}
