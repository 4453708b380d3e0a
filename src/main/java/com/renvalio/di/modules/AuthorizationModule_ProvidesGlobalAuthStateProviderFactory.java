/*
 * Supplies the AuthStateProvider by calling providesGlobalAuthStateProvider on
 * AuthorizationModule's INSTANCE with eight dependencies. These are an account store and
 * repository, a connectivity checker, an AuthorizationServiceClient, a crash logger,
 * RenvaLioPreferences, an AuthApiTracker and coroutine contexts. The constructor and create() keep
 * one Provider for each, untouched until get() asks all eight in declaration order and forwards
 * the values. A provider failure stops the chain before the module method is called, and a null
 * from the module raises NullPointerException.
 */
package com.renvalio.di.modules;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient;
import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.api.store.AccountStore;
import com.renvalio.authorization.api.tracking.AuthApiTracker;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.ConnectivityChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthorizationModule_ProvidesGlobalAuthStateProviderFactory implements Factory<AuthStateProvider> {
  private final Provider<AccountStore> accountStoreProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<AuthorizationServiceClient> authorizationClientProvider;

  private final Provider<CrashLogger> loggerProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  private final Provider<AuthApiTracker> trackerProvider;

  private final Provider<CoroutineContexts> contextsProvider;

  /**
   * Every parameter has a distinct type, so the compiler rejects any reordering between this
   * constructor, create() and get() rather than silently mixing up dependencies.
   */
  public AuthorizationModule_ProvidesGlobalAuthStateProviderFactory(Provider<AccountStore> accountStoreProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AuthorizationServiceClient> authorizationClientProvider,
      Provider<CrashLogger> loggerProvider, Provider<RenvaLioPreferences> preferencesProvider,
      Provider<AuthApiTracker> trackerProvider, Provider<CoroutineContexts> contextsProvider) {
    this.accountStoreProvider = accountStoreProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.authorizationClientProvider = authorizationClientProvider;
    this.loggerProvider = loggerProvider;
    this.preferencesProvider = preferencesProvider;
    this.trackerProvider = trackerProvider;
    this.contextsProvider = contextsProvider;
  }

  @Override
  public AuthStateProvider get() {
    // Eight provider calls happen on each get(), left to right from accountStoreProvider to
    // contextsProvider. The factory keeps none of their results.
    return providesGlobalAuthStateProvider(accountStoreProvider.get(), accountRepositoryProvider.get(), connectivityCheckerProvider.get(), authorizationClientProvider.get(), loggerProvider.get(), preferencesProvider.get(), trackerProvider.get(), contextsProvider.get());
  }

  /**
   * Static factory method that forwards to the constructor unchanged.
   */
  public static AuthorizationModule_ProvidesGlobalAuthStateProviderFactory create(
      Provider<AccountStore> accountStoreProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ConnectivityChecker> connectivityCheckerProvider,
      Provider<AuthorizationServiceClient> authorizationClientProvider,
      Provider<CrashLogger> loggerProvider, Provider<RenvaLioPreferences> preferencesProvider,
      Provider<AuthApiTracker> trackerProvider, Provider<CoroutineContexts> contextsProvider) {
    return new AuthorizationModule_ProvidesGlobalAuthStateProviderFactory(accountStoreProvider, accountRepositoryProvider, connectivityCheckerProvider, authorizationClientProvider, loggerProvider, preferencesProvider, trackerProvider, contextsProvider);
  }

  /**
   * Can be used directly with objects that are already built. The result passes through
   * checkNotNullFromProvides, which throws if the module returned null.
   */
  public static AuthStateProvider providesGlobalAuthStateProvider(AccountStore accountStore,
      AccountRepository accountRepository, ConnectivityChecker connectivityChecker,
      AuthorizationServiceClient authorizationClient, CrashLogger logger,
      RenvaLioPreferences preferences, AuthApiTracker tracker, CoroutineContexts contexts) {
    return Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.providesGlobalAuthStateProvider(accountStore, accountRepository, connectivityChecker, authorizationClient, logger, preferences, tracker, contexts));
  }
}
