/*
 * Builds a ValidationExpressionProvider from a CountryCode, either one fetched from the injected
 * provider on each get() call or one passed straight to the static newInstance.
 */
package com.renvalio.location.api;

import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a new ValidationExpressionProvider for the country code on every get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidationExpressionProvider_Factory implements Factory<ValidationExpressionProvider> {
  // Queried once per get(), so each returned instance takes whatever CountryCode the provider
  // gives at that moment.
  private final Provider<CountryCode> countryCodeProvider;

  public ValidationExpressionProvider_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public ValidationExpressionProvider get() {
    return newInstance(countryCodeProvider.get());
  }

  // Static entry point that only wraps the given provider; the provider is not called until get().
  public static ValidationExpressionProvider_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new ValidationExpressionProvider_Factory(countryCodeProvider);
  }

  public static ValidationExpressionProvider newInstance(CountryCode countryCode) {
    return new ValidationExpressionProvider(countryCode);
  }
}
