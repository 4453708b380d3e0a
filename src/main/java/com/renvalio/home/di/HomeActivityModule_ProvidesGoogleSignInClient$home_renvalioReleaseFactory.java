/*
 * Supplies a GoogleSignInClient built by HomeActivityModule from the Activity its provider yields.
 * Each get() resolves the activity and calls the module anew. A null from the module raises a
 * NullPointerException rather than reaching the injection site.
 */
package com.renvalio.home.di;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeActivityModule_ProvidesGoogleSignInClient$home_renvalioReleaseFactory implements Factory<GoogleSignInClient> {
  private final Provider<Activity> activityProvider;

  public HomeActivityModule_ProvidesGoogleSignInClient$home_renvalioReleaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public GoogleSignInClient get() {
    return providesGoogleSignInClient$home_renvalioRelease(activityProvider.get());
  }

  public static HomeActivityModule_ProvidesGoogleSignInClient$home_renvalioReleaseFactory create(
      Provider<Activity> activityProvider) {
    return new HomeActivityModule_ProvidesGoogleSignInClient$home_renvalioReleaseFactory(activityProvider);
  }

  /**
   * The static form takes the activity directly, so other code can build the client without a
   * Provider. get() routes through it.
   */
  public static GoogleSignInClient providesGoogleSignInClient$home_renvalioRelease(Activity activity) {
    return Preconditions.checkNotNullFromProvides(HomeActivityModule.INSTANCE.providesGoogleSignInClient$home_renvalioRelease(activity));
  }
}
