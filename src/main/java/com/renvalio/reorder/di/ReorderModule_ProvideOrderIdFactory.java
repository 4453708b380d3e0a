/*
 * Reads an order id from the Activity through ReorderModule.INSTANCE.provideOrderId each time get
 * is called, without caching.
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
public final class ReorderModule_ProvideOrderIdFactory implements Factory<String> {
  private final Provider<Activity> activityProvider;

  public ReorderModule_ProvideOrderIdFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  // Null is a legal result and is returned unchecked, unlike the module factories that wrap their
  // result in checkNotNullFromProvides.
  @Override
  @Nullable
  public String get() {
    return provideOrderId(activityProvider.get());
  }

  public static ReorderModule_ProvideOrderIdFactory create(Provider<Activity> activityProvider) {
    return new ReorderModule_ProvideOrderIdFactory(activityProvider);
  }

  @Nullable
  public static String provideOrderId(Activity activity) {
    return ReorderModule.INSTANCE.provideOrderId(activity);
  }
}
