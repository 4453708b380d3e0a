/*
 * Supplies an AccountServiceClient by passing a CountryCode, an IntlAccountServiceClient and a
 * UkAccountServiceClient to AuthorizationApiModule's provideAccountServiceClient$di_release. The
 * constructor or create() stores the three providers, and get() reads them together. Both client
 * providers are queried on every call, before the module method runs, whatever the module then
 * does with them.
 */
package com.renvalio.di.modules;

import com.renvalio.authorization.api.accounts.AccountServiceClient;
import com.renvalio.authorization.api.accounts.IntlAccountServiceClient;
import com.renvalio.authorization.api.accounts.UkAccountServiceClient;
import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory implements Factory<AccountServiceClient> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<IntlAccountServiceClient> intlClientProvider;

  private final Provider<UkAccountServiceClient> ukClientProvider;

  public AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory(
      Provider<CountryCode> countryCodeProvider,
      Provider<IntlAccountServiceClient> intlClientProvider,
      Provider<UkAccountServiceClient> ukClientProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.intlClientProvider = intlClientProvider;
    this.ukClientProvider = ukClientProvider;
  }

  @Override
  public AccountServiceClient get() {
    // Java evaluates arguments left to right, so the country code is fetched first, then the intl
    // client, then the UK client. If an earlier provider throws, the later ones are never asked.
    return provideAccountServiceClient$di_release(countryCodeProvider.get(), intlClientProvider.get(), ukClientProvider.get());
  }

  public static AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<IntlAccountServiceClient> intlClientProvider,
      Provider<UkAccountServiceClient> ukClientProvider) {
    return new AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory(countryCodeProvider, intlClientProvider, ukClientProvider);
  }

  public static AccountServiceClient provideAccountServiceClient$di_release(
      CountryCode countryCode, IntlAccountServiceClient intlClient,
      UkAccountServiceClient ukClient) {
    // A null from the module method raises NullPointerException here rather than reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(AuthorizationApiModule.INSTANCE.provideAccountServiceClient$di_release(countryCode, intlClient, ukClient));
  }
}
