/*
 * Supplies AuthorizationService objects by passing the Retrofit instance from retrofitProvider to
 * AuthorizationApiModule.INSTANCE and rejecting a null result.
 */
package com.renvalio.di.modules;

import com.renvalio.authorization.api.authorize.service.AuthorizationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AuthorizationApiModule_ProvidesAuthorizationServiceFactory implements Factory<AuthorizationService> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationApiModule_ProvidesAuthorizationServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthorizationService get() {
    // Retrofit is fetched through its provider on every get(). Whether it is the same object each
    // time depends on that provider's binding.
    return providesAuthorizationService(retrofitProvider.get());
  }

  public static AuthorizationApiModule_ProvidesAuthorizationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthorizationApiModule_ProvidesAuthorizationServiceFactory(retrofitProvider);
  }

  /**
   * Can be called without a factory when a Retrofit instance is already at hand.
   */
  public static AuthorizationService providesAuthorizationService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthorizationApiModule.INSTANCE.providesAuthorizationService(retrofit));
  }
}
