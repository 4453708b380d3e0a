package com.renvalio.location.di;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient.Builder;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.system.SystemPromptLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SafeGoogleApiClient. Each get() reads the activity, the possibly null builder
 * and a SystemPromptLauncher, and hands them to LocationModule.createSafeGoogleApiClient. Keeping
 * one client per activity is done by the component around this factory, not by the factory.
 */
@DaggerGenerated
public final class LocationModule_ProvideSafeGoogleApiClientFactory implements Factory<SafeGoogleApiClient> {
  private final Provider<Activity> activityProvider;

  /**
   * May return null, since the builder binding is nullable; the value is forwarded without a
   * check.
   */
  private final Provider<Builder> builderProvider;

  private final Provider<SystemPromptLauncher> launcherProvider;

  public LocationModule_ProvideSafeGoogleApiClientFactory(Provider<Activity> activityProvider,
      Provider<Builder> builderProvider, Provider<SystemPromptLauncher> launcherProvider) {
    this.activityProvider = activityProvider;
    this.builderProvider = builderProvider;
    this.launcherProvider = launcherProvider;
  }

  @Override
  public SafeGoogleApiClient get() {
    return provideSafeGoogleApiClient(activityProvider.get(), builderProvider.get(), launcherProvider.get());
  }

  public static LocationModule_ProvideSafeGoogleApiClientFactory create(
      Provider<Activity> activityProvider, Provider<Builder> builderProvider,
      Provider<SystemPromptLauncher> launcherProvider) {
    return new LocationModule_ProvideSafeGoogleApiClientFactory(activityProvider, builderProvider, launcherProvider);
  }

  public static SafeGoogleApiClient provideSafeGoogleApiClient(Activity activity, Builder builder,
      SystemPromptLauncher systemPromptLauncher) {
    // Only the result is null-checked; a NullPointerException here means createSafeGoogleApiClient
    // returned null.
    return Preconditions.checkNotNullFromProvides(LocationModule.createSafeGoogleApiClient(activity, builder, systemPromptLauncher));
  }
}
