/*
 * Builds SwitchCountryUseCase for Dagger from six collaborators: auth state, the account
 * repository, app preferences, Android SharedPreferences, the recent-search manager and coroutine
 * contexts. The constructor only stores the providers. get() resolves all six in declaration order
 * and passes them by position to newInstance, which calls the use case constructor. No instance is
 * cached here, so each get() returns a new use case. Adding a dependency means extending the
 * fields, the constructor, create, get and newInstance together, in the same order.
 */
package com.renvalio.countryswitcher;

import android.content.SharedPreferences;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.location.api.recentsearch.RecentSearchManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SwitchCountryUseCase_Factory implements Factory<SwitchCountryUseCase> {
  /**
   * Unlike the other fields, this name has no Provider suffix. It still holds a Provider of
   * AuthStateProvider, and its get() returns the AuthStateProvider itself.
   */
  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  public SwitchCountryUseCase_Factory(Provider<AuthStateProvider> authStateProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    this.authStateProvider = authStateProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
  }

  @Override
  public SwitchCountryUseCase get() {
    // Each call resolves every provider exactly once, so any provider that creates objects
    // supplies fresh ones to this use case.
    return newInstance(authStateProvider.get(), accountRepositoryProvider.get(), renvaLioPreferencesProvider.get(), sharedPreferencesProvider.get(), recentSearchManagerProvider.get(), coroutineContextsProvider.get());
  }

  public static SwitchCountryUseCase_Factory create(Provider<AuthStateProvider> authStateProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<CoroutineContexts> coroutineContextsProvider) {
    return new SwitchCountryUseCase_Factory(authStateProvider, accountRepositoryProvider, renvaLioPreferencesProvider, sharedPreferencesProvider, recentSearchManagerProvider, coroutineContextsProvider);
  }

  public static SwitchCountryUseCase newInstance(AuthStateProvider authStateProvider,
      AccountRepository accountRepository, RenvaLioPreferences renvaLioPreferences,
      SharedPreferences sharedPreferences, RecentSearchManager recentSearchManager,
      CoroutineContexts coroutineContexts) {
    // Positional call into the use case constructor; the parameter order here has to match the
    // order that constructor takes.
    return new SwitchCountryUseCase(authStateProvider, accountRepository, renvaLioPreferences, sharedPreferences, recentSearchManager, coroutineContexts);
  }
}
