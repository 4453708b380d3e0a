/*
 * Builds the dependency graph for the country-switch confirmation screen from a parent
 * AppComponent and a Bundle, then fills the injected members of a ConfirmCountrySwitchFragment.
 * The nested Factory rejects null arguments and calls the private constructor, which runs
 * initialize once to set every Provider field. Each field is either an adapter that reads one
 * dependency from AppComponent or a factory built from fields assigned before it, so the
 * assignment order follows the dependency order. Only the Configuration and ViewModelFactory
 * providers are wrapped for caching here; the AppComponent adapters call the parent on every
 * get().
 */
package com.renvalio.countryswitcher.confirm.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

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
import com.renvalio.countryswitcher.GetCanonicalName;
import com.renvalio.countryswitcher.SwitchCountryUseCase;
import com.renvalio.countryswitcher.SwitchCountryUseCase_Factory;
import com.renvalio.countryswitcher.confirm.ConfirmCountrySwitchFragment;
import com.renvalio.countryswitcher.confirm.ConfirmCountrySwitchFragment_MembersInjector;
import com.renvalio.countryswitcher.confirm.ConfirmViewModel;
import com.renvalio.countryswitcher.confirm.ConfirmViewModel_Factory;
import com.renvalio.countryswitcher.confirm.ResolveConfiguration;
import com.renvalio.countryswitcher.confirm.ResolveConfiguration_Factory;
import com.renvalio.countryswitcher.confirm.model.Configuration;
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
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerConfirmComponent implements ConfirmComponent {
  // The fields from here down to recentSearchManager feed, directly or through the account
  // classes, into switchCountryUseCase, the only one of them that ConfirmViewModel receives.
  private Provider<Application> application;

  private Provider<AppConfiguration> appConfiguration;

  private Provider<AccountStore> accountStore;

  private Provider<RenvaLioPreferences> renvaLioPreferences;

  private Provider<Gson> gson;

  private Provider<AuthEventDispatcher> authEventDispatcher;

  private Provider<FacebookWrapper> facebookWrapper;

  private Provider<LogoutCleaner> logoutCleaner;

  private Provider<FeatureFlagManager> featureFlagManager;

  private Provider<AuthStateProvider> authStateProvider;

  private Provider<CountryCode> countryCode;

  private Provider<Retrofit> authRetrofit;

  private Provider<AuthorizationService> authorizationService;

  private Provider<AuthorizationResponseMapper> authorizationResponseMapper;

  private Provider<RavelinIdProvider> ravelinIdProvider;

  private Provider<CoroutineContexts> coroutineContexts;

  private Provider<AuthorizationServiceClient> authorizationServiceClient;

  private Provider<NetworkConfiguration> networkConfiguration;

  private Provider<AuthenticationService> authenticationService;

  private Provider<AuthenticationServiceClient> authenticationServiceClient;

  private Provider<CrashLogger> crashLogger;

  private Provider<GlobalAccountClient> globalAccountClient;

  private Provider<IntlAccountServiceClient> intlAccountServiceClient;

  private Provider<UkAccountServiceClient> ukAccountServiceClient;

  private Provider<AccountServiceClient> accountServiceClient;

  private Provider<AccountRepository> accountRepository;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<RecentSearchManager> recentSearchManager;

  private Provider<SwitchCountryUseCase> switchCountryUseCase;

  // Lets the Configuration factory receive the caller's Bundle the same way it receives any other
  // dependency.
  private Provider<Bundle> bundleProvider;

  private Provider<ResolveConfiguration> resolveConfigurationProvider;

  // One Configuration per component instance: the DoubleCheck wrapper set in initialize makes
  // ConfirmViewModel and the fragment receive the same object.
  private Provider<Configuration> configurationProvider;

  private Provider<ConfirmViewModel> confirmViewModelProvider;

  // Maps each ViewModel class to its provider; it holds a single entry, ConfirmViewModel.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMap;

  private Provider<ViewModelFactory> viewModelFactory;

  // Private, so the only way to build the component is factory().create(bundle, appComponent),
  // which null-checks both arguments first.
  private DaggerConfirmComponent(ConfirmModule confirmModuleParam,
      AppComponent appComponentParam, Bundle bundle) {

    initialize(confirmModuleParam, appComponentParam, bundle);

  }

  public static ConfirmComponent.Factory factory() {
    return new Factory();
  }

  // Each create call copies the provider fields it is given at that moment, so every field must be
  // assigned before anything that uses it. For example, logoutCleaner is declared early but set
  // only after crashLogger, because LogoutCleaner_Factory.create reads crashLogger; moving it
  // earlier would pass null. Reordering these lines has to keep that rule.
  private void initialize(final ConfirmModule confirmModuleParam,
      final AppComponent appComponentParam, final Bundle bundle) {

    this.application = new ApplicationProvider(appComponentParam);
    this.appConfiguration = new AppConfigurationProvider(appComponentParam);
    this.accountStore = new AccountStoreProvider(appComponentParam);
    this.renvaLioPreferences = new RenvaLioPreferencesProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.authEventDispatcher = new AuthEventDispatcherProvider(appComponentParam);
    this.facebookWrapper = new FacebookWrapperProvider(appComponentParam);
    this.featureFlagManager = new FeatureFlagManagerProvider(appComponentParam);
    this.authStateProvider = new AuthStateProviderSupplier(appComponentParam);
    this.countryCode = new CountryCodeProvider(appComponentParam);
    this.authRetrofit = new AuthRetrofitProvider(appComponentParam);
    // Both this service and the authentication service below are built from the same authRetrofit
    // adapter, so they draw on whatever Retrofit the parent returns on each get().
    this.authorizationService = AuthorizationApiModule_ProvidesAuthorizationServiceFactory.create(authRetrofit);
    this.authorizationResponseMapper = AuthorizationResponseMapper_Factory.create(gson);
    this.ravelinIdProvider = new RavelinIdProviderSupplier(appComponentParam);
    this.coroutineContexts = new CoroutineContextsProvider(appComponentParam);
    // Shared input for the global, intl and UK account clients and for accountRepository, so its
    // factory must be assigned before any of them.
    this.authorizationServiceClient = AuthorizationServiceClient_Factory.create(countryCode, authorizationService, appConfiguration, renvaLioPreferences, authorizationResponseMapper, ravelinIdProvider, coroutineContexts);
    this.networkConfiguration = new NetworkConfigurationProvider(appComponentParam);
    this.authenticationService = AuthorizationApiModule_ProvidesAuthenticationClientFactory.create(authRetrofit, networkConfiguration);
    this.authenticationServiceClient = AuthenticationServiceClient_Factory.create(authenticationService, appConfiguration, authorizationResponseMapper, countryCode);
    this.crashLogger = new CrashLoggerProvider(appComponentParam);
    this.globalAccountClient = AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory.create(authRetrofit, countryCode, authorizationServiceClient, networkConfiguration, coroutineContexts, crashLogger, gson);
    this.intlAccountServiceClient = AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory.create(countryCode, authRetrofit, appConfiguration, authorizationServiceClient, networkConfiguration, coroutineContexts);
    this.ukAccountServiceClient = AuthorizationApiModule_ProvideUkAccountServiceClient$di_releaseFactory.create(authRetrofit, appConfiguration, authorizationServiceClient, networkConfiguration, renvaLioPreferences, coroutineContexts, crashLogger);
    // Combines only the intl and UK clients with the country code; the global client bypasses it
    // and goes straight into accountRepository.
    this.accountServiceClient = AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory.create(countryCode, intlAccountServiceClient, ukAccountServiceClient);
    this.logoutCleaner = LogoutCleaner_Factory.create(application, crashLogger, facebookWrapper);
    this.accountRepository = AccountRepository_Factory.create(authorizationServiceClient, authenticationServiceClient, globalAccountClient, accountServiceClient, accountStore, authEventDispatcher, logoutCleaner, coroutineContexts, countryCode, featureFlagManager);
    this.sharedPreferences = new SharedPreferencesProvider(appComponentParam);
    this.recentSearchManager = new RecentSearchManagerProvider(appComponentParam);
    this.switchCountryUseCase = SwitchCountryUseCase_Factory.create(authStateProvider, accountRepository, renvaLioPreferences, sharedPreferences, recentSearchManager, coroutineContexts);
    // Returns the exact Bundle given to the factory on every get().
    this.bundleProvider = InstanceFactory.create(bundle);
    this.resolveConfigurationProvider = ResolveConfiguration_Factory.create(countryCode);
    // DoubleCheck runs the module method on the first get() and returns the cached result after
    // that, using locking so concurrent first calls still produce one instance. When
    // ConfirmViewModel is created and inject also runs, the module method is called once, not
    // twice.
    this.configurationProvider = DoubleCheck.provider(ConfirmModule_ProvidesConfigurationFactory.create(confirmModuleParam, bundleProvider, resolveConfigurationProvider));
    this.confirmViewModelProvider = ConfirmViewModel_Factory.create(switchCountryUseCase, configurationProvider);
    // The raw cast is needed because Java generics do not treat Provider<ConfirmViewModel> as a
    // Provider<ViewModel>. builder(1) sizes the map for exactly the one put that follows.
    this.viewModelProvidersMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ConfirmViewModel.class, (Provider) confirmViewModelProvider).build();
    // SingleCheck caches the first ViewModelFactory without locking, so two threads racing on the
    // first get() could each build one. Later calls return the cached instance.
    this.viewModelFactory = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelProvidersMap));
  }

  @Override
  public void inject(ConfirmCountrySwitchFragment fragment) {

    // The instance that injectFragment returns is dropped; injection only mutates the fragment
    // passed in.
    injectFragment(fragment);
  }

  // RestartDispatcher and GetCanonicalName are constructed with new on every injection, so each
  // fragment gets its own. The view model factory and Configuration come from the cached providers
  // and are shared across injections into the same component.
  private ConfirmCountrySwitchFragment injectFragment(
      ConfirmCountrySwitchFragment instance) {
    ConfirmCountrySwitchFragment_MembersInjector.injectRestartDispatcher(instance, new RestartDispatcher());
    ConfirmCountrySwitchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    ConfirmCountrySwitchFragment_MembersInjector.injectConfiguration(instance, configurationProvider.get());
    ConfirmCountrySwitchFragment_MembersInjector.injectGetCanonicalName(instance, new GetCanonicalName());
    return instance;
  }

  // Checks both arguments for null before any wiring starts, then supplies a fresh ConfirmModule
  // for each component it creates.
  private static final class Factory implements ConfirmComponent.Factory {
    @Override
    public ConfirmComponent create(Bundle bundle, AppComponent appComponent) {
      Preconditions.checkNotNull(bundle);
      Preconditions.checkNotNull(appComponent);
      return new DaggerConfirmComponent(new ConfirmModule(), appComponent, bundle);
    }
  }

  // Like the other nested adapters below, it keeps the AppComponent and calls the matching
  // accessor on every get(). checkNotNullFromComponent turns a null from the parent into a
  // NullPointerException.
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

  // Reads the parent's authEventsDispatcher accessor, whose name differs from this field's name; a
  // rename on either side has to keep them matched.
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

  private static final class AuthStateProviderSupplier implements Provider<AuthStateProvider> {
    private final AppComponent appComponent;

    AuthStateProviderSupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AuthStateProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.authStateProvider());
    }
  }

  // The most widely shared input: seven factories in initialize read it, from the authorization
  // client through to ResolveConfiguration.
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

  // A single adapter feeds the authorization and authentication services and the global, intl and
  // UK account clients, so all five are built from the Retrofit the parent returns on each get().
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

  private static final class RavelinIdProviderSupplier implements Provider<RavelinIdProvider> {
    private final AppComponent appComponent;

    RavelinIdProviderSupplier(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RavelinIdProvider get() {
      return Preconditions.checkNotNullFromComponent(appComponent.ravelinIdProvider());
    }
  }

  // Passed to six factories, from the authorization client through to switchCountryUseCase, so
  // they all run on the contexts the parent supplies.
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

  // Consumed by the global and UK account clients and by logoutCleaner; its assignment therefore
  // has to come before all three in initialize.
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

  // Used only by switchCountryUseCase in this graph.
  private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
    private final AppComponent appComponent;

    SharedPreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences());
    }
  }

  // Also used only by switchCountryUseCase; it and sharedPreferences are assigned just before that
  // factory, as the last AppComponent adapters the use case needs.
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
