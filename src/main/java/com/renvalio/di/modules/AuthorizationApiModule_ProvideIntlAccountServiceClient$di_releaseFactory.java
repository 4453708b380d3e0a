/*
 * Supplies IntlAccountServiceClient objects that AuthorizationApiModule builds from a country
 * code, Retrofit, app configuration, an AuthorizationServiceClient, network configuration and
 * coroutine contexts. The providers are stored at construction and resolved only inside get(),
 * which forwards the six values in declaration order to the module method. The static method
 * mirrors get() for callers that hold plain objects. Both paths end in a null check that throws
 * NullPointerException.
 */
package com.renvalio.di.modules;

import com.renvalio.authorization.api.accounts.IntlAccountServiceClient;
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.coroutines.CoroutineContexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory implements Factory<IntlAccountServiceClient> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<AuthorizationServiceClient> authorizationClientProvider;

  private final Provider<NetworkConfiguration> configurationProvider;

  private final Provider<CoroutineContexts> contextsProvider;

  /**
   * Storing providers rather than values defers the creation of all six dependencies until get()
   * is called.
   */
  public AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory(
      Provider<CountryCode> countryCodeProvider, Provider<Retrofit> retrofitProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AuthorizationServiceClient> authorizationClientProvider,
      Provider<NetworkConfiguration> configurationProvider,
      Provider<CoroutineContexts> contextsProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.retrofitProvider = retrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.authorizationClientProvider = authorizationClientProvider;
    this.configurationProvider = configurationProvider;
    this.contextsProvider = contextsProvider;
  }

  @Override
  public IntlAccountServiceClient get() {
    // The six providers are called left to right, so countryCodeProvider is asked first and
    // contextsProvider last. An exception from any of them aborts the call before the module
    // method runs.
    return provideIntlAccountServiceClient$di_release(countryCodeProvider.get(), retrofitProvider.get(), appConfigurationProvider.get(), authorizationClientProvider.get(), configurationProvider.get(), contextsProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the providers in the same order.
   */
  public static AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory create(
      Provider<CountryCode> countryCodeProvider, Provider<Retrofit> retrofitProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AuthorizationServiceClient> authorizationClientProvider,
      Provider<NetworkConfiguration> configurationProvider,
      Provider<CoroutineContexts> contextsProvider) {
    return new AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory(countryCodeProvider, retrofitProvider, appConfigurationProvider, authorizationClientProvider, configurationProvider, contextsProvider);
  }

  public static IntlAccountServiceClient provideIntlAccountServiceClient$di_release(
      CountryCode countryCode, Retrofit retrofit, AppConfiguration appConfiguration,
      AuthorizationServiceClient authorizationClient, NetworkConfiguration configuration,
      CoroutineContexts contexts) {
    // The argument order here matches the module method exactly. A null return from the module
    // becomes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(AuthorizationApiModule.INSTANCE.provideIntlAccountServiceClient$di_release(countryCode, retrofit, appConfiguration, authorizationClient, configuration, contexts));
  }
}
