/*
 * Reads a String from an Android Activity using
 * MenuModule.Companion.providesMenuLaunchOrigin$menu_renvalioRelease. The factory keeps only the
 * Activity provider. Each get() obtains the Activity at that moment, derives the String and
 * rejects null before returning it.
 */
package com.renvalio.menu.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuModule_Companion_ProvidesMenuLaunchOrigin$menu_renvalioReleaseFactory implements Factory<String> {
  private final Provider<Activity> activityProvider;

  public MenuModule_Companion_ProvidesMenuLaunchOrigin$menu_renvalioReleaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // Because the Activity is fetched per call, the returned String reflects the Activity current
    // when get() runs, not when the factory was made.
    return providesMenuLaunchOrigin$menu_renvalioRelease(activityProvider.get());
  }

  public static MenuModule_Companion_ProvidesMenuLaunchOrigin$menu_renvalioReleaseFactory create(
      Provider<Activity> activityProvider) {
    return new MenuModule_Companion_ProvidesMenuLaunchOrigin$menu_renvalioReleaseFactory(activityProvider);
  }

  /**
   * A null String from the companion becomes a NullPointerException here rather than a null
   * dependency downstream.
   */
  public static String providesMenuLaunchOrigin$menu_renvalioRelease(Activity activity) {
    return Preconditions.checkNotNullFromProvides(MenuModule.Companion.providesMenuLaunchOrigin$menu_renvalioRelease(activity));
  }
}
