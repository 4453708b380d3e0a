/*
 * Supplies AuthenticationService objects by passing a Retrofit instance and network configuration
 * to AuthorizationApiModule's providesAuthenticationClient. get() resolves both providers on each
 * call, and the static helper rejects a null module result.
 */
package com.renvalio.di.modules;

import com.renvalio.authorization.api.authentication.AuthenticationService;
import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AuthorizationApiModule_ProvidesAuthenticationClientFactory implements Factory<AuthenticationService> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<NetworkConfiguration> configurationProvider;

  public AuthorizationApiModule_ProvidesAuthenticationClientFactory(
      Provider<Retrofit> retrofitProvider, Provider<NetworkConfiguration> configurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AuthenticationService get() {
    // Retrofit is requested before configuration, matching the module method's argument order. The
    // global account service factory uses the reverse order and takes configuration first.
    return providesAuthenticationClient(retrofitProvider.get(), configurationProvider.get());
  }

  public static AuthorizationApiModule_ProvidesAuthenticationClientFactory create(
      Provider<Retrofit> retrofitProvider, Provider<NetworkConfiguration> configurationProvider) {
    return new AuthorizationApiModule_ProvidesAuthenticationClientFactory(retrofitProvider, configurationProvider);
  }

  public static AuthenticationService providesAuthenticationClient(Retrofit retrofit,
      NetworkConfiguration configuration) {
    // Throws NullPointerException rather than returning null.
    return Preconditions.checkNotNullFromProvides(AuthorizationApiModule.INSTANCE.providesAuthenticationClient(retrofit, configuration));
  }
}
