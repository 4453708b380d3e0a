/*
 * Creates AuthorizationResponseMapper objects around a Gson instance, taken from the stored
 * provider when get() runs or passed straight to newInstance.
 */
package com.renvalio.authorization.api.authorize;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthorizationResponseMapper_Factory implements Factory<AuthorizationResponseMapper> {
  private final Provider<Gson> gsonProvider;

  public AuthorizationResponseMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthorizationResponseMapper get() {
    // The Gson provider is consulted anew on every get(), and a new mapper is constructed each
    // time.
    return newInstance(gsonProvider.get());
  }

  public static AuthorizationResponseMapper_Factory create(Provider<Gson> gsonProvider) {
    return new AuthorizationResponseMapper_Factory(gsonProvider);
  }

  public static AuthorizationResponseMapper newInstance(Gson gson) {
    return new AuthorizationResponseMapper(gson);
  }
}
