/*
 * Assembles AccountRepository objects from ten dependencies: the authorization, authentication,
 * global account and account clients, the account store, an event dispatcher, the logout cleaner,
 * coroutine contexts, the country code and the feature flag manager. The constructor and create
 * only record the ten providers. get() resolves every one of them and hands the results to
 * newInstance, which calls the repository constructor. No caching happens here, so each get()
 * yields a new repository.
 */
package com.renvalio.authorization.api.repository;

import com.renvalio.authorization.api.accounts.AccountServiceClient;
import com.renvalio.authorization.api.accounts.service.global.GlobalAccountClient;
import com.renvalio.authorization.api.authentication.AuthenticationServiceClient;
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient;
import com.renvalio.authorization.api.events.AuthEventDispatcher;
import com.renvalio.authorization.api.logout.LogoutCleaner;
import com.renvalio.authorization.api.store.AccountStore;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.coroutines.CoroutineContexts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountRepository_Factory implements Factory<AccountRepository> {
  // The ten provider fields are declared in the same order as the AccountRepository constructor
  // parameters, and get() reads them in that order.
  private final Provider<AuthorizationServiceClient> authorizationClientProvider;

  private final Provider<AuthenticationServiceClient> authenticationClientProvider;

  private final Provider<GlobalAccountClient> globalAccountClientProvider;

  private final Provider<AccountServiceClient> accountClientProvider;

  private final Provider<AccountStore> storeProvider;

  private final Provider<AuthEventDispatcher> dispatcherProvider;

  private final Provider<LogoutCleaner> cleanerProvider;

  private final Provider<CoroutineContexts> contextsProvider;

  private final Provider<CountryCode> codeProvider;

  private final Provider<FeatureFlagManager> managerProvider;

  public AccountRepository_Factory(
      Provider<AuthorizationServiceClient> authorizationClientProvider,
      Provider<AuthenticationServiceClient> authenticationClientProvider,
      Provider<GlobalAccountClient> globalAccountClientProvider,
      Provider<AccountServiceClient> accountClientProvider, Provider<AccountStore> storeProvider,
      Provider<AuthEventDispatcher> dispatcherProvider, Provider<LogoutCleaner> cleanerProvider,
      Provider<CoroutineContexts> contextsProvider, Provider<CountryCode> codeProvider,
      Provider<FeatureFlagManager> managerProvider) {
    this.authorizationClientProvider = authorizationClientProvider;
    this.authenticationClientProvider = authenticationClientProvider;
    this.globalAccountClientProvider = globalAccountClientProvider;
    this.accountClientProvider = accountClientProvider;
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.cleanerProvider = cleanerProvider;
    this.contextsProvider = contextsProvider;
    this.codeProvider = codeProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AccountRepository get() {
    // Arguments are evaluated left to right, so the authorization client is resolved first and the
    // feature flag manager last. If any provider throws, the later ones are not called and nothing
    // is constructed. Each client provider may in turn build its own dependencies, so one get()
    // here can fan out into many further constructions.
    return newInstance(authorizationClientProvider.get(), authenticationClientProvider.get(), globalAccountClientProvider.get(), accountClientProvider.get(), storeProvider.get(), dispatcherProvider.get(), cleanerProvider.get(), contextsProvider.get(), codeProvider.get(), managerProvider.get());
  }

  // create is equivalent to the constructor and calls no provider, so no dependency is built until
  // get() runs.
  public static AccountRepository_Factory create(
      Provider<AuthorizationServiceClient> authorizationClientProvider,
      Provider<AuthenticationServiceClient> authenticationClientProvider,
      Provider<GlobalAccountClient> globalAccountClientProvider,
      Provider<AccountServiceClient> accountClientProvider, Provider<AccountStore> storeProvider,
      Provider<AuthEventDispatcher> dispatcherProvider, Provider<LogoutCleaner> cleanerProvider,
      Provider<CoroutineContexts> contextsProvider, Provider<CountryCode> codeProvider,
      Provider<FeatureFlagManager> managerProvider) {
    return new AccountRepository_Factory(authorizationClientProvider, authenticationClientProvider, globalAccountClientProvider, accountClientProvider, storeProvider, dispatcherProvider, cleanerProvider, contextsProvider, codeProvider, managerProvider);
  }

  // The parameter order here must match the AccountRepository constructor, and get() relies on it
  // by passing the resolved values in the same sequence.
  public static AccountRepository newInstance(AuthorizationServiceClient authorizationClient,
      AuthenticationServiceClient authenticationClient, GlobalAccountClient globalAccountClient,
      AccountServiceClient accountClient, AccountStore store, AuthEventDispatcher dispatcher,
      LogoutCleaner cleaner, CoroutineContexts contexts, CountryCode code,
      FeatureFlagManager manager) {
    return new AccountRepository(authorizationClient, authenticationClient, globalAccountClient, accountClient, store, dispatcher, cleaner, contexts, code, manager);
  }
}
