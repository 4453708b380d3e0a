/*
 * Obtains an AppCompatActivity by passing the Activity from its provider to HomeActivityModule on
 * each get(). The module decides how the activity is turned into an AppCompatActivity, and a null
 * result raises a NullPointerException.
 */
package com.renvalio.home.di;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeActivityModule_ProvidesAppCompatActivity$home_renvalioReleaseFactory implements Factory<AppCompatActivity> {
  private final Provider<Activity> activityProvider;

  public HomeActivityModule_ProvidesAppCompatActivity$home_renvalioReleaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    // The activity provider is queried on every call, so the result follows whatever Activity the
    // provider currently supplies.
    return providesAppCompatActivity$home_renvalioRelease(activityProvider.get());
  }

  public static HomeActivityModule_ProvidesAppCompatActivity$home_renvalioReleaseFactory create(
      Provider<Activity> activityProvider) {
    return new HomeActivityModule_ProvidesAppCompatActivity$home_renvalioReleaseFactory(activityProvider);
  }

  public static AppCompatActivity providesAppCompatActivity$home_renvalioRelease(Activity activity) {
    return Preconditions.checkNotNullFromProvides(HomeActivityModule.INSTANCE.providesAppCompatActivity$home_renvalioRelease(activity));
  }
}
