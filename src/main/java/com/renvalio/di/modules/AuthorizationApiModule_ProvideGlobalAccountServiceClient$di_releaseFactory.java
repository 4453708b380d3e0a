/*
 * Builds a GlobalAccountClient from seven dependencies: a Retrofit instance, the country code, an
 * AuthorizationServiceClient, network configuration, coroutine contexts, a crash logger and a Gson
 * instance. The constructor and create() store one Provider per dependency. get() resolves all
 * seven on each call and passes them, in the same order, to AuthorizationApiModule.INSTANCE. The
 * static method can be called directly with ready objects, and it throws rather than return null.
 */
package com.renvalio.di.modules;

import com.google.gson.Gson;
import com.renvalio.authorization.api.accounts.service.global.GlobalAccountClient;
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory implements Factory<GlobalAccountClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AuthorizationServiceClient> authorizationClientProvider;

  private final Provider<NetworkConfiguration> configurationProvider;

  private final Provider<CoroutineContexts> contextsProvider;

  private final Provider<CrashLogger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Each provider is stored without being called, so no dependency is created until get() runs.
   */
  public AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory(
      Provider<Retrofit> retrofitProvider, Provider<CountryCode> countryCodeProvider,
      Provider<AuthorizationServiceClient> authorizationClientProvider,
      Provider<NetworkConfiguration> configurationProvider,
      Provider<CoroutineContexts> contextsProvider, Provider<CrashLogger> loggerProvider,
      Provider<Gson> gsonProvider) {
    this.retrofitProvider = retrofitProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.authorizationClientProvider = authorizationClientProvider;
    this.configurationProvider = configurationProvider;
    this.contextsProvider = contextsProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GlobalAccountClient get() {
    // Every provider is called once per get(), left to right from retrofitProvider to
    // gsonProvider. If a provider throws, the remaining ones are not called and no client is
    // built.
    return provideGlobalAccountServiceClient$di_release(retrofitProvider.get(), countryCodeProvider.get(), authorizationClientProvider.get(), configurationProvider.get(), contextsProvider.get(), loggerProvider.get(), gsonProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order.
   */
  public static AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory create(
      Provider<Retrofit> retrofitProvider, Provider<CountryCode> countryCodeProvider,
      Provider<AuthorizationServiceClient> authorizationClientProvider,
      Provider<NetworkConfiguration> configurationProvider,
      Provider<CoroutineContexts> contextsProvider, Provider<CrashLogger> loggerProvider,
      Provider<Gson> gsonProvider) {
    return new AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory(retrofitProvider, countryCodeProvider, authorizationClientProvider, configurationProvider, contextsProvider, loggerProvider, gsonProvider);
  }

  public static GlobalAccountClient provideGlobalAccountServiceClient$di_release(Retrofit retrofit,
      CountryCode countryCode, AuthorizationServiceClient authorizationClient,
      NetworkConfiguration configuration, CoroutineContexts contexts, CrashLogger logger,
      Gson gson) {
    // A null returned by the module method makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthorizationApiModule.INSTANCE.provideGlobalAccountServiceClient$di_release(retrofit, countryCode, authorizationClient, configuration, contexts, logger, gson));
  }
}
