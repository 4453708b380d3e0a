/*
 * Supplies an AnonymousAuthInterceptor built by NetworkModule from a ClientTokenProvider. get()
 * resolves the token provider and forwards it through the static helper; callers that already hold
 * a ClientTokenProvider can invoke the helper directly and get the same null check on the module's
 * result.
 */
package com.renvalio.di.modules;

import com.renvalio.network.AnonymousAuthInterceptor;
import com.renvalio.network.ClientTokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class NetworkModule_ProvidesAnonymousAuthInterceptor$di_releaseFactory
    implements Factory<AnonymousAuthInterceptor> {
  private final NetworkModule module;

  /**
   * Named clientTokenProvider but holds a Provider of ClientTokenProvider; get() is called on it
   * to obtain the actual token provider.
   */
  private final Provider<ClientTokenProvider> clientTokenProvider;

  public NetworkModule_ProvidesAnonymousAuthInterceptor$di_releaseFactory(
      NetworkModule module, Provider<ClientTokenProvider> clientTokenProvider) {
    this.module = module;
    this.clientTokenProvider = clientTokenProvider;
  }

  @Override
  public AnonymousAuthInterceptor get() {
    return providesAnonymousAuthInterceptor$di_release(module, clientTokenProvider.get());
  }

  public static NetworkModule_ProvidesAnonymousAuthInterceptor$di_releaseFactory
      create(NetworkModule module, Provider<ClientTokenProvider> clientTokenProvider) {
    return new NetworkModule_ProvidesAnonymousAuthInterceptor$di_releaseFactory(
        module, clientTokenProvider);
  }

  /** Proxies {@link NetworkModule#providesAnonymousAuthInterceptor$di_release(ClientTokenProvider)}. */
  public static AnonymousAuthInterceptor providesAnonymousAuthInterceptor$di_release(
      NetworkModule instance, ClientTokenProvider clientTokenProvider) {
    // A null interceptor from the module raises NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(
        instance.providesAnonymousAuthInterceptor$di_release(clientTokenProvider));
  }
}
