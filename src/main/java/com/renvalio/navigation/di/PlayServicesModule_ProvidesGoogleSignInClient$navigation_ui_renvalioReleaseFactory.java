/*
 * Supplies a GoogleSignInClient for the Activity held by its provider, delegating to
 * PlayServicesModule.INSTANCE and rejecting a null result with NullPointerException. The factory
 * keeps no result, so every get() returns whatever the module produces for a new call.
 */
package com.renvalio.navigation.di;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayServicesModule_ProvidesGoogleSignInClient$navigation_ui_renvalioReleaseFactory implements Factory<GoogleSignInClient> {
  private final Provider<Activity> activityProvider;

  public PlayServicesModule_ProvidesGoogleSignInClient$navigation_ui_renvalioReleaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // In the navigation component this runs at most once, behind DoubleCheck and a Lazy, and only
    // if the injected sign-in client is actually used.
    return providesGoogleSignInClient$navigation_ui_renvalioRelease(activityProvider.get());
  }

  public static PlayServicesModule_ProvidesGoogleSignInClient$navigation_ui_renvalioReleaseFactory create(
      Provider<Activity> activityProvider) {
    return new PlayServicesModule_ProvidesGoogleSignInClient$navigation_ui_renvalioReleaseFactory(activityProvider);
  }

  public static GoogleSignInClient providesGoogleSignInClient$navigation_ui_renvalioRelease(
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(PlayServicesModule.INSTANCE.providesGoogleSignInClient$navigation_ui_renvalioRelease(activity));
  }
}
