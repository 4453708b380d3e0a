/*
 * Supplies UkAccountServiceClient objects through AuthorizationApiModule's
 * provideUkAccountServiceClient$di_release. It feeds the module Retrofit, app configuration, an
 * AuthorizationServiceClient, network configuration, RenvaLioPreferences, coroutine contexts and a
 * crash logger. Unlike the intl client factory, it takes preferences and a logger but no country
 * code. get() resolves the seven providers and forwards their values. The static method performs
 * the module call and the null check for callers that already hold the objects.
 */
package com.renvalio.di.modules;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.api.accounts.UkAccountServiceClient;
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AuthorizationApiModule_ProvideUkAccountServiceClient$di_releaseFactory implements Factory<UkAccountServiceClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<AuthorizationServiceClient> authorizationClientProvider;

  private final Provider<NetworkConfiguration> configurationProvider;

  /**
   * Preferences reach the module unchanged; this factory neither reads nor writes them.
   */
  private final Provider<RenvaLioPreferences> preferencesProvider;

  private final Provider<CoroutineContexts> contextsProvider;

  private final Provider<CrashLogger> loggerProvider;

  /**
   * The constructor only stores the seven providers and calls none of them, so building the
   * factory has no side effects on the dependencies.
   */
  public AuthorizationApiModule_ProvideUkAccountServiceClient$di_releaseFactory(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider,
      Provider<AuthorizationServiceClient> authorizationClientProvider,
      Provider<NetworkConfiguration> configurationProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<CoroutineContexts> contextsProvider, Provider<CrashLogger> loggerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.authorizationClientProvider = authorizationClientProvider;
    this.configurationProvider = configurationProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextsProvider = contextsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UkAccountServiceClient get() {
    // The providers run in argument order, from retrofitProvider through loggerProvider, once per
    // get(). The factory keeps no result, so repeated calls go back to the module each time.
    return provideUkAccountServiceClient$di_release(retrofitProvider.get(), appConfigurationProvider.get(), authorizationClientProvider.get(), configurationProvider.get(), preferencesProvider.get(), contextsProvider.get(), loggerProvider.get());
  }

  /**
   * Same as calling the constructor with these providers in this order.
   */
  public static AuthorizationApiModule_ProvideUkAccountServiceClient$di_releaseFactory create(
      Provider<Retrofit> retrofitProvider, Provider<AppConfiguration> appConfigurationProvider,
      Provider<AuthorizationServiceClient> authorizationClientProvider,
      Provider<NetworkConfiguration> configurationProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<CoroutineContexts> contextsProvider, Provider<CrashLogger> loggerProvider) {
    return new AuthorizationApiModule_ProvideUkAccountServiceClient$di_releaseFactory(retrofitProvider, appConfigurationProvider, authorizationClientProvider, configurationProvider, preferencesProvider, contextsProvider, loggerProvider);
  }

  public static UkAccountServiceClient provideUkAccountServiceClient$di_release(Retrofit retrofit,
      AppConfiguration appConfiguration, AuthorizationServiceClient authorizationClient,
      NetworkConfiguration configuration, RenvaLioPreferences preferences,
      CoroutineContexts contexts, CrashLogger logger) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // injection sites never see a null client.
    return Preconditions.checkNotNullFromProvides(AuthorizationApiModule.INSTANCE.provideUkAccountServiceClient$di_release(retrofit, appConfiguration, authorizationClient, configuration, preferences, contexts, logger));
  }
}
