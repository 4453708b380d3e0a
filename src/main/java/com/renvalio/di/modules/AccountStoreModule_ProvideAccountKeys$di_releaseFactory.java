/*
 * Builds an AccountKeysProvider for the dependency graph from an Application and a CountryCode,
 * both read from their providers. It hands them to provideAccountKeys$di_release on the shared
 * AccountStoreModule.INSTANCE. The component obtains the factory through create and calls get each
 * time the binding is needed.
 */
package com.renvalio.di.modules;

import android.app.Application;

import com.renvalio.authorization.api.store.AccountKeysProvider;
import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountStoreModule_ProvideAccountKeys$di_releaseFactory implements Factory<AccountKeysProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public AccountStoreModule_ProvideAccountKeys$di_releaseFactory(
      Provider<Application> applicationProvider, Provider<CountryCode> countryCodeProvider) {
    this.applicationProvider = applicationProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public AccountKeysProvider get() {
    // Both providers are resolved again on each call, application first, and nothing is cached
    // here. An exception from the first provider means the second is never asked.
    return provideAccountKeys$di_release(applicationProvider.get(), countryCodeProvider.get());
  }

  public static AccountStoreModule_ProvideAccountKeys$di_releaseFactory create(
      Provider<Application> applicationProvider, Provider<CountryCode> countryCodeProvider) {
    return new AccountStoreModule_ProvideAccountKeys$di_releaseFactory(applicationProvider, countryCodeProvider);
  }

  public static AccountKeysProvider provideAccountKeys$di_release(Application application,
      CountryCode countryCode) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands out null.
    return Preconditions.checkNotNullFromProvides(AccountStoreModule.INSTANCE.provideAccountKeys$di_release(application, countryCode));
  }
}
