/*
 * Builds PasswordValidator instances for Dagger. get() takes a CountryCode from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get() call returns a
 * new validator.
 */
package com.renvalio.account.changepassword.validation;

import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PasswordValidator_Factory implements Factory<PasswordValidator> {
  private final Provider<CountryCode> countryCodeProvider;

  public PasswordValidator_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public PasswordValidator get() {
    // The provider is queried on every call, not once when the factory is built.
    return newInstance(countryCodeProvider.get());
  }

  public static PasswordValidator_Factory create(Provider<CountryCode> countryCodeProvider) {
    return new PasswordValidator_Factory(countryCodeProvider);
  }

  public static PasswordValidator newInstance(CountryCode countryCode) {
    return new PasswordValidator(countryCode);
  }
}
