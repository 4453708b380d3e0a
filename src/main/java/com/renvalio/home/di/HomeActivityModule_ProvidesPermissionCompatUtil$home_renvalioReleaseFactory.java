/*
 * Supplies a PermissionCompatUtil from HomeActivityModule, built from the Activity its provider
 * yields, and a null result raises a NullPointerException. Its output is the input type the
 * PermissionBroker factory consumes, so a broker built along that path depends on the Activity
 * resolved here.
 */
package com.renvalio.home.di;

import android.app.Activity;

import com.renvalio.utilities.compatibility.PermissionCompatUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeActivityModule_ProvidesPermissionCompatUtil$home_renvalioReleaseFactory implements Factory<PermissionCompatUtil> {
  private final Provider<Activity> activityProvider;

  public HomeActivityModule_ProvidesPermissionCompatUtil$home_renvalioReleaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionCompatUtil get() {
    // The activity is resolved on each get(), so repeated calls yield distinct utilities whenever
    // the module creates a new one each time.
    return providesPermissionCompatUtil$home_renvalioRelease(activityProvider.get());
  }

  public static HomeActivityModule_ProvidesPermissionCompatUtil$home_renvalioReleaseFactory create(
      Provider<Activity> activityProvider) {
    return new HomeActivityModule_ProvidesPermissionCompatUtil$home_renvalioReleaseFactory(activityProvider);
  }

  public static PermissionCompatUtil providesPermissionCompatUtil$home_renvalioRelease(
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(HomeActivityModule.INSTANCE.providesPermissionCompatUtil$home_renvalioRelease(activity));
  }
}
