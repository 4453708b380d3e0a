/*
 * Supplies AccountManagerWrapper instances to Dagger. On each get() it reads an AccountManager
 * from the stored provider and passes it to the wrapper's constructor through newInstance.
 */
package com.renvalio.authorization.ui.autocomplete;

import android.accounts.AccountManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountManagerWrapper_Factory implements Factory<AccountManagerWrapper> {
  private final Provider<AccountManager> accountManagerProvider;

  public AccountManagerWrapper_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AccountManagerWrapper get() {
    return newInstance(accountManagerProvider.get());
  }

  public static AccountManagerWrapper_Factory create(
      Provider<AccountManager> accountManagerProvider) {
    return new AccountManagerWrapper_Factory(accountManagerProvider);
  }

  public static AccountManagerWrapper newInstance(AccountManager accountManager) {
    return new AccountManagerWrapper(accountManager);
  }
}
