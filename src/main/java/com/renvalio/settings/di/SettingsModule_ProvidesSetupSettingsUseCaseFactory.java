/*
 * Produces a SetupSettingsUseCase by taking an AuthStateProvider, a CountryCode and a
 * SettingsScreenFeatures from three providers and passing them to SettingsModule.INSTANCE.
 * create() only stores the providers, and get() resolves all three again on each call, so no use
 * case is kept between calls.
 */
package com.renvalio.settings.di;

import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.configuration.CountryCode;
import com.renvalio.settings.ui.SettingsScreenFeatures;
import com.renvalio.settings.ui.fragment.SetupSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsModule_ProvidesSetupSettingsUseCaseFactory implements Factory<SetupSettingsUseCase> {
  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<SettingsScreenFeatures> settingsScreenFeaturesProvider;

  public SettingsModule_ProvidesSetupSettingsUseCaseFactory(
      Provider<AuthStateProvider> authStateProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<SettingsScreenFeatures> settingsScreenFeaturesProvider) {
    this.authStateProvider = authStateProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.settingsScreenFeaturesProvider = settingsScreenFeaturesProvider;
  }

  @Override
  public SetupSettingsUseCase get() {
    // The providers are read left to right. With the component's wiring, the auth and country
    // adapters query AppComponent before a new SettingsScreenFeatures is built, and any of them
    // throwing aborts the call.
    return providesSetupSettingsUseCase(authStateProvider.get(), countryCodeProvider.get(), settingsScreenFeaturesProvider.get());
  }

  public static SettingsModule_ProvidesSetupSettingsUseCaseFactory create(
      Provider<AuthStateProvider> authStateProvider, Provider<CountryCode> countryCodeProvider,
      Provider<SettingsScreenFeatures> settingsScreenFeaturesProvider) {
    return new SettingsModule_ProvidesSetupSettingsUseCaseFactory(authStateProvider, countryCodeProvider, settingsScreenFeaturesProvider);
  }

  public static SetupSettingsUseCase providesSetupSettingsUseCase(
      AuthStateProvider authStateProvider, CountryCode countryCode,
      SettingsScreenFeatures settingsScreenFeatures) {
    // The module result goes through checkNotNullFromProvides, so a null return fails here with
    // NullPointerException instead of being handed onward.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.providesSetupSettingsUseCase(authStateProvider, countryCode, settingsScreenFeatures));
  }
}
