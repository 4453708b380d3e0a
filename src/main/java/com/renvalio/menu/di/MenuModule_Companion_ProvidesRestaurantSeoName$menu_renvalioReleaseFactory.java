/*
 * Obtains a String from an Android Activity with
 * MenuModule.Companion.providesRestaurantSeoName$menu_renvalioRelease. The only state is the
 * Activity provider. Each get() reads the Activity, computes the String and throws if the
 * companion returns null.
 */
package com.renvalio.menu.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuModule_Companion_ProvidesRestaurantSeoName$menu_renvalioReleaseFactory implements Factory<String> {
  private final Provider<Activity> activityProvider;

  public MenuModule_Companion_ProvidesRestaurantSeoName$menu_renvalioReleaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public String get() {
    // The Activity is requested lazily on each call; holding it in a field instead would pin one
    // Activity for the factory's lifetime.
    return providesRestaurantSeoName$menu_renvalioRelease(activityProvider.get());
  }

  public static MenuModule_Companion_ProvidesRestaurantSeoName$menu_renvalioReleaseFactory create(
      Provider<Activity> activityProvider) {
    return new MenuModule_Companion_ProvidesRestaurantSeoName$menu_renvalioReleaseFactory(activityProvider);
  }

  /**
   * Direct entry for callers that already have the Activity; it applies the same null check as
   * get().
   */
  public static String providesRestaurantSeoName$menu_renvalioRelease(Activity activity) {
    return Preconditions.checkNotNullFromProvides(MenuModule.Companion.providesRestaurantSeoName$menu_renvalioRelease(activity));
  }
}
