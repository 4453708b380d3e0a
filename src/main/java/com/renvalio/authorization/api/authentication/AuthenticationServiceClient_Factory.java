/*
 * Supplies AuthenticationServiceClient objects built from an AuthenticationService, the app
 * configuration, a response mapper and a country code. The four providers are captured by create
 * or the constructor and left untouched until get(). get() resolves each provider and forwards the
 * results to newInstance in constructor order. newInstance can also be called directly with
 * ready-made arguments and no providers at all.
 */
package com.renvalio.authorization.api.authentication;

import com.renvalio.authorization.api.authorize.AuthorizationResponseMapper;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticationServiceClient_Factory implements Factory<AuthenticationServiceClient> {
  private final Provider<AuthenticationService> serviceProvider;

  private final Provider<AppConfiguration> configurationProvider;

  private final Provider<AuthorizationResponseMapper> mapperProvider;

  private final Provider<CountryCode> codeProvider;

  public AuthenticationServiceClient_Factory(Provider<AuthenticationService> serviceProvider,
      Provider<AppConfiguration> configurationProvider,
      Provider<AuthorizationResponseMapper> mapperProvider, Provider<CountryCode> codeProvider) {
    this.serviceProvider = serviceProvider;
    this.configurationProvider = configurationProvider;
    this.mapperProvider = mapperProvider;
    this.codeProvider = codeProvider;
  }

  @Override
  public AuthenticationServiceClient get() {
    // Each call builds a fresh client and calls get() on all four providers in the order service,
    // configuration, mapper, code. Whether those calls yield shared or new objects depends on how
    // each provider was bound.
    return newInstance(serviceProvider.get(), configurationProvider.get(), mapperProvider.get(), codeProvider.get());
  }

  public static AuthenticationServiceClient_Factory create(
      Provider<AuthenticationService> serviceProvider,
      Provider<AppConfiguration> configurationProvider,
      Provider<AuthorizationResponseMapper> mapperProvider, Provider<CountryCode> codeProvider) {
    return new AuthenticationServiceClient_Factory(serviceProvider, configurationProvider, mapperProvider, codeProvider);
  }

  public static AuthenticationServiceClient newInstance(AuthenticationService service,
      AppConfiguration configuration, AuthorizationResponseMapper mapper, CountryCode code) {
    return new AuthenticationServiceClient(service, configuration, mapper, code);
  }
}
