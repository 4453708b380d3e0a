/*
 * Builds HomeViewModel.Factory objects for Dagger from nineteen Provider references that are
 * captured when this factory is constructed. Each call to get() asks every provider for its
 * current value and passes the results, in a fixed order, to newInstance, which calls the
 * HomeViewModel.Factory constructor. The static create method wires the factory from providers,
 * while newInstance can be called directly with already-built dependencies and skips the providers
 * entirely. No state is kept beyond the provider references, which are final and set once.
 */
package com.renvalio.home;

import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.api.tracking.AuthEventLogger;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.experiment.fullstack.HomeRecentOrderFeedbackFeature;
import com.renvalio.experiment.fullstack.LocateMeFeature;
import com.renvalio.home.featureflags.HomeGoToInFlightOrderFeature;
import com.renvalio.location.LocationFinder;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.notificationprefs.usecase.ShouldShowCookiesDialogUseCase;
import com.renvalio.ordersapi.model.GetInFlightOrderUseCase;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.smartlock.SimpleSmartLock;
import com.renvalio.utilities.api.hms.MobileServicesChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, and nothing is cached here, so each request made through
 * this class gets a freshly built HomeViewModel.Factory from get().
 */
@DaggerGenerated
public final class HomeViewModel_Factory_Factory implements Factory<HomeViewModel.Factory> {
  /**
   * Providers are stored unresolved: none of them is asked for a value until get() runs, so
   * constructing this factory builds none of the dependencies. Because they are resolved again on
   * every call, each later get() sees whatever the providers hand out at that moment.
   */
  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<LocationFinder> locationFinderProvider;

  private final Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider;

  private final Provider<GetUserLastSearchLocationUseCase> getUserLastSearchLocationUseCaseProvider;

  private final Provider<AuthStateProvider> authStateProviderProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<GetInFlightOrderUseCase> getInFlightOrderUseCaseProvider;

  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AuthEventLogger> authEventLoggerProvider;

  private final Provider<SimpleSmartLock> simpleSmartLockProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<MobileServicesChecker> mobileServicesCheckerProvider;

  private final Provider<LocateMeFeature> locateMeFeatureProvider;

  private final Provider<HomeRecentOrderFeedbackFeature> homeRecentOrderFeedbackFeatureProvider;

  private final Provider<HomeGoToInFlightOrderFeature> homeGoToInFlightOrderFeatureProvider;

  private final Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

  private final Provider<ShouldShowCookiesDialogUseCase> shouldShowCookiesDialogUseCaseProvider;

  /**
   * Stores each provider exactly as given, with no null checks; a null provider is only noticed
   * when get() calls get() on it.
   */
  public HomeViewModel_Factory_Factory(Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<LocationFinder> locationFinderProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<GetUserLastSearchLocationUseCase> getUserLastSearchLocationUseCaseProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<GetInFlightOrderUseCase> getInFlightOrderUseCaseProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider, Provider<Clock> clockProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthEventLogger> authEventLoggerProvider,
      Provider<SimpleSmartLock> simpleSmartLockProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      Provider<LocateMeFeature> locateMeFeatureProvider,
      Provider<HomeRecentOrderFeedbackFeature> homeRecentOrderFeedbackFeatureProvider,
      Provider<HomeGoToInFlightOrderFeature> homeGoToInFlightOrderFeatureProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<ShouldShowCookiesDialogUseCase> shouldShowCookiesDialogUseCaseProvider) {
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.locationFinderProvider = locationFinderProvider;
    this.suggestionSourceCheckerProvider = suggestionSourceCheckerProvider;
    this.getUserLastSearchLocationUseCaseProvider = getUserLastSearchLocationUseCaseProvider;
    this.authStateProviderProvider = authStateProviderProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.getInFlightOrderUseCaseProvider = getInFlightOrderUseCaseProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.clockProvider = clockProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authEventLoggerProvider = authEventLoggerProvider;
    this.simpleSmartLockProvider = simpleSmartLockProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
    this.locateMeFeatureProvider = locateMeFeatureProvider;
    this.homeRecentOrderFeedbackFeatureProvider = homeRecentOrderFeedbackFeatureProvider;
    this.homeGoToInFlightOrderFeatureProvider = homeGoToInFlightOrderFeatureProvider;
    this.dataConsentOnHomeFeatureProvider = dataConsentOnHomeFeatureProvider;
    this.shouldShowCookiesDialogUseCaseProvider = shouldShowCookiesDialogUseCaseProvider;
  }

  @Override
  public HomeViewModel.Factory get() {
    // Resolves the nineteen providers left to right, in the same order as the
    // HomeViewModel.Factory constructor parameters, then delegates to newInstance. Every call
    // resolves them again and newInstance always uses new, so two calls to get() return two
    // distinct Factory objects even when the providers return the same dependencies. If any
    // provider throws, the call stops before the providers after it are asked.
    return newInstance(coroutineContextsProvider.get(), locationFinderProvider.get(), suggestionSourceCheckerProvider.get(), getUserLastSearchLocationUseCaseProvider.get(), authStateProviderProvider.get(), ordersRepositoryProvider.get(), getInFlightOrderUseCaseProvider.get(), renvaLioPreferencesProvider.get(), clockProvider.get(), accountRepositoryProvider.get(), authEventLoggerProvider.get(), simpleSmartLockProvider.get(), recentSearchManagerProvider.get(), mobileServicesCheckerProvider.get(), locateMeFeatureProvider.get(), homeRecentOrderFeedbackFeatureProvider.get(), homeGoToInFlightOrderFeatureProvider.get(), dataConsentOnHomeFeatureProvider.get(), shouldShowCookiesDialogUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical parameter list; it resolves nothing
   * and only returns a factory wrapping the given providers, so wiring code can obtain the factory
   * without referring to the constructor.
   */
  public static HomeViewModel_Factory_Factory create(
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<LocationFinder> locationFinderProvider,
      Provider<SuggestionSourceChecker> suggestionSourceCheckerProvider,
      Provider<GetUserLastSearchLocationUseCase> getUserLastSearchLocationUseCaseProvider,
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<GetInFlightOrderUseCase> getInFlightOrderUseCaseProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider, Provider<Clock> clockProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthEventLogger> authEventLoggerProvider,
      Provider<SimpleSmartLock> simpleSmartLockProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      Provider<LocateMeFeature> locateMeFeatureProvider,
      Provider<HomeRecentOrderFeedbackFeature> homeRecentOrderFeedbackFeatureProvider,
      Provider<HomeGoToInFlightOrderFeature> homeGoToInFlightOrderFeatureProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<ShouldShowCookiesDialogUseCase> shouldShowCookiesDialogUseCaseProvider) {
    return new HomeViewModel_Factory_Factory(coroutineContextsProvider, locationFinderProvider, suggestionSourceCheckerProvider, getUserLastSearchLocationUseCaseProvider, authStateProviderProvider, ordersRepositoryProvider, getInFlightOrderUseCaseProvider, renvaLioPreferencesProvider, clockProvider, accountRepositoryProvider, authEventLoggerProvider, simpleSmartLockProvider, recentSearchManagerProvider, mobileServicesCheckerProvider, locateMeFeatureProvider, homeRecentOrderFeedbackFeatureProvider, homeGoToInFlightOrderFeatureProvider, dataConsentOnHomeFeatureProvider, shouldShowCookiesDialogUseCaseProvider);
  }

  /**
   * Builds the factory from ready values instead of providers, so callers can supply instances
   * directly. Arguments are passed by position, so their order must stay in step with the
   * HomeViewModel.Factory constructor. The nineteen parameter types are all different, so putting
   * them in the wrong order fails to compile instead of mixing up dependencies.
   */
  public static HomeViewModel.Factory newInstance(CoroutineContexts coroutineContexts,
      LocationFinder locationFinder, SuggestionSourceChecker suggestionSourceChecker,
      GetUserLastSearchLocationUseCase getUserLastSearchLocationUseCase,
      AuthStateProvider authStateProvider, OrdersRepository ordersRepository,
      GetInFlightOrderUseCase getInFlightOrderUseCase, RenvaLioPreferences renvaLioPreferences,
      Clock clock, AccountRepository accountRepository, AuthEventLogger authEventLogger,
      SimpleSmartLock simpleSmartLock, RecentSearchManager recentSearchManager,
      MobileServicesChecker mobileServicesChecker, LocateMeFeature locateMeFeature,
      HomeRecentOrderFeedbackFeature homeRecentOrderFeedbackFeature,
      HomeGoToInFlightOrderFeature homeGoToInFlightOrderFeature,
      DataConsentOnHomeFeature dataConsentOnHomeFeature,
      ShouldShowCookiesDialogUseCase shouldShowCookiesDialogUseCase) {
    // No validation happens here: values, including any null, go straight into the constructor,
    // and whatever that constructor throws reaches the caller of get() or newInstance.
    return new HomeViewModel.Factory(coroutineContexts, locationFinder, suggestionSourceChecker, getUserLastSearchLocationUseCase, authStateProvider, ordersRepository, getInFlightOrderUseCase, renvaLioPreferences, clock, accountRepository, authEventLogger, simpleSmartLock, recentSearchManager, mobileServicesChecker, locateMeFeature, homeRecentOrderFeedbackFeature, homeGoToInFlightOrderFeature, dataConsentOnHomeFeature, shouldShowCookiesDialogUseCase);
  }
}
