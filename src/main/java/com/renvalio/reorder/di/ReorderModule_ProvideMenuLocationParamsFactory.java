/*
 * Extracts optional menu location parameters from an Activity by delegating to
 * ReorderModule.INSTANCE.provideMenuLocationParams, re-reading the Activity on every get.
 */
package com.renvalio.reorder.di;

import android.app.Activity;

import com.renvalio.dispatcher.Dispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReorderModule_ProvideMenuLocationParamsFactory implements Factory<Dispatcher.Reorder.LocationParams> {
  private final Provider<Activity> activityProvider;

  public ReorderModule_ProvideMenuLocationParamsFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  @Nullable
  public Dispatcher.Reorder.LocationParams get() {
    // The Activity is fetched per call; in the reorder component it is a fixed instance, so
    // repeated calls read the same Activity.
    return provideMenuLocationParams(activityProvider.get());
  }

  public static ReorderModule_ProvideMenuLocationParamsFactory create(
      Provider<Activity> activityProvider) {
    return new ReorderModule_ProvideMenuLocationParamsFactory(activityProvider);
  }

  // Declared nullable and returned without a check, so consumers such as the ReorderParams factory
  // must accept a missing value.
  @Nullable
  public static Dispatcher.Reorder.LocationParams provideMenuLocationParams(Activity activity) {
    return ReorderModule.INSTANCE.provideMenuLocationParams(activity);
  }
}
