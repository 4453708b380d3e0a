/*
 * Builds the home screen's object graph from an activity and an app-wide component, then fills
 * HomeActivity's fields through inject. ComponentBuilder requires both inputs, and the constructor
 * stores them and calls initialize. initialize wires the Provider fields in dependency order, each
 * one wrapping either an app component accessor or a module factory. Only the Google API client
 * and ViewModelFactory providers keep one instance per component; the rest build a new object on
 * each get or forward to the app component. Helper methods build the activity's collaborators anew
 * on each call, and injectHomeActivity passes their results to HomeActivity_MembersInjector.
 */
package com.renvalio.home.di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.common.api.GoogleApiClient;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.FacebookWrapper;
import com.renvalio.analytics.OptionalTrackingManager;
import com.renvalio.analytics.OptionalTrackingManager_Factory;
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper;
import com.renvalio.app.extensions.DeferredPermissionsActivityExtension;
import com.renvalio.app.extensions.ExperimentApiExtension;
import com.renvalio.app.extensions.GooglePlayServicesExtension;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.appsupport.version.di.AppSupportModule_BindAppOfflineViewModelFactory;
import com.renvalio.appsupport.version.ui.offline.AppOfflineViewModel;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.consumer.api.GetNotificationPrefsUseCaseProd;
import com.renvalio.consumer.api.GetNotificationPrefsUseCaseProd_Factory;
import com.renvalio.consumer.api.UpdateNotificationPrefUseCaseProd;
import com.renvalio.consumer.api.UpdateNotificationPrefUseCaseProd_Factory;
import com.renvalio.consumer.api.client.ConsumerClient;
import com.renvalio.consumer.api.local.NotificationPreferencesLocalDataSource;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.consumer.api.repository.ConsumerRepository_Factory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesConsumerClientFactory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.dataconsent.data.CookiesPreferenceRepository;
import com.renvalio.dataconsent.data.CookiesPreferenceRepository_Factory;
import com.renvalio.dataconsent.usecase.AcceptAllCookiesUseCase;
import com.renvalio.dataconsent.usecase.AcceptAllCookiesUseCase_Factory;
import com.renvalio.dataconsent.usecase.AcceptRequiredCookiesUseCase;
import com.renvalio.dataconsent.usecase.AcceptRequiredCookiesUseCase_Factory;
import com.renvalio.dataconsent.usecase.ClearCookiesPreferenceUseCase;
import com.renvalio.dataconsent.usecase.ClearCookiesPreferenceUseCase_Factory;
import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.dispatcher.CountrySwitchDispatcher;
import com.renvalio.dispatcher.DebugDispatcher;
import com.renvalio.dispatcher.FeedbackDispatcher;
import com.renvalio.dispatcher.GiftCardsDispatcher;
import com.renvalio.dispatcher.HelpDispatcher;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.NotificationPreferencesDispatcher;
import com.renvalio.dispatcher.OfferListDispatcher;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.dispatcher.SettingsDispatcher;
import com.renvalio.experiment.fullstack.CountrySwitchFeature;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature_Factory;
import com.renvalio.experiment.fullstack.GiftCardFeature;
import com.renvalio.experiment.fullstack.PermanentOffersInboxFeature;
import com.renvalio.home.HomeActivity;
import com.renvalio.home.HomeActivityDelegate;
import com.renvalio.home.HomeActivity_MembersInjector;
import com.renvalio.location.util.SuggestionSourceChecker;
import com.renvalio.logging.CrashLogger;
import com.renvalio.navigation.ui.MainNavigationController;
import com.renvalio.navigation.ui.MainNavigationLogger;
import com.renvalio.notificationprefs.tracking.CookiesDialogTracker;
import com.renvalio.notificationprefs.tracking.CookiesDialogTracker_Factory;
import com.renvalio.notificationprefs.tracking.NotificationPreferencesTracker;
import com.renvalio.notificationprefs.tracking.NotificationPreferencesTracker_Factory;
import com.renvalio.notificationprefs.ui.CookiesDialogViewModel;
import com.renvalio.notificationprefs.ui.CookiesDialogViewModel_Factory;
import com.renvalio.notificationprefs.ui.NotificationPreferenceViewModel;
import com.renvalio.notificationprefs.ui.NotificationPreferenceViewModel_Factory;
import com.renvalio.notificationprefs.usecase.ShouldShowCookiesDialogUseCase;
import com.renvalio.notificationprefs.usecase.ShouldShowCookiesDialogUseCase_Factory;
import com.renvalio.splash.ui.SplashAnimation;
import com.renvalio.utilities.api.google.SafeGoogleApiClient;
import com.renvalio.utilities.api.hms.MobileServicesChecker;
import com.renvalio.utilities.compatibility.PermissionCompatUtil;
import com.renvalio.utilities.permissions.PermissionBroker;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHomeActivityComponent implements HomeActivityComponent {
  // Source of app-wide objects; each accessor result used here goes through
  // checkNotNullFromComponent, which throws NullPointerException if the app component returns
  // null.
  private final AppComponent appComponent;

  // The activity this component was built for; it is also wrapped in activityProvider for
  // factories that take it as a Provider.
  private final Activity activity;

  private final DaggerHomeActivityComponent self = this;

  private Provider<PermissionCompatUtil> permissionCompatUtilProvider;

  private Provider<Activity> activityProvider;

  private Provider<PermissionBroker> permissionBrokerProvider;

  private Provider<GoogleApiClient.Builder> provideGoogleApiClientBuilder$home_renvalioReleaseProvider;

  // Wrapped in DoubleCheck in initialize, so the first get builds the client and every later get
  // returns that same one, including the one behind each googlePlayServicesExtension call.
  private Provider<SafeGoogleApiClient> providesSafeGoogleApiClient$home_renvalioReleaseProvider;

  // Typed as Provider<ViewModel>, so it goes into the view-model map without the raw casts the
  // other two entries need.
  private Provider<ViewModel> appOfflineViewModelProvider;

  private Provider<CountryCode> countryCodeProvider;

  private Provider<EventLogger> eventLoggerProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<ConsumerClient> providesConsumerClientProvider;

  private Provider<Application> applicationProvider;

  private Provider<NotificationPreferencesLocalDataSource> providesNotificationPreferencesLocalDataSourceProvider;

  private Provider<CoroutineContexts> coroutineContextsProvider;

  private Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private Provider<ConsumerRepository> consumerRepositoryProvider;

  private Provider<GetNotificationPrefsUseCaseProd> getNotificationPrefsUseCaseProvider;

  private Provider<UpdateNotificationPrefUseCaseProd> updateNotificationPrefUseCaseProvider;

  private Provider<NotificationPreferencesTracker> notificationPreferencesTrackerProvider;

  private Provider<NotificationPreferenceViewModel> notificationPreferenceViewModelProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<CookiesPreferenceRepository> cookiesPreferenceRepositoryProvider;

  private Provider<AcceptAllCookiesUseCase> acceptAllCookiesUseCaseProvider;

  private Provider<AcceptRequiredCookiesUseCase> acceptRequiredCookiesUseCaseProvider;

  private Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider;

  private Provider<ClearCookiesPreferenceUseCase> clearCookiesPreferenceUseCaseProvider;

  private Provider<CrashLogger> crashLoggerProvider;

  private Provider<CookiesDialogTracker> cookiesDialogTrackerProvider;

  private Provider<ShouldShowCookiesDialogUseCase> shouldShowCookiesDialogUseCaseProvider;

  private Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider;

  private Provider<FacebookWrapper> facebookWrapperProvider;

  private Provider<OptionalTrackingManager> optionalTrackingManagerProvider;

  private Provider<ExperimentManager> experimentManagerProvider;

  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  // Feeds only the cookies dialog view model; the activity field gets a separate instance from the
  // dataConsentOnHomeFeature helper.
  private Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

  private Provider<CookiesDialogViewModel> cookiesDialogViewModelProvider;

  // Maps each view-model class to the provider that builds it; it is the only input to
  // ViewModelFactory_Factory.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelClassProviderMapProvider;

  // SingleCheck-wrapped, so one ViewModelFactory is kept for this component and every
  // homeActivityDelegate call shares it.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // Private, so instances come only from ComponentBuilder.build, which has already checked that
  // both arguments are set. initialize must run here because the helper methods and
  // injectHomeActivity read the provider fields it assigns.
  private DaggerHomeActivityComponent(AppComponent appComponentParam, Activity activityParam) {
    this.appComponent = appComponentParam;
    this.activity = activityParam;
    initialize(appComponentParam, activityParam);
  }

  // Returns a new builder; activity and appComponent must both be set before build is called.
  public static HomeActivityComponent.Builder builder() {
    return new ComponentBuilder();
  }

  // Converts the stored Activity through the module's static method on each call; nothing is kept
  // between calls.
  private AppCompatActivity appCompatActivity() {
    return HomeActivityModule_ProvidesAppCompatActivity$home_renvalioReleaseFactory.providesAppCompatActivity$home_renvalioRelease(activity);
  }

  private AccountDispatcher accountDispatcher() {
    return new AccountDispatcher(Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
  }

  // Built anew on each call from the app component's experiment and feature-flag managers.
  // giftCardFeature, permanentOffersInboxFeature and dataConsentOnHomeFeature follow the same
  // pattern, the inbox feature also taking the country code.
  private CountrySwitchFeature countrySwitchFeature() {
    return new CountrySwitchFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private GiftCardFeature giftCardFeature() {
    return new GiftCardFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private MobileServicesChecker mobileServicesChecker() {
    // Wraps the application from the app component and is built anew on each call.
    return new MobileServicesChecker(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  private PermanentOffersInboxFeature permanentOffersInboxFeature() {
    return new PermanentOffersInboxFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  private MainNavigationLogger mainNavigationLogger() {
    return new MainNavigationLogger(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  private MainNavigationController mainNavigationController() {
    // The dispatchers are created with new here, and the account dispatcher and feature objects
    // come from the helpers above. So each call gives a controller with none of those
    // collaborators shared with an earlier one. Preferences, feature flags, growth offer feature,
    // environment and country code still come from the app component.
    return new MainNavigationController(activity, mainNavigationLogger(), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), accountDispatcher(), new OfferListDispatcher(), new GiftCardsDispatcher(), new HomeDispatcher(), new OrdersDispatcher(), new DebugDispatcher(), new SettingsDispatcher(), new HelpDispatcher(), new FeedbackDispatcher(), new CountrySwitchDispatcher(), new NotificationPreferencesDispatcher(), Preconditions.checkNotNullFromComponent(appComponent.growthOfferFeature()), permanentOffersInboxFeature(), Preconditions.checkNotNullFromComponent(appComponent.environment()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), giftCardFeature(), mobileServicesChecker(), countrySwitchFeature());
  }

  private SplashAnimation splashAnimation() {
    return new SplashAnimation(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  private SuggestionSourceChecker suggestionSourceChecker() {
    // Calls the module's static method directly with the app configuration and country code, so no
    // Provider or cached instance is involved.
    return HomeActivityModule_ProvidesSuggestionSourceCheckerFactory.providesSuggestionSourceChecker(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  private DataConsentOnHomeFeature dataConsentOnHomeFeature() {
    // This instance is used only for the activity field and is separate from the one
    // dataConsentOnHomeFeatureProvider makes for the cookies dialog view model.
    return new DataConsentOnHomeFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private DeferredPermissionsActivityExtension deferredPermissionsActivityExtension() {
    // DoubleCheck.lazy delays building the PermissionBroker, and the PermissionCompatUtil behind
    // it, until the extension first calls get. After that it returns the same broker. Each call to
    // this method makes a new Lazy, so separate extensions do not share a broker.
    return HomeActivityExtensionsModule_ProvidesDeferredPermissionsActivityExtensionFactory.providesDeferredPermissionsActivityExtension(DoubleCheck.lazy(permissionBrokerProvider));
  }

  private GooglePlayServicesExtension googlePlayServicesExtension() {
    // Takes the component-scoped client, so every GooglePlayServicesExtension built here wraps the
    // same SafeGoogleApiClient.
    return new GooglePlayServicesExtension(providesSafeGoogleApiClient$home_renvalioReleaseProvider.get());
  }

  private ExperimentApiExtension experimentApiExtension() {
    // Calls the static provideExperimentApiExtension of the matching factory class directly, with
    // the manager taken from the app component, instead of creating a factory instance.
    return HomeActivityExtensionsModule_ProvideExperimentApiExtensionFactory.provideExperimentApiExtension(Preconditions.checkNotNullFromComponent(appComponent.experimentApiManager()));
  }

  private HomeActivityDelegate homeActivityDelegate() {
    // Reads viewModelFactoryProvider, so initialize must already have run; the factory passed in
    // is the single one held for this component.
    return new HomeActivityDelegate(appCompatActivity(), viewModelFactoryProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final Activity activityParam) {
    // InstanceFactory returns the given activity on every get. It is assigned first because the
    // factories on the next lines capture this field when created.
    this.activityProvider = InstanceFactory.create(activityParam);
    // Each create call captures the provider fields passed to it at that moment. So every
    // dependency must be assigned on an earlier line; moving a line above its inputs would hand
    // null to the factory.
    this.permissionCompatUtilProvider = HomeActivityModule_ProvidesPermissionCompatUtil$home_renvalioReleaseFactory.create(activityProvider);
    this.permissionBrokerProvider = HomeActivityModule_ProvidesPermissionBroker$home_renvalioReleaseFactory.create(permissionCompatUtilProvider);
    this.provideGoogleApiClientBuilder$home_renvalioReleaseProvider = HomeActivityModule_ProvideGoogleApiClientBuilder$home_renvalioReleaseFactory.create(activityProvider);
    // The GoogleApiAvailability factory is created inline and not kept in a field, since only this
    // client provider uses it.
    this.providesSafeGoogleApiClient$home_renvalioReleaseProvider = DoubleCheck.provider(HomeActivityModule_ProvidesSafeGoogleApiClient$home_renvalioReleaseFactory.create(activityProvider, HomeActivityModule_ProvidesGoogleApiAvailability$home_renvalioReleaseFactory.create(), provideGoogleApiClientBuilder$home_renvalioReleaseProvider));
    // These nested adapters forward each get to the matching AppComponent accessor, so whether the
    // object is shared depends on the app component, not on this one.
    this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
    this.eventLoggerProvider = new EventLoggerProvider(appComponentParam);
    // The offline view model takes country code and event logger providers, both forwarded from
    // the app component.
    this.appOfflineViewModelProvider = AppSupportModule_BindAppOfflineViewModelFactory.create(countryCodeProvider, eventLoggerProvider);
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.networkConfigurationProvider = new NetworkConfigurationProvider(appComponentParam);
    // The consumer client is built from country code, Retrofit and network configuration, all read
    // from the app component when a client is requested.
    this.providesConsumerClientProvider = ConsumerModule_Companion_ProvidesConsumerClientFactory.create(countryCodeProvider, retrofitProvider, networkConfigurationProvider);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.providesNotificationPreferencesLocalDataSourceProvider = ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory.create(applicationProvider);
    this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
    this.renvaLioPreferencesProvider = new RenvaLioPreferencesProvider(appComponentParam);
    // The repository combines the consumer client, the local notification-preference source,
    // coroutine contexts and app preferences. It is not wrapped in DoubleCheck or SingleCheck, so
    // each use case below gets its own repository.
    this.consumerRepositoryProvider = ConsumerRepository_Factory.create(providesConsumerClientProvider, providesNotificationPreferencesLocalDataSourceProvider, coroutineContextsProvider, renvaLioPreferencesProvider);
    this.getNotificationPrefsUseCaseProvider = GetNotificationPrefsUseCaseProd_Factory.create(consumerRepositoryProvider);
    this.updateNotificationPrefUseCaseProvider = UpdateNotificationPrefUseCaseProd_Factory.create(consumerRepositoryProvider);
    this.notificationPreferencesTrackerProvider = NotificationPreferencesTracker_Factory.create(applicationProvider, eventLoggerProvider);
    this.notificationPreferenceViewModelProvider = NotificationPreferenceViewModel_Factory.create((Provider) getNotificationPrefsUseCaseProvider, (Provider) updateNotificationPrefUseCaseProvider, notificationPreferencesTrackerProvider);
    this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponentParam);
    // Cookie choices are stored through the app's SharedPreferences. The accept-all,
    // accept-required and clear use cases below each build on this unwrapped repository provider.
    this.cookiesPreferenceRepositoryProvider = CookiesPreferenceRepository_Factory.create(sharedPreferencesProvider, coroutineContextsProvider);
    this.acceptAllCookiesUseCaseProvider = AcceptAllCookiesUseCase_Factory.create(cookiesPreferenceRepositoryProvider);
    this.acceptRequiredCookiesUseCaseProvider = AcceptRequiredCookiesUseCase_Factory.create(cookiesPreferenceRepositoryProvider);
    // Unlike the other cookie use cases, the read use case comes from the app component instead of
    // the local repository provider above.
    this.getCookiesPreferenceUseCaseProvider = new GetCookiesPreferenceUseCaseProvider(appComponentParam);
    this.clearCookiesPreferenceUseCaseProvider = ClearCookiesPreferenceUseCase_Factory.create(cookiesPreferenceRepositoryProvider);
    this.crashLoggerProvider = new CrashLoggerProvider(appComponentParam);
    this.cookiesDialogTrackerProvider = CookiesDialogTracker_Factory.create(eventLoggerProvider);
    // The show check is built from the app-level cookie preference use case and the crash logger,
    // not from the local repository.
    this.shouldShowCookiesDialogUseCaseProvider = ShouldShowCookiesDialogUseCase_Factory.create(getCookiesPreferenceUseCaseProvider, crashLoggerProvider);
    this.firebaseAnalyticsWrapperProvider = new FirebaseAnalyticsWrapperProvider(appComponentParam);
    this.facebookWrapperProvider = new FacebookWrapperProvider(appComponentParam);
    this.optionalTrackingManagerProvider = OptionalTrackingManager_Factory.create(firebaseAnalyticsWrapperProvider, facebookWrapperProvider);
    this.experimentManagerProvider = new ExperimentManagerProvider(appComponentParam);
    this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
    this.dataConsentOnHomeFeatureProvider = DataConsentOnHomeFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider);
    // Nine providers feed the cookies dialog view model. Each is passed as a Provider, so its
    // object is made only when the view-model factory calls get, not at this line.
    this.cookiesDialogViewModelProvider = CookiesDialogViewModel_Factory.create(acceptAllCookiesUseCaseProvider, acceptRequiredCookiesUseCaseProvider, getCookiesPreferenceUseCaseProvider, clearCookiesPreferenceUseCaseProvider, crashLoggerProvider, cookiesDialogTrackerProvider, shouldShowCookiesDialogUseCaseProvider, optionalTrackingManagerProvider, dataConsentOnHomeFeatureProvider);
    // builder(3) sizes the map for its three entries. The raw casts are needed because a Provider
    // of a ViewModel subclass is not a Provider<ViewModel> under Java's invariant generics. A
    // view-model class not put here has no entry in the map.
    this.viewModelClassProviderMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(AppOfflineViewModel.class, appOfflineViewModelProvider).put(NotificationPreferenceViewModel.class, (Provider) notificationPreferenceViewModelProvider).put(CookiesDialogViewModel.class, (Provider) cookiesDialogViewModelProvider).build();
    // SingleCheck keeps the first ViewModelFactory it builds, without the synchronization
    // DoubleCheck adds.
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelClassProviderMapProvider));
  }

  @Override
  public void inject(HomeActivity activity) {
    // Entry point declared by HomeActivityComponent; the instance injectHomeActivity returns is
    // not used here.
    injectHomeActivity(activity);
  }

  // Sets each field through HomeActivity_MembersInjector, building new extensions, controller,
  // checker, dispatcher, delegate, feature and splash animation on this call. Calling inject again
  // replaces them with new objects, though the Google API client and view-model factory behind
  // them stay the same.
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectMDeferredPermissionsActivityExtension(instance, deferredPermissionsActivityExtension());
    // The floating toolbar extension has no inputs, so its static provider method takes no
    // arguments.
    HomeActivity_MembersInjector.injectMFloatingToolbarExtension(instance, HomeActivityExtensionsModule_ProvidesFloatingToolbarExtensionFactory.providesFloatingToolbarExtension());
    HomeActivity_MembersInjector.injectMGooglePlayServicesExtension(instance, googlePlayServicesExtension());
    HomeActivity_MembersInjector.injectMExperimentApiExtension(instance, experimentApiExtension());
    HomeActivity_MembersInjector.injectMRecentSearchManager(instance, Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()));
    HomeActivity_MembersInjector.injectMOpenHomeFeature(instance, Preconditions.checkNotNullFromComponent(appComponent.openHomeFeature()));
    HomeActivity_MembersInjector.injectMMainNavController(instance, mainNavigationController());
    HomeActivity_MembersInjector.injectMSourceChecker(instance, suggestionSourceChecker());
    HomeActivity_MembersInjector.injectMSerpDispatcher(instance, new SerpDispatcher());
    HomeActivity_MembersInjector.injectCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    HomeActivity_MembersInjector.injectActivityDelegate(instance, homeActivityDelegate());
    HomeActivity_MembersInjector.injectDataConsentOnHomeFeature(instance, dataConsentOnHomeFeature());
    HomeActivity_MembersInjector.injectSplashAnimation(instance, splashAnimation());
    return instance;
  }

  // Collects the two required inputs; the setters reject null at once, and build rejects any input
  // that was never set.
  private static final class ComponentBuilder implements HomeActivityComponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public ComponentBuilder activity(Activity activity) {
      // checkNotNull throws NullPointerException here, so a null activity fails at the setter call
      // rather than in build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeActivityComponent build() {
      // An unset input makes build throw IllegalStateException naming the missing class, before
      // any provider is wired.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeActivityComponent(appComponent, activity);
    }
  }

  // Calls appComponent.countryCode on each get instead of caching the result, and throws if it
  // returns null. The nested providers below follow the same pattern, each for its own accessor.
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

  private static final class EventLoggerProvider implements Provider<EventLogger> {
    private final AppComponent appComponent;

    EventLoggerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventLogger get() {
      return Preconditions.checkNotNullFromComponent(appComponent.eventLogger());
    }
  }

  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    RetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(appComponent.retrofit());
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

  private static final class GetCookiesPreferenceUseCaseProvider implements Provider<GetCookiesPreferenceUseCase> {
    private final AppComponent appComponent;

    GetCookiesPreferenceUseCaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GetCookiesPreferenceUseCase get() {
      // Forwards to the app component's cookiesPreferenceUseCase accessor, so the cookies dialog
      // and its show check read the use case the app component supplies.
      return Preconditions.checkNotNullFromComponent(appComponent.cookiesPreferenceUseCase());
    }
  }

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

  private static final class FirebaseAnalyticsWrapperProvider implements Provider<FirebaseAnalyticsWrapper> {
    private final AppComponent appComponent;

    FirebaseAnalyticsWrapperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAnalyticsWrapper get() {
      return Preconditions.checkNotNullFromComponent(appComponent.firebaseAnalyticsWrapper());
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

  private static final class ExperimentManagerProvider implements Provider<ExperimentManager> {
    private final AppComponent appComponent;

    ExperimentManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ExperimentManager get() {
      return Preconditions.checkNotNullFromComponent(appComponent.experimentManager());
    }
  }

  private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
    private final AppComponent appComponent;

    FeatureFlagManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FeatureFlagManager get() {
      // This and the experiment manager provider feed DataConsentOnHomeFeature_Factory, while the
      // helper methods above call the same accessors directly.
      return Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager());
    }
  }
}
