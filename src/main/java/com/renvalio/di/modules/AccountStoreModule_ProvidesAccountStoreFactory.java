/*
 * Assembles the AccountStore from six dependencies: the AccountManager, the account type String,
 * the AccountKeysProvider, the ParseTokenUseCase, the preferences and the CrashLogger. The first
 * three have the same types as the results of the other AccountStoreModule factories in this
 * package. get resolves every provider and passes the values to
 * AccountStoreModule.INSTANCE.providesAccountStore through the static method. Callers that already
 * hold the instances can call that static method directly.
 */
package com.renvalio.di.modules;

import android.accounts.AccountManager;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.api.store.AccountKeysProvider;
import com.renvalio.authorization.api.store.AccountStore;
import com.renvalio.authorization.api.user.ParseTokenUseCase;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountStoreModule_ProvidesAccountStoreFactory implements Factory<AccountStore> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<String> accountTypeProvider;

  private final Provider<AccountKeysProvider> accountKeysProvider;

  private final Provider<ParseTokenUseCase> parseTokenUseCaseProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public AccountStoreModule_ProvidesAccountStoreFactory(
      Provider<AccountManager> accountManagerProvider, Provider<String> accountTypeProvider,
      Provider<AccountKeysProvider> accountKeysProvider,
      Provider<ParseTokenUseCase> parseTokenUseCaseProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.accountKeysProvider = accountKeysProvider;
    this.parseTokenUseCaseProvider = parseTokenUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public AccountStore get() {
    // Java evaluates the six get calls left to right, so the AccountManager is resolved first and
    // the CrashLogger last. If any provider throws, the later ones are never asked and no store is
    // built.
    return providesAccountStore(accountManagerProvider.get(), accountTypeProvider.get(), accountKeysProvider.get(), parseTokenUseCaseProvider.get(), preferencesProvider.get(), crashLoggerProvider.get());
  }

  public static AccountStoreModule_ProvidesAccountStoreFactory create(
      Provider<AccountManager> accountManagerProvider, Provider<String> accountTypeProvider,
      Provider<AccountKeysProvider> accountKeysProvider,
      Provider<ParseTokenUseCase> parseTokenUseCaseProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    // create only wraps the providers; none of them is queried until get is called.
    return new AccountStoreModule_ProvidesAccountStoreFactory(accountManagerProvider, accountTypeProvider, accountKeysProvider, parseTokenUseCaseProvider, preferencesProvider, crashLoggerProvider);
  }

  public static AccountStore providesAccountStore(AccountManager accountManager,
      String accountType, AccountKeysProvider accountKeysProvider,
      ParseTokenUseCase parseTokenUseCase, RenvaLioPreferences preferences,
      CrashLogger crashLogger) {
    // The module is the single AccountStoreModule.INSTANCE rather than a constructor argument, so
    // this factory holds no module reference. A null from providesAccountStore becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AccountStoreModule.INSTANCE.providesAccountStore(accountManager, accountType, accountKeysProvider, parseTokenUseCase, preferences, crashLogger));
  }
}
