/*
 * Builds AddressLocationValidator objects for Dagger from a single CountryCode provider; get()
 * reads the provider on every call and hands the value to newInstance, which calls the validator's
 * constructor.
 */
package com.renvalio.location.api.recentsearch;

import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressLocationValidator_Factory implements Factory<AddressLocationValidator> {
  private final Provider<CountryCode> countryCodeProvider;

  public AddressLocationValidator_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public AddressLocationValidator get() {
    // The country code is fetched per call, so each validator gets whatever value the provider
    // returns at that moment.
    return newInstance(countryCodeProvider.get());
  }

  public static AddressLocationValidator_Factory create(
      Provider<CountryCode> countryCodeProvider) {
    return new AddressLocationValidator_Factory(countryCodeProvider);
  }

  public static AddressLocationValidator newInstance(CountryCode countryCode) {
    return new AddressLocationValidator(countryCode);
  }
}
