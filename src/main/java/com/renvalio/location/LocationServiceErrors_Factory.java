/*
 * Dagger factory for the location service error handler, which needs the current activity, the app
 * settings, the location wrapper and the app preferences. get() resolves the four providers in
 * that order and passes them to newInstance(), which calls the constructor directly. create() only
 * stores the providers.
 */
package com.renvalio.location;

import android.app.Activity;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.dispatcher.Dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationServiceErrors_Factory implements Factory<LocationServiceErrors> {
  /**
   * The activity is injected, so each instance is tied to whichever activity the provider supplies
   * at the moment get() runs.
   */
  private final Provider<Activity> activityProvider;

  private final Provider<Dispatcher.AppSettings> appSettingsProvider;

  private final Provider<AndroidLocationWrapper> locationWrapperProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  public LocationServiceErrors_Factory(Provider<Activity> activityProvider,
      Provider<Dispatcher.AppSettings> appSettingsProvider,
      Provider<AndroidLocationWrapper> locationWrapperProvider,
      Provider<RenvaLioPreferences> preferencesProvider) {
    this.activityProvider = activityProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.locationWrapperProvider = locationWrapperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocationServiceErrors get() {
    // A new handler is built on each call. Because it holds an Activity, the caller's scope
    // decides how long that reference lives.
    return newInstance(activityProvider.get(), appSettingsProvider.get(), locationWrapperProvider.get(), preferencesProvider.get());
  }

  public static LocationServiceErrors_Factory create(Provider<Activity> activityProvider,
      Provider<Dispatcher.AppSettings> appSettingsProvider,
      Provider<AndroidLocationWrapper> locationWrapperProvider,
      Provider<RenvaLioPreferences> preferencesProvider) {
    return new LocationServiceErrors_Factory(activityProvider, appSettingsProvider, locationWrapperProvider, preferencesProvider);
  }

  public static LocationServiceErrors newInstance(Activity activity, Dispatcher.AppSettings appSettings,
      AndroidLocationWrapper locationWrapper, RenvaLioPreferences preferences) {
    // All four parameter types are distinct, so a reordered call fails to compile rather than
    // mixing dependencies up.
    return new LocationServiceErrors(activity, appSettings, locationWrapper, preferences);
  }
}
