/*
 * Reads an order number from the Activity through ReorderModule.INSTANCE.provideOrderNumber on
 * every get, keeping no copy between calls.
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
public final class ReorderModule_ProvideOrderNumberFactory implements Factory<String> {
  private final Provider<Activity> activityProvider;

  public ReorderModule_ProvideOrderNumberFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  // May return null; the value is passed on without a check, so ReorderParams assembly must
  // tolerate its absence.
  @Override
  @Nullable
  public String get() {
    return provideOrderNumber(activityProvider.get());
  }

  public static ReorderModule_ProvideOrderNumberFactory create(
      Provider<Activity> activityProvider) {
    return new ReorderModule_ProvideOrderNumberFactory(activityProvider);
  }

  @Nullable
  public static String provideOrderNumber(Activity activity) {
    return ReorderModule.INSTANCE.provideOrderNumber(activity);
  }
}
