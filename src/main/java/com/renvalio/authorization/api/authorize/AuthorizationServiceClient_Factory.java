/*
 * Produces AuthorizationServiceClient objects from seven dependencies: country code, the
 * authorization service, app configuration, preferences, a response mapper, a Ravelin id provider
 * and coroutine contexts. The constructor and create only keep the seven providers. get() resolves
 * them, and newInstance calls the client constructor. Parameter order is the same in the
 * constructor, create, get() and newInstance, and it must keep matching the client constructor.
 */
package com.renvalio.authorization.api.authorize;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.api.authorize.service.AuthorizationService;
import com.renvalio.authorization.api.ravelin.RavelinIdProvider;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;
import com.renvalio.coroutines.CoroutineContexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizationServiceClient_Factory implements Factory<AuthorizationServiceClient> {
  private final Provider<CountryCode> codeProvider;

  private final Provider<AuthorizationService> serviceProvider;

  private final Provider<AppConfiguration> configurationProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  private final Provider<AuthorizationResponseMapper> mapperProvider;

  private final Provider<RavelinIdProvider> ravelinProvider;

  private final Provider<CoroutineContexts> contextsProvider;

  public AuthorizationServiceClient_Factory(Provider<CountryCode> codeProvider,
      Provider<AuthorizationService> serviceProvider,
      Provider<AppConfiguration> configurationProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<AuthorizationResponseMapper> mapperProvider,
      Provider<RavelinIdProvider> ravelinProvider, Provider<CoroutineContexts> contextsProvider) {
    this.codeProvider = codeProvider;
    this.serviceProvider = serviceProvider;
    this.configurationProvider = configurationProvider;
    this.preferencesProvider = preferencesProvider;
    this.mapperProvider = mapperProvider;
    this.ravelinProvider = ravelinProvider;
    this.contextsProvider = contextsProvider;
  }

  @Override
  public AuthorizationServiceClient get() {
    // The seven providers are called left to right, country code first and contexts last. If one
    // of them throws, the providers after it are never asked and no client is built.
    return newInstance(codeProvider.get(), serviceProvider.get(), configurationProvider.get(), preferencesProvider.get(), mapperProvider.get(), ravelinProvider.get(), contextsProvider.get());
  }

  // create takes the same seven providers in the same order as the constructor and resolves none
  // of them.
  public static AuthorizationServiceClient_Factory create(Provider<CountryCode> codeProvider,
      Provider<AuthorizationService> serviceProvider,
      Provider<AppConfiguration> configurationProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<AuthorizationResponseMapper> mapperProvider,
      Provider<RavelinIdProvider> ravelinProvider, Provider<CoroutineContexts> contextsProvider) {
    return new AuthorizationServiceClient_Factory(codeProvider, serviceProvider, configurationProvider, preferencesProvider, mapperProvider, ravelinProvider, contextsProvider);
  }

  // The parameter named ravelinIdProvider is the resolved RavelinIdProvider object itself, not a
  // javax.inject Provider, unlike the field ravelinProvider that supplies it.
  public static AuthorizationServiceClient newInstance(CountryCode code, AuthorizationService service,
      AppConfiguration configuration, RenvaLioPreferences preferences, AuthorizationResponseMapper mapper,
      RavelinIdProvider ravelinIdProvider, CoroutineContexts contexts) {
    return new AuthorizationServiceClient(code, service, configuration, preferences, mapper, ravelinIdProvider, contexts);
  }
}
