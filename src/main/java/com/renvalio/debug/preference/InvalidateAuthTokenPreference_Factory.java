/*
 * Builds InvalidateAuthTokenPreference objects for Dagger from four providers: the fragment, an
 * Android AccountManager, an account-type String and an AccountKeysProvider. The constructor and
 * create only store them. Each get() requests one value from each provider in declaration order
 * and passes them to newInstance, which calls the constructor, so every call yields a new
 * preference.
 */
package com.renvalio.debug.preference;

import android.accounts.AccountManager;

import androidx.preference.PreferenceFragmentCompat;

import com.renvalio.authorization.api.store.AccountKeysProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InvalidateAuthTokenPreference_Factory implements Factory<InvalidateAuthTokenPreference> {
  private final Provider<PreferenceFragmentCompat> fragmentProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * A plain String provider. The factory only relays its value as the accountType argument and
   * places no rule on it, such as non-null or non-empty.
   */
  private final Provider<String> accountTypeProvider;

  private final Provider<AccountKeysProvider> accountKeysProvider;

  public InvalidateAuthTokenPreference_Factory(Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<AccountManager> accountManagerProvider, Provider<String> accountTypeProvider,
      Provider<AccountKeysProvider> accountKeysProvider) {
    this.fragmentProvider = fragmentProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.accountKeysProvider = accountKeysProvider;
  }

  @Override
  public InvalidateAuthTokenPreference get() {
    // Values are retrieved in the order fragment, AccountManager, account type, keys provider; a
    // failure in any one stops the call before construction.
    return newInstance(fragmentProvider.get(), accountManagerProvider.get(), accountTypeProvider.get(), accountKeysProvider.get());
  }

  public static InvalidateAuthTokenPreference_Factory create(
      Provider<PreferenceFragmentCompat> fragmentProvider,
      Provider<AccountManager> accountManagerProvider, Provider<String> accountTypeProvider,
      Provider<AccountKeysProvider> accountKeysProvider) {
    return new InvalidateAuthTokenPreference_Factory(fragmentProvider, accountManagerProvider, accountTypeProvider, accountKeysProvider);
  }

  public static InvalidateAuthTokenPreference newInstance(PreferenceFragmentCompat fragment,
      AccountManager accountManager, String accountType, AccountKeysProvider accountKeysProvider) {
    return new InvalidateAuthTokenPreference(fragment, accountManager, accountType, accountKeysProvider);
  }
}
