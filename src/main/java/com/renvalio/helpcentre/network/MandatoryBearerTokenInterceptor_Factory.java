/*
 * Dagger factory that builds a MandatoryBearerTokenInterceptor around an AuthStateProvider. The
 * static create method wraps a Provider, get pulls the dependency from it, and newInstance runs
 * the constructor.
 */
package com.renvalio.helpcentre.network;

import com.renvalio.authstateprovider.AuthStateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MandatoryBearerTokenInterceptor_Factory implements Factory<MandatoryBearerTokenInterceptor> {
  private final Provider<AuthStateProvider> authStateProvider;

  public MandatoryBearerTokenInterceptor_Factory(
      Provider<AuthStateProvider> authStateProvider) {
    this.authStateProvider = authStateProvider;
  }

  @Override
  public MandatoryBearerTokenInterceptor get() {
    // The auth state dependency is pulled from the provider on each call, and every call returns a
    // new interceptor.
    return newInstance(authStateProvider.get());
  }

  public static MandatoryBearerTokenInterceptor_Factory create(
      Provider<AuthStateProvider> authStateProvider) {
    return new MandatoryBearerTokenInterceptor_Factory(authStateProvider);
  }

  public static MandatoryBearerTokenInterceptor newInstance(AuthStateProvider authStateProvider) {
    return new MandatoryBearerTokenInterceptor(authStateProvider);
  }
}
