/*
 * Supplies GlobalAccountService objects from a NetworkConfiguration and a Retrofit instance,
 * passing both to the shared AuthorizationApiModule INSTANCE. get() reads the two providers on
 * every call, and this factory keeps no result of its own.
 */
package com.renvalio.di.modules;

import com.renvalio.authorization.api.accounts.service.global.GlobalAccountService;
import com.renvalio.configuration.network.NetworkConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AuthorizationApiModule_ProvideGlobalAccountService$di_releaseFactory implements Factory<GlobalAccountService> {
  private final Provider<NetworkConfiguration> configurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationApiModule_ProvideGlobalAccountService$di_releaseFactory(
      Provider<NetworkConfiguration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GlobalAccountService get() {
    // Configuration is requested before Retrofit because Java evaluates arguments from left to
    // right.
    return provideGlobalAccountService$di_release(configurationProvider.get(), retrofitProvider.get());
  }

  public static AuthorizationApiModule_ProvideGlobalAccountService$di_releaseFactory create(
      Provider<NetworkConfiguration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    return new AuthorizationApiModule_ProvideGlobalAccountService$di_releaseFactory(configurationProvider, retrofitProvider);
  }

  /**
   * This static entry point can be used without a factory object. If the module returns null,
   * checkNotNullFromProvides throws NullPointerException.
   */
  public static GlobalAccountService provideGlobalAccountService$di_release(
      NetworkConfiguration configuration, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthorizationApiModule.INSTANCE.provideGlobalAccountService$di_release(configuration, retrofit));
  }
}
