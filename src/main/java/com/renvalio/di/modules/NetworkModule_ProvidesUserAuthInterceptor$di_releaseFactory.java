/*
 * Creates a UserAuthInterceptor from an AuthStateProvider through
 * NetworkModule.providesUserAuthInterceptor$di_release. The factory keeps the module and a
 * Provider. get resolves the Provider and hands both to the static helper, which calls the module
 * and refuses a null result.
 */
package com.renvalio.di.modules;

import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.network.UserAuthInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvidesUserAuthInterceptor$di_releaseFactory implements Factory<UserAuthInterceptor> {
  private final NetworkModule module;

  /**
   * This is a javax.inject Provider wrapping an AuthStateProvider. Its get is called once for each
   * factory get, before the module call.
   */
  private final Provider<AuthStateProvider> authStateProvider;

  public NetworkModule_ProvidesUserAuthInterceptor$di_releaseFactory(NetworkModule module,
      Provider<AuthStateProvider> authStateProvider) {
    this.module = module;
    this.authStateProvider = authStateProvider;
  }

  @Override
  public UserAuthInterceptor get() {
    return providesUserAuthInterceptor$di_release(module, authStateProvider.get());
  }

  public static NetworkModule_ProvidesUserAuthInterceptor$di_releaseFactory create(
      NetworkModule module, Provider<AuthStateProvider> authStateProvider) {
    return new NetworkModule_ProvidesUserAuthInterceptor$di_releaseFactory(module, authStateProvider);
  }

  public static UserAuthInterceptor providesUserAuthInterceptor$di_release(NetworkModule instance,
      AuthStateProvider authStateProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserAuthInterceptor$di_release(authStateProvider));
  }
}
