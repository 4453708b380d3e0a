/*
 * Reads a restaurant SEO name from the Activity through
 * ReorderModule.INSTANCE.provideRestaurantSeoName on each get, without caching.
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
public final class ReorderModule_ProvideRestaurantSeoNameFactory implements Factory<String> {
  private final Provider<Activity> activityProvider;

  public ReorderModule_ProvideRestaurantSeoNameFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  // The result may be null and is returned unchecked, so ReorderParams assembly must accept a
  // missing name.
  @Override
  @Nullable
  public String get() {
    return provideRestaurantSeoName(activityProvider.get());
  }

  public static ReorderModule_ProvideRestaurantSeoNameFactory create(
      Provider<Activity> activityProvider) {
    return new ReorderModule_ProvideRestaurantSeoNameFactory(activityProvider);
  }

  @Nullable
  public static String provideRestaurantSeoName(Activity activity) {
    return ReorderModule.INSTANCE.provideRestaurantSeoName(activity);
  }
}
