/*
 * Supplies a SuggestionSourceChecker built by HomeActivityModule from an AppConfiguration and a
 * CountryCode. Both values are read from their providers on every get(), so each checker is built
 * from the values those providers return at that moment. A null from the module raises a
 * NullPointerException.
 */
package com.renvalio.home.di;

import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;
import com.renvalio.location.util.SuggestionSourceChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeActivityModule_ProvidesSuggestionSourceCheckerFactory implements Factory<SuggestionSourceChecker> {
  private final Provider<AppConfiguration> configurationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public HomeActivityModule_ProvidesSuggestionSourceCheckerFactory(
      Provider<AppConfiguration> configurationProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.configurationProvider = configurationProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public SuggestionSourceChecker get() {
    // The configuration is requested before the country code, and both are passed unchanged to the
    // module.
    return providesSuggestionSourceChecker(configurationProvider.get(), countryCodeProvider.get());
  }

  public static HomeActivityModule_ProvidesSuggestionSourceCheckerFactory create(
      Provider<AppConfiguration> configurationProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new HomeActivityModule_ProvidesSuggestionSourceCheckerFactory(configurationProvider, countryCodeProvider);
  }

  /**
   * The static form lets callers supply the configuration and country code directly, without
   * providers.
   */
  public static SuggestionSourceChecker providesSuggestionSourceChecker(
      AppConfiguration configuration, CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(HomeActivityModule.INSTANCE.providesSuggestionSourceChecker(configuration, countryCode));
  }
}
