/*
 * Builds an AccountDispatcher from a resolved AuthStateProvider via HelpCentreModule's INSTANCE,
 * using the method accountDispatcher$helpcentre_renvalioRelease whose name this factory mirrors.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.dispatcher.AccountDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelpCentreModule_AccountDispatcher$helpcentre_renvalioReleaseFactory implements Factory<AccountDispatcher> {
  private final Provider<AuthStateProvider> authStateProvider;

  public HelpCentreModule_AccountDispatcher$helpcentre_renvalioReleaseFactory(
      Provider<AuthStateProvider> authStateProvider) {
    this.authStateProvider = authStateProvider;
  }

  @Override
  public AccountDispatcher get() {
    // Resolves the auth state provider afresh on every call and delegates; no dispatcher is
    // retained here.
    return accountDispatcher$helpcentre_renvalioRelease(authStateProvider.get());
  }

  public static HelpCentreModule_AccountDispatcher$helpcentre_renvalioReleaseFactory create(
      Provider<AuthStateProvider> authStateProvider) {
    return new HelpCentreModule_AccountDispatcher$helpcentre_renvalioReleaseFactory(authStateProvider);
  }

  // Callable with an AuthStateProvider already in hand; the module is reached statically, so no
  // module object is needed.
  public static AccountDispatcher accountDispatcher$helpcentre_renvalioRelease(
      AuthStateProvider authStateProvider) {
    // A null AccountDispatcher from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.accountDispatcher$helpcentre_renvalioRelease(authStateProvider));
  }
}
