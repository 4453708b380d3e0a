/*
 * Builds the object graph for the country-switch screen on top of an AppComponent and injects it
 * into CountrySwitchFragment. A caller gets a Factory from factory(), passes a non-null
 * AppComponent to create, and the private constructor runs initialize, which links every Provider
 * in dependency order. The small nested providers defer to AppComponent on each get(), so app-wide
 * objects are fetched only when a factory downstream asks for them. The chain ends in a one-entry
 * ViewModel map feeding a cached ViewModelFactory, which inject(fragment) hands to the fragment
 * together with a new RestartDispatcher.
 */
package com.renvalio.countryswitcher.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.renvalio.analytics.FacebookWrapper;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.api.accounts.AccountServiceClient;
import com.renvalio.authorization.api.accounts.IntlAccountServiceClient;
import com.renvalio.authorization.api.accounts.UkAccountServiceClient;
import com.renvalio.authorization.api.accounts.service.global.GlobalAccountClient;
import com.renvalio.authorization.api.authentication.AuthenticationService;
import com.renvalio.authorization.api.authentication.AuthenticationServiceClient;
import com.renvalio.authorization.api.authentication.AuthenticationServiceClient_Factory;
import com.renvalio.authorization.api.authorize.AuthorizationResponseMapper;
import com.renvalio.authorization.api.authorize.AuthorizationResponseMapper_Factory;
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient;
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient_Factory;
import com.renvalio.authorization.api.authorize.service.AuthorizationService;
import com.renvalio.authorization.api.events.AuthEventDispatcher;
import com.renvalio.authorization.api.logout.LogoutCleaner;
import com.renvalio.authorization.api.logout.LogoutCleaner_Factory;
import com.renvalio.authorization.api.ravelin.RavelinIdProvider;
import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.api.repository.AccountRepository_Factory;
import com.renvalio.authorization.api.store.AccountStore;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.countryswitcher.GetCanonicalName_Factory;
import com.renvalio.countryswitcher.SwitchCountryUseCase;
import com.renvalio.countryswitcher.SwitchCountryUseCase_Factory;
import com.renvalio.countryswitcher.ui.AssembleCountriesUseCase;
import com.renvalio.countryswitcher.ui.AssembleCountriesUseCase_Factory;
import com.renvalio.countryswitcher.ui.CountrySwitchFragment;
import com.renvalio.countryswitcher.ui.CountrySwitchFragment_MembersInjector;
import com.renvalio.countryswitcher.ui.CountrySwitchViewModel;
import com.renvalio.countryswitcher.ui.CountrySwitchViewModel_Factory;
import com.renvalio.di.AppComponent;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideUkAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvidesAuthenticationClientFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvidesAuthorizationServiceFactory;
import com.renvalio.dispatcher.RestartDispatcher;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.logging.CrashLogger;
import com.renvalio.utilities.viewmodel.ViewModelFactory;
import com.renvalio.utilities.viewmodel.ViewModelFactory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerCountrySwitchComponent implements CountrySwitchComponent {
  /**
   * Every Provider field below is assigned exactly once, inside initialize, which only the
   * constructor calls, so a component is fully linked before create returns it.
   */
  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<RecentSearchManager> recentSearchManagerProvider;

  private Provider<SwitchCountryUseCase> switchCountryUseCaseProvider;

  private Provider<AssembleCountriesUseCase> assembleCountriesUseCaseProvider;

  private Provider<CountrySwitchViewModel> countrySwitchViewModelProvider;

  /**
   * Map from ViewModel class to its provider, read by ViewModelFactory to build view models by
   * class; here it holds only the CountrySwitchViewModel entry.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Wrapped in SingleCheck in initialize, so the first get() builds the ViewModelFactory and later
   * calls on this component return that same object.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<AuthStateProvider> authStateProvider;

  private Provider<CountryCode> countryCodeProvider;

  private Provider<Retrofit> authRetrofitProvider;

  private Provider<AuthorizationService> providesAuthorizationServiceProvider;

  private Provider<AppConfiguration> appConfigurationProvider;

  private Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AuthorizationResponseMapper> authorizationResponseMapperProvider;

  private Provider<RavelinIdProvider> ravelinIdProvider;

  private Provider<CoroutineContexts> coroutineContextsProvider;

  private Provider<AuthorizationServiceClient> authorizationServiceClientProvider;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<AuthenticationService> providesAuthenticationClientProvider;

  private Provider<AuthenticationServiceClient> authenticationServiceClientProvider;

  private Provider<CrashLogger> crashLoggerProvider;

  private Provider<GlobalAccountClient> provideGlobalAccountServiceClient$di_releaseProvider;

  private Provider<IntlAccountServiceClient> provideIntlAccountServiceClient$di_releaseProvider;

  private Provider<UkAccountServiceClient> provideUkAccountServiceClient$di_releaseProvider;

  private Provider<AccountServiceClient> provideAccountServiceClient$di_releaseProvider;

  private Provider<AccountStore> accountStoreProvider;

  private Provider<AuthEventDispatcher> authEventsDispatcherProvider;

  private Provider<Application> applicationProvider;

  private Provider<FacebookWrapper> facebookWrapperProvider;

  private Provider<LogoutCleaner> logoutCleanerProvider;

  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final DaggerCountrySwitchComponent countrySwitchComponent = this;

  /**
   * Private so that Factory.create, which rejects a null AppComponent first, is the only way to
   * build a component.
   */
  private DaggerCountrySwitchComponent(AppComponent appComponent) {
    initialize(appComponent);
  }

  /**
   * Assignments follow dependency order: each create call receives the current value of the fields
   * it is given, so a field read before its own assignment would be passed as null and stay null
   * inside that factory even after it is set later. Moving a line above one of its inputs
   * therefore breaks the graph silently until a get() reaches it.
   */
  private void initialize(final AppComponent appComponent) {
    this.authStateProvider = new AuthStateProviderProvider(appComponent);
    this.countryCodeProvider = new CountryCodeProvider(appComponent);
    this.authRetrofitProvider = new AuthRetrofitProvider(appComponent);
    // The AuthorizationService is built from the Retrofit that AppComponent exposes through
    // authRetrofit(), fetched only when this provider's get() runs.
    this.providesAuthorizationServiceProvider = AuthorizationApiModule_ProvidesAuthorizationServiceFactory.create(authRetrofitProvider);
    this.appConfigurationProvider = new AppConfigurationProvider(appComponent);
    this.renvaLioPreferencesProvider = new RenvaLioPreferencesProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.authorizationResponseMapperProvider = AuthorizationResponseMapper_Factory.create(gsonProvider);
    this.ravelinIdProvider = new RavelinIdProviderProvider(appComponent);
    this.coroutineContextsProvider = new CoroutineContextsProvider(appComponent);
    // Seven providers go in; this client is then shared as an input by the global, intl and UK
    // account clients and by AccountRepository, so they all draw from the same provider object.
    this.authorizationServiceClientProvider = AuthorizationServiceClient_Factory.create(countryCodeProvider, providesAuthorizationServiceProvider, appConfigurationProvider, renvaLioPreferencesProvider, authorizationResponseMapperProvider, ravelinIdProvider, coroutineContextsProvider);
    this.networkConfigurationProvider = new NetworkConfigurationProvider(appComponent);
    // Authentication service takes the same Retrofit provider as the authorization service, plus
    // NetworkConfiguration.
    this.providesAuthenticationClientProvider = AuthorizationApiModule_ProvidesAuthenticationClientFactory.create(authRetrofitProvider, networkConfigurationProvider);
    this.authenticationServiceClientProvider = AuthenticationServiceClient_Factory.create(providesAuthenticationClientProvider, appConfigurationProvider, authorizationResponseMapperProvider, countryCodeProvider);
    this.crashLoggerProvider = new CrashLoggerProvider(appComponent);
    this.provideGlobalAccountServiceClient$di_releaseProvider = AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory.create(authRetrofitProvider, countryCodeProvider, authorizationServiceClientProvider, networkConfigurationProvider, coroutineContextsProvider, crashLoggerProvider, gsonProvider);
    this.provideIntlAccountServiceClient$di_releaseProvider = AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory.create(countryCodeProvider, authRetrofitProvider, appConfigurationProvider, authorizationServiceClientProvider, networkConfigurationProvider, coroutineContextsProvider);
    this.provideUkAccountServiceClient$di_releaseProvider = AuthorizationApiModule_ProvideUkAccountServiceClient$di_releaseFactory.create(authRetrofitProvider, appConfigurationProvider, authorizationServiceClientProvider, networkConfigurationProvider, renvaLioPreferencesProvider, coroutineContextsProvider, crashLoggerProvider);
    this.provideAccountServiceClient$di_releaseProvider = AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory.create(countryCodeProvider, provideIntlAccountServiceClient$di_releaseProvider, provideUkAccountServiceClient$di_releaseProvider);
    this.accountStoreProvider = new AccountStoreProvider(appComponent);
    this.authEventsDispatcherProvider = new AuthEventDispatcherProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.facebookWrapperProvider = new FacebookWrapperProvider(appComponent);
    // LogoutCleaner is linked only to the Application, CrashLogger and FacebookWrapper providers,
    // and its sole consumer here is AccountRepository.
    this.logoutCleanerProvider = LogoutCleaner_Factory.create(applicationProvider, crashLoggerProvider, facebookWrapperProvider);
    this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponent);
    // AccountRepository gathers ten providers, including both authorization clients, both account
    // clients and the logout cleaner, so it has to come after all of them in this method.
    this.accountRepositoryProvider = AccountRepository_Factory.create(authorizationServiceClientProvider, authenticationServiceClientProvider, provideGlobalAccountServiceClient$di_releaseProvider, provideAccountServiceClient$di_releaseProvider, accountStoreProvider, authEventsDispatcherProvider, logoutCleanerProvider, coroutineContextsProvider, countryCodeProvider, featureFlagManagerProvider);
    this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponent);
    this.recentSearchManagerProvider = new RecentSearchManagerProvider(appComponent);
    // SwitchCountryUseCase reads AuthStateProvider, AccountRepository, RenvaLioPreferences,
    // SharedPreferences, RecentSearchManager and CoroutineContexts, so the two adapters assigned
    // just above it are needed first.
    this.switchCountryUseCaseProvider = SwitchCountryUseCase_Factory.create(authStateProvider, accountRepositoryProvider, renvaLioPreferencesProvider, sharedPreferencesProvider, recentSearchManagerProvider, coroutineContextsProvider);
    // GetCanonicalName_Factory.create() takes no arguments, so this dependency does not pull
    // anything from AppComponent.
    this.assembleCountriesUseCaseProvider = AssembleCountriesUseCase_Factory.create(GetCanonicalName_Factory.create(), countryCodeProvider, coroutineContextsProvider);
    // The view model provider takes only the two use cases; every authorization and account object
    // reaches it through SwitchCountryUseCase.
    this.countrySwitchViewModelProvider = CountrySwitchViewModel_Factory.create(switchCountryUseCaseProvider, assembleCountriesUseCaseProvider);
    // The raw Provider cast is needed because Java generics are invariant:
    // Provider<CountrySwitchViewModel> is not a Provider<ViewModel>, yet the map's value type
    // requires the latter. builder(1) sizes the map for its single entry.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(CountrySwitchViewModel.class, (Provider) countrySwitchViewModelProvider).build();
    // Only this provider gets SingleCheck caching in this component; the others are passed along
    // as create returns them.
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Sets the fragment's members through CountrySwitchFragment_MembersInjector and returns the same
   * instance it received.
   */
  private CountrySwitchFragment injectCountrySwitchFragment(
      CountrySwitchFragment instance) {
    // A new RestartDispatcher is built for every injection, so two fragments injected by one
    // component do not share a dispatcher.
    CountrySwitchFragment_MembersInjector.injectRestartDispatcher(instance, new RestartDispatcher());
    // Because of the SingleCheck wrapper, repeated injections from the same component get the same
    // ViewModelFactory instance.
    CountrySwitchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Factory holds no state, so each call returns an interchangeable new object.
   */
  public static CountrySwitchComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(CountrySwitchFragment fragment) {
    // The fragment is changed in place; the returned instance is dropped because inject returns
    // void.
    injectCountrySwitchFragment(fragment);
  }

  private static final class Factory implements CountrySwitchComponent.Factory {
    @Override
    public CountrySwitchComponent create(AppComponent appComponent) {
      // Throws NullPointerException for a null AppComponent before any provider is linked.
      Preconditions.checkNotNull(appComponent);
      return new DaggerCountrySwitchComponent(appComponent);
    }
  }

  /**
   * Adapter that reads AppComponent on every get(); checkNotNullFromComponent throws
   * NullPointerException if AppComponent returns null. Its value goes only to
   * SwitchCountryUseCase.
   */
  private static final class AuthStateProviderProvider implements Provider<AuthStateProvider> {
    private final AppComponent appComponent;

    AuthStateProviderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthStateProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.authStateProvider());
    }
  }

  /**
   * Same lazy adapter pattern; CountryCode feeds seven factories here, from both authorization
   * clients through AssembleCountriesUseCase.
   */
  private static final class CountryCodeProvider implements Provider<CountryCode> {
    private final AppComponent appComponent;

    CountryCodeProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CountryCode get() {
      return Preconditions.checkNotNullFromComponent(appComponent.countryCode());
    }
  }

  /**
   * Retrofit from authRetrofit() feeds the two service factories and the global, intl and UK
   * account clients.
   */
  private static final class AuthRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AuthRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appComponent.authRetrofit());
    }
  }

  /**
   * AppConfiguration reaches the authorization and authentication clients and the intl and UK
   * account clients.
   */
  private static final class AppConfigurationProvider implements Provider<AppConfiguration> {
    private final AppComponent appComponent;

    AppConfigurationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppConfiguration get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
    }
  }

  /**
   * RenvaLioPreferences feeds AuthorizationServiceClient, the UK account client and
   * SwitchCountryUseCase.
   */
  private static final class RenvaLioPreferencesProvider implements Provider<RenvaLioPreferences> {
    private final AppComponent appComponent;

    RenvaLioPreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RenvaLioPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences());
    }
  }

  /**
   * Gson feeds AuthorizationResponseMapper and the global account client.
   */
  private static final class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNullFromComponent(appComponent.gson());
    }
  }

  /**
   * Consumed only by AuthorizationServiceClient.
   */
  private static final class RavelinIdProviderProvider implements Provider<RavelinIdProvider> {
    private final AppComponent appComponent;

    RavelinIdProviderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RavelinIdProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.ravelinIdProvider());
    }
  }

  /**
   * CoroutineContexts is the most widely shared input, passed to both use cases, the repository
   * and every account and authorization client.
   */
  private static final class CoroutineContextsProvider implements Provider<CoroutineContexts> {
    private final AppComponent appComponent;

    CoroutineContextsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CoroutineContexts get() {
      return Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts());
    }
  }

  /**
   * NetworkConfiguration feeds the authentication service and the global, intl and UK account
   * clients.
   */
  private static final class NetworkConfigurationProvider implements Provider<NetworkConfiguration> {
    private final AppComponent appComponent;

    NetworkConfigurationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetworkConfiguration get() {
      return Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration());
    }
  }

  /**
   * CrashLogger reaches the global and UK account clients and LogoutCleaner.
   */
  private static final class CrashLoggerProvider implements Provider<CrashLogger> {
    private final AppComponent appComponent;

    CrashLoggerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CrashLogger get() {
      return Preconditions.checkNotNullFromComponent(appComponent.crashLogger());
    }
  }

  /**
   * AccountStore is consumed only by AccountRepository.
   */
  private static final class AccountStoreProvider implements Provider<AccountStore> {
    private final AppComponent appComponent;

    AccountStoreProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AccountStore get() {
      return Preconditions.checkNotNullFromComponent(appComponent.accountStore());
    }
  }

  /**
   * Reads AppComponent.authEventsDispatcher(); the result is consumed only by AccountRepository.
   */
  private static final class AuthEventDispatcherProvider implements Provider<AuthEventDispatcher> {
    private final AppComponent appComponent;

    AuthEventDispatcherProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthEventDispatcher get() {
      return Preconditions.checkNotNullFromComponent(appComponent.authEventsDispatcher());
    }
  }

  /**
   * Application is consumed only by LogoutCleaner.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }
  }

  /**
   * Consumed only by LogoutCleaner.
   */
  private static final class FacebookWrapperProvider implements Provider<FacebookWrapper> {
    private final AppComponent appComponent;

    FacebookWrapperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FacebookWrapper get() {
      return Preconditions.checkNotNullFromComponent(appComponent.facebookWrapper());
    }
  }

  /**
   * FeatureFlagManager is consumed only by AccountRepository.
   */
  private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
    private final AppComponent appComponent;

    FeatureFlagManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureFlagManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager());
    }
  }

  /**
   * Adapter for the plain Android SharedPreferences exposed by AppComponent, checked for null on
   * each get().
   */
  private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
    private final AppComponent appComponent;

    SharedPreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      // These SharedPreferences go only to SwitchCountryUseCase. RenvaLioPreferences comes through
      // its own provider.
      return Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences());
    }
  }

  /**
   * RecentSearchManager is consumed only by SwitchCountryUseCase; like the other adapters, it
   * reads AppComponent on every get() and throws NullPointerException if AppComponent returns
   * null.
   */
  private static final class RecentSearchManagerProvider implements Provider<RecentSearchManager> {
    private final AppComponent appComponent;

    RecentSearchManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RecentSearchManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager());
    }
  }
}
