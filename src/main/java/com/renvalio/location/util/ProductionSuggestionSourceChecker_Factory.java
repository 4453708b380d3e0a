/*
 * Dagger factory for ProductionSuggestionSourceChecker. create stores the two providers, and each
 * get call pulls an AppConfiguration and a CountryCode from them and passes both to newInstance,
 * which calls the injected constructor. newInstance can also be called directly with values that
 * are already resolved.
 */
package com.renvalio.location.util;

import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory that creates a {@link ProductionSuggestionSourceChecker}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductionSuggestionSourceChecker_Factory implements Factory<ProductionSuggestionSourceChecker> {
  private final Provider<AppConfiguration> configurationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public ProductionSuggestionSourceChecker_Factory(Provider<AppConfiguration> configurationProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.configurationProvider = configurationProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  // The providers are queried on every call, and newInstance always constructs, so each get
  // returns a new checker.
  @Override
  public ProductionSuggestionSourceChecker get() {
    return newInstance(configurationProvider.get(), countryCodeProvider.get());
  }

  // Only stores the providers; nothing is resolved until get is called.
  public static ProductionSuggestionSourceChecker_Factory create(
      Provider<AppConfiguration> configurationProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new ProductionSuggestionSourceChecker_Factory(configurationProvider, countryCodeProvider);
  }

  public static ProductionSuggestionSourceChecker newInstance(AppConfiguration configuration,
      CountryCode countryCode) {
    return new ProductionSuggestionSourceChecker(configuration, countryCode);
  }
}
