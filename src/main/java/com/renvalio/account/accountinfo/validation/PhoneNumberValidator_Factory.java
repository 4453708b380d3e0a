/*
 * Builds PhoneNumberValidator objects bound to a CountryCode taken from a provider on each get().
 * Unlike the input-free validator factories, this one holds state, so create returns a new factory
 * every time instead of a shared instance.
 */
package com.renvalio.account.accountinfo.validation;

import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneNumberValidator_Factory implements Factory<PhoneNumberValidator> {
  private final Provider<CountryCode> countryCodeProvider;

  public PhoneNumberValidator_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public PhoneNumberValidator get() {
    // The country code is read at call time, so each new validator gets whatever the provider
    // returns then.
    return newInstance(countryCodeProvider.get());
  }

  public static PhoneNumberValidator_Factory create(
      Provider<CountryCode> countryCodeProvider) {
    return new PhoneNumberValidator_Factory(countryCodeProvider);
  }

  public static PhoneNumberValidator newInstance(CountryCode countryCode) {
    return new PhoneNumberValidator(countryCode);
  }
}
