/*
 * Reads a restaurant id from the Activity through ReorderModule.INSTANCE.provideRestaurantId
 * whenever get is called, with no caching.
 */
package com.renvalio.reorder.di;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReorderModule_ProvideRestaurantIdFactory implements Factory<String> {
  private final Provider<Activity> activityProvider;

  public ReorderModule_ProvideRestaurantIdFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  // Null is allowed and returned as is; only the ReorderParams built from it is checked for null.
  @Override
  @Nullable
  public String get() {
    return provideRestaurantId(activityProvider.get());
  }

  public static ReorderModule_ProvideRestaurantIdFactory create(
      Provider<Activity> activityProvider) {
    return new ReorderModule_ProvideRestaurantIdFactory(activityProvider);
  }

  @Nullable
  public static String provideRestaurantId(Activity activity) {
    return ReorderModule.INSTANCE.provideRestaurantId(activity);
  }
}
