/*
 * Supplies AccountKeysProvider objects to Dagger. get takes an Application and a CountryCode from
 * the two stored providers and passes them to newInstance, which calls the constructor. create
 * builds the factory from those providers, and newInstance can also be called directly with values
 * already in hand.
 */
package com.renvalio.authorization.api.store;

import android.app.Application;

import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountKeysProvider_Factory implements Factory<AccountKeysProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public AccountKeysProvider_Factory(Provider<Application> applicationProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.applicationProvider = applicationProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public AccountKeysProvider get() {
    // Both providers are queried again on each call and a new AccountKeysProvider is built every
    // time. The factory caches nothing, so any sharing comes only from how the providers behave.
    return newInstance(applicationProvider.get(), countryCodeProvider.get());
  }

  public static AccountKeysProvider_Factory create(Provider<Application> applicationProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new AccountKeysProvider_Factory(applicationProvider, countryCodeProvider);
  }

  public static AccountKeysProvider newInstance(Application application, CountryCode countryCode) {
    return new AccountKeysProvider(application, countryCode);
  }
}
