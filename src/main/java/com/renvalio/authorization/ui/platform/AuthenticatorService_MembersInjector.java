/*
 * Fills the accountAuth field of an AuthenticatorService that already exists, using an
 * AccountAuthenticator taken from a Provider. injectMembers fetches the value and hands it to the
 * static injectAccountAuth, which a component can also call directly with a value it already
 * holds.
 */
package com.renvalio.authorization.ui.platform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthenticatorService_MembersInjector implements MembersInjector<AuthenticatorService> {
  private final Provider<AccountAuthenticator> accountAuthenticatorProvider;

  public AuthenticatorService_MembersInjector(
      Provider<AccountAuthenticator> accountAuthenticatorProvider) {
    this.accountAuthenticatorProvider = accountAuthenticatorProvider;
  }

  public static MembersInjector<AuthenticatorService> create(
      Provider<AccountAuthenticator> accountAuthenticatorProvider) {
    return new AuthenticatorService_MembersInjector(accountAuthenticatorProvider);
  }

  @Override
  public void injectMembers(AuthenticatorService instance) {
    // The provider is asked again on each injectMembers call, so each service gets whatever the
    // provider returns at that moment.
    injectAccountAuth(instance, accountAuthenticatorProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.authorization.ui.platform.AuthenticatorService.accountAuth")
  public static void injectAccountAuth(AuthenticatorService instance,
      AccountAuthenticator accountAuth) {
    // This assignment is made from outside the class, so the field must not be private.
    instance.accountAuth = accountAuth;
  }
}
