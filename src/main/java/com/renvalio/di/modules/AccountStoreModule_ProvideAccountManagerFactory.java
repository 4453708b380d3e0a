/*
 * Supplies the platform AccountManager by passing the Application to
 * AccountStoreModule.INSTANCE.provideAccountManager. get delegates to the static
 * provideAccountManager, so both paths share the same null check.
 */
package com.renvalio.di.modules;

import android.accounts.AccountManager;
import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountStoreModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final Provider<Application> applicationProvider;

  public AccountStoreModule_ProvideAccountManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountManager get() {
    // The Application is fetched anew on each get, so any reuse of the manager comes from the
    // module method or from scoping, not from this factory.
    return provideAccountManager(applicationProvider.get());
  }

  public static AccountStoreModule_ProvideAccountManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AccountStoreModule_ProvideAccountManagerFactory(applicationProvider);
  }

  public static AccountManager provideAccountManager(Application application) {
    // A null result from the module ends here in a NullPointerException instead of reaching the
    // injected class.
    return Preconditions.checkNotNullFromProvides(AccountStoreModule.INSTANCE.provideAccountManager(application));
  }
}
