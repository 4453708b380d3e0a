/*
 * Supplies Android Resources by passing the Activity from its provider to HomeModule.Companion on
 * each get(). A null result raises a NullPointerException instead of being injected.
 */
package com.renvalio.home.di;

import android.app.Activity;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeModule_Companion_ProvidesResourcesFactory implements Factory<Resources> {
  private final Provider<Activity> activityProvider;

  public HomeModule_Companion_ProvidesResourcesFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Resources get() {
    return providesResources(activityProvider.get());
  }

  public static HomeModule_Companion_ProvidesResourcesFactory create(
      Provider<Activity> activityProvider) {
    return new HomeModule_Companion_ProvidesResourcesFactory(activityProvider);
  }

  /**
   * The static form serves callers holding an Activity directly. The module decides how the
   * Resources are taken from it.
   */
  public static Resources providesResources(Activity activity) {
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.providesResources(activity));
  }
}
