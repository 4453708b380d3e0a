/*
 * Dagger factory for AuthFeatures, whose only dependency is a CountryCode.
 */
package com.renvalio.authorization.ui;

import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthFeatures_Factory implements Factory<AuthFeatures> {
  private final Provider<CountryCode> countryCodeProvider;

  public AuthFeatures_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public AuthFeatures get() {
    // The CountryCode is read from the provider on each get, so every AuthFeatures is built with
    // the value current at that call.
    return newInstance(countryCodeProvider.get());
  }

  public static AuthFeatures_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new AuthFeatures_Factory(countryCodeProvider);
  }

  // Builds AuthFeatures directly from a given CountryCode.
  public static AuthFeatures newInstance(CountryCode countryCode) {
    return new AuthFeatures(countryCode);
  }
}
