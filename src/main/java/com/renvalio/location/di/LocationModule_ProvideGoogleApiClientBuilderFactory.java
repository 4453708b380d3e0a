package com.renvalio.location.di;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient.Builder;
import com.renvalio.utilities.api.google.GoogleApiBundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationModule_ProvideGoogleApiClientBuilderFactory implements Factory<Builder> {
  private final Provider<Activity> activityProvider;

  private final Provider<Set<GoogleApiBundle>> bundlesProvider;

  public LocationModule_ProvideGoogleApiClientBuilderFactory(Provider<Activity> activityProvider, Provider<Set<GoogleApiBundle>> bundlesProvider) {
    this.activityProvider = activityProvider;
    this.bundlesProvider = bundlesProvider;
  }

  @Override
  @Nullable
  public Builder get() {
    // There is no null check here because the binding is @Nullable; a null returned here reaches
    // createSafeGoogleApiClient as its builder.
    return provideGoogleApiClientBuilder(activityProvider.get(), bundlesProvider.get());
  }

  public static LocationModule_ProvideGoogleApiClientBuilderFactory create(Provider<Activity> activityProvider, Provider<Set<GoogleApiBundle>> bundlesProvider) {
    return new LocationModule_ProvideGoogleApiClientBuilderFactory(activityProvider, bundlesProvider);
  }

  @Nullable
  public static Builder provideGoogleApiClientBuilder(Activity activity,
      Set<GoogleApiBundle> bundles) {
    return LocationModule.createGoogleApiClientBuilder(activity, bundles);
  }
}
