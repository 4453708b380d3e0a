/*
 * Wraps DebugExperimentFlagModule's provide method so Dagger can call it either through the static
 * provideFlagPreferenceFactory or through a Factory built from two Providers. The instance path
 * resolves the country code and Application from their Providers on each get() and then takes the
 * same static route. That route delegates to the module's INSTANCE and rejects a null result.
 */
package com.renvalio.configuration.flags.experiment.di;

import android.app.Application;

import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.FlagPreferencesFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DebugExperimentFlagModule_ProvideFlagPreferenceFactoryFactory implements Factory<FlagPreferencesFactory> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Application> applicationProvider;

  public DebugExperimentFlagModule_ProvideFlagPreferenceFactoryFactory(
      Provider<CountryCode> countryCodeProvider, Provider<Application> applicationProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FlagPreferencesFactory get() {
    // Both Providers are queried on every call, so nothing is memoised and each get() may return a
    // different factory.
    return provideFlagPreferenceFactory(countryCodeProvider.get(), applicationProvider.get());
  }

  /**
   * The same as calling the constructor; it stores the Providers without resolving them.
   */
  public static DebugExperimentFlagModule_ProvideFlagPreferenceFactoryFactory create(
      Provider<CountryCode> countryCodeProvider, Provider<Application> applicationProvider) {
    return new DebugExperimentFlagModule_ProvideFlagPreferenceFactoryFactory(countryCodeProvider, applicationProvider);
  }

  public static FlagPreferencesFactory provideFlagPreferenceFactory(CountryCode countryCode,
      Application application) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of this method never see a null factory.
    return Preconditions.checkNotNullFromProvides(DebugExperimentFlagModule.INSTANCE.provideFlagPreferenceFactory(countryCode, application));
  }
}
