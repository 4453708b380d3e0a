/*
 * Adapts DebugFeatureFlagModule's provide method for the feature-flag component. It serves callers
 * through the static provideFlagPreferenceFactory or through a Factory over country-code and
 * Application Providers. get() resolves both Providers on each call and funnels into the static
 * method. The static method delegates to the module's INSTANCE and forbids a null result.
 */
package com.renvalio.configuration.flags.feature.di;

import android.app.Application;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.FlagPreferencesFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DebugFeatureFlagModule_ProvideFlagPreferenceFactoryFactory implements Factory<FlagPreferencesFactory> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Application> applicationProvider;

  public DebugFeatureFlagModule_ProvideFlagPreferenceFactoryFactory(
      Provider<CountryCode> countryCodeProvider, Provider<Application> applicationProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FlagPreferencesFactory get() {
    // Nothing is cached here; each get() asks both Providers again and produces a new factory.
    return provideFlagPreferenceFactory(countryCodeProvider.get(), applicationProvider.get());
  }

  public static DebugFeatureFlagModule_ProvideFlagPreferenceFactoryFactory create(
      Provider<CountryCode> countryCodeProvider, Provider<Application> applicationProvider) {
    return new DebugFeatureFlagModule_ProvideFlagPreferenceFactoryFactory(countryCodeProvider, applicationProvider);
  }

  public static FlagPreferencesFactory provideFlagPreferenceFactory(CountryCode countryCode,
      Application application) {
    // A null from the module raises NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(DebugFeatureFlagModule.INSTANCE.provideFlagPreferenceFactory(countryCode, application));
  }
}
