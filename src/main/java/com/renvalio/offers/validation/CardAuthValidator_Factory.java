/*
 * Creates CardAuthValidator objects by fetching an AuthStateProvider from the stored Provider and
 * passing it to the constructor. CardAuthValidator is one of the four validators that
 * CardValidator_Factory passes into CardValidator.
 */
package com.renvalio.offers.validation;

import com.renvalio.authstateprovider.AuthStateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CardAuthValidator_Factory implements Factory<CardAuthValidator> {
  /**
   * Holds a Provider rather than the AuthStateProvider itself, so the value is resolved only when
   * get() runs.
   */
  private final Provider<AuthStateProvider> authStateProvider;

  public CardAuthValidator_Factory(Provider<AuthStateProvider> authStateProvider) {
    this.authStateProvider = authStateProvider;
  }

  @Override
  public CardAuthValidator get() {
    return newInstance(authStateProvider.get());
  }

  public static CardAuthValidator_Factory create(Provider<AuthStateProvider> authStateProvider) {
    return new CardAuthValidator_Factory(authStateProvider);
  }

  public static CardAuthValidator newInstance(AuthStateProvider authStateProvider) {
    return new CardAuthValidator(authStateProvider);
  }
}
