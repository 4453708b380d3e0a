/*
 * Adapts AddressModule's providesSuggestionSourceChecker method into a Factory. get resolves the
 * AppConfiguration and the CountryCode from providers, passes them to the module's shared INSTANCE
 * and returns the checker. The checker is built from whatever country code the provider yields at
 * the time of the call.
 */
package com.renvalio.addressbook.ui.address.di;

import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;
import com.renvalio.location.util.SuggestionSourceChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AddressModule_ProvidesSuggestionSourceCheckerFactory implements Factory<SuggestionSourceChecker> {
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public AddressModule_ProvidesSuggestionSourceCheckerFactory(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public SuggestionSourceChecker get() {
    // App configuration is resolved before country code. An exception from either one means no
    // checker is produced.
    return providesSuggestionSourceChecker(appConfigurationProvider.get(), countryCodeProvider.get());
  }

  public static AddressModule_ProvidesSuggestionSourceCheckerFactory create(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new AddressModule_ProvidesSuggestionSourceCheckerFactory(appConfigurationProvider, countryCodeProvider);
  }

  public static SuggestionSourceChecker providesSuggestionSourceChecker(
      AppConfiguration appConfiguration, CountryCode countryCode) {
    // checkNotNullFromProvides raises a NullPointerException when the module returns null, so
    // dependents that inject a SuggestionSourceChecker always receive an object.
    return Preconditions.checkNotNullFromProvides(AddressModule.INSTANCE.providesSuggestionSourceChecker(appConfiguration, countryCode));
  }
}
