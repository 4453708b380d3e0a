/*
 * Supplies AccountDispatcher objects by resolving the auth state provider on each get() and
 * passing the result to the constructor. No instance is kept between calls.
 */
package com.renvalio.dispatcher;

import com.renvalio.authstateprovider.AuthStateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountDispatcher_Factory implements Factory<AccountDispatcher> {
  /**
   * Resolution is deferred, so the auth state dependency is looked up on each get(), not when the
   * factory is created.
   */
  private final Provider<AuthStateProvider> authStateProvider;

  public AccountDispatcher_Factory(Provider<AuthStateProvider> authStateProvider) {
    this.authStateProvider = authStateProvider;
  }

  public static AccountDispatcher_Factory create(Provider<AuthStateProvider> authStateProvider) {
    return new AccountDispatcher_Factory(authStateProvider);
  }

  /**
   * Builds directly from an already-resolved value; get() delegates here.
   */
  public static AccountDispatcher newInstance(
      AuthStateProvider authStateProvider) {
    return new AccountDispatcher(authStateProvider);
  }

  @Override
  public AccountDispatcher get() {
    return newInstance(authStateProvider.get());
  }
}
