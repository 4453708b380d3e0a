/*
 * Builds AppSupportDispatcher objects for Dagger from an Activity provider. create only wraps the
 * provider, while get asks it for an Activity on every call and passes that to newInstance, so
 * each get call constructs a new dispatcher.
 */
package com.renvalio.appsupport;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AppSupportDispatcher_Factory implements Factory<AppSupportDispatcher> {
  private final Provider<Activity> activityProvider;

  public AppSupportDispatcher_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppSupportDispatcher get() {
    return newInstance(activityProvider.get());
  }

  public static AppSupportDispatcher_Factory create(Provider<Activity> activityProvider) {
    return new AppSupportDispatcher_Factory(activityProvider);
  }

  public static AppSupportDispatcher newInstance(Activity activity) {
    return new AppSupportDispatcher(activity);
  }
}
