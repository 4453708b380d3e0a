/*
 * Assembles the application layer's object graph on top of an AppComponent. Nearly every
 * dependency is either read from that component through Preconditions.checkNotNullFromComponent,
 * which throws if the component returns null, or built new by a private create method that calls
 * other create methods. The builder collects the AppComponent and a Bus, and the private
 * constructor stores the modules and then calls initialize to wire the few Provider fields. Only
 * the CompositeActivityEventCallbacks binding is held in a DoubleCheck and shared, while every
 * other accessor builds a fresh object tree on each call. The inject methods fill fields on the
 * application class and on two broadcast receivers, and injectJEApplication builds both
 * bootstrappers there.
 */
package com.renvalio.app.di;

import android.app.Application;
import android.content.res.Resources;

import com.appboy.Appboy;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.AnalyticsConfig;
import com.renvalio.analytics.OptionalTrackingManager;
import com.renvalio.app.BootstrapDependenciesThatNeedExpManagerReady;
import com.renvalio.app.BootstrapPreferences;
import com.renvalio.app.DelayingApplicationBootStrapper;
import com.renvalio.app.ImmediateApplicationBootstrapper;
import com.renvalio.app.JEApplication;
import com.renvalio.app.JEApplication_MembersInjector;
import com.renvalio.app.JEBroadcastReceiver;
import com.renvalio.app.JEBroadcastReceiver_MembersInjector;
import com.renvalio.app.OptionalTrackingHelper;
import com.renvalio.app.PackageReplacedReceiver;
import com.renvalio.app.PackageReplacedReceiver_MembersInjector;
import com.renvalio.app.extensions.AppStatusActivityLifecycleCallbacks;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.appsupport.KirkLogger;
import com.renvalio.appsupport.instabug.InstabugBridge;
import com.renvalio.appsupport.instabug.InstabugManager;
import com.renvalio.appsupport.tracker.AppLaunchedUseCase;
import com.renvalio.appsupport.tracker.ApplicationForegroundedObserver;
import com.renvalio.appsupport.version.BuildDateVersionCheckDelegate;
import com.renvalio.appsupport.version.BuildDateVersionChecker;
import com.renvalio.appsupport.version.api.client.ApplicationVersionServiceProvider;
import com.renvalio.appsupport.version.api.repository.ApplicationVersionRepository;
import com.renvalio.appsupport.version.di.AppSupportModule_ProvidesBuildDateVersionCheckerFactory;
import com.renvalio.appsupport.version.di.AppSupportModule_ProvidesBuildVersionCheckDelegateFactory;
import com.renvalio.appsupport.version.di.AppSupportModule_ProvidesGooglePayPaymentsUtilFactory;
import com.renvalio.appsupport.version.di.AppSupportModule_ProvidesPaymentsClientFactory;
import com.renvalio.appsupport.version.di.AppVersionUpdateModule_ProvidesApplicationVersionServiceProviderFactory;
import com.renvalio.appsupport.version.di.AppVersionUpdateModule_ProvidesGetAppVersionUseCaseFactory;
import com.renvalio.appsupport.version.domain.GetAppVersionUseCase;
import com.renvalio.appsupport.version.flags.FeatureServiceInformation;
import com.renvalio.authorization.api.accounts.AccountServiceClient;
import com.renvalio.authorization.api.accounts.IntlAccountServiceClient;
import com.renvalio.authorization.api.accounts.UkAccountServiceClient;
import com.renvalio.authorization.api.accounts.service.global.GlobalAccountClient;
import com.renvalio.authorization.api.authentication.AuthenticationService;
import com.renvalio.authorization.api.authentication.AuthenticationServiceClient;
import com.renvalio.authorization.api.authorize.AuthorizationResponseMapper;
import com.renvalio.authorization.api.authorize.AuthorizationServiceClient;
import com.renvalio.authorization.api.authorize.service.AuthorizationService;
import com.renvalio.authorization.api.logout.LogoutCleaner;
import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.api.store.AccountStore;
import com.renvalio.braze.Braze;
import com.renvalio.braze.BrazeAppboyNavigator;
import com.renvalio.braze.BrazeEnvironmentProvider;
import com.renvalio.braze.BrazeInAppMessageManagerListener;
import com.renvalio.braze.BrazeInAppMessageViewFactory;
import com.renvalio.braze.OfferBrazeSynchronizationTracker;
import com.renvalio.braze.di.BrazeModule;
import com.renvalio.braze.di.BrazeModule_ProvideBrazeAppboyNavigatorFactory;
import com.renvalio.braze.di.BrazeModule_ProvideBrazeEnvironmentProviderFactory;
import com.renvalio.braze.di.BrazeModule_ProvideBrazeFactory;
import com.renvalio.braze.di.BrazeModule_ProvideOfferExperimentImpressionTrackerFactory;
import com.renvalio.braze.di.BrazeModule_ProvidePushConfigurationFactory;
import com.renvalio.braze.di.BrazeModule_ProvidesAppboyFactory;
import com.renvalio.braze.events.BrazeAnalytics;
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil;
import com.renvalio.compoundroid.activity.CompositeActivityEventCallbacks;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.consumer.api.client.ConsumerClient;
import com.renvalio.consumer.api.local.NotificationPreferencesLocalDataSource;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesConsumerClientFactory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory;
import com.renvalio.dataconsent.CookiesToAnalyticsMapper;
import com.renvalio.di.AppComponent;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideUkAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvidesAuthenticationClientFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvidesAuthorizationServiceFactory;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.location.api.db.LegacyLocationDatabaseMigrator;
import com.renvalio.logging.CrashLogger;
import com.renvalio.media.ImageLoader;
import com.renvalio.notifications.PushConfiguration;
import com.renvalio.utilities.Accessibility;
import com.renvalio.utilities.api.hms.MobileServicesChecker;
import com.renvalio.utilities.compatibility.LocationCompatUtil;
import com.renvalio.utilities.permissions.PermissionsChecker;
import com.renvalio.utilities.ui.OrientationProvider;
import com.squareup.otto.Bus;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from builder(), because the constructor is private. Each instance owns its
 * own cached CompositeActivityEventCallbacks, so two components built separately hold two separate
 * callback objects.
 */
@DaggerGenerated
public final class DaggerJEApplicationComponent implements JEApplicationComponent {
  /**
   * Upstream component that supplies almost every leaf dependency. The methods here call it again
   * on each request and never keep what it returns.
   */
  private final AppComponent appComponent;

  /**
   * Module passed to each Braze factory method. The builder always creates it with its no-argument
   * constructor.
   */
  private final BrazeModule brazeModule;

  /**
   * Module passed to the bootstrapper, analytics-config, resources, migrator and
   * lifecycle-callback factory methods. Like brazeModule, it is created by the builder with no
   * arguments.
   */
  private final JEApplicationModule jeApplicationModule;

  private final DaggerJEApplicationComponent self;

  /**
   * Set in initialize from applicationProvider. It is not wrapped in DoubleCheck, so this
   * component does not cache the Appboy it yields. createBraze and
   * createOfferBrazeSynchronizationTracker each receive this Provider itself rather than an Appboy
   * instance.
   */
  private Provider<Appboy> appboyProvider;

  /**
   * Assigned inside the expression that builds compositeActivityEventCallbacksProvider, so it is
   * set once initialize returns. Each get reads the crash logger from appComponent again.
   */
  private Provider<CrashLogger> crashLoggerProvider;

  /**
   * Lazy bridge to appComponent.application(). It has to exist before appboyProvider is created,
   * because the Appboy factory is handed this field's value at that moment.
   */
  private Provider<Application> applicationProvider;

  /**
   * The only cached binding. DoubleCheck makes every get return the same
   * CompositeActivityEventCallbacks for the life of this component, and both
   * compositeActivityEventCallbacks() and injectJEApplication read through it.
   */
  private Provider<CompositeActivityEventCallbacks> compositeActivityEventCallbacksProvider;

  /**
   * The fields are assigned before initialize runs. initialize receives the same parameters
   * directly, so its factories see the very module and component objects stored here.
   */
  private DaggerJEApplicationComponent(BrazeModule brazeModuleParam,
      JEApplicationModule jeApplicationModuleParam, AppComponent appComponentParam,
      Bus busParam) {
    this.self = this;
    this.appComponent = appComponentParam;
    this.brazeModule = brazeModuleParam;
    this.jeApplicationModule = jeApplicationModuleParam;
    initialize(brazeModuleParam, jeApplicationModuleParam, appComponentParam, busParam);

  }

  /**
   * Passes the country code plus a newly built Intl client and a newly built Uk client to the
   * module method. Both clients are constructed on every call, and each carries its own
   * AuthorizationServiceClient.
   */
  private AccountServiceClient createAccountServiceClient() {
    return AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory.provideAccountServiceClient$di_release(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), createIntlAccountServiceClient(), createUkAccountServiceClient());
  }

  /**
   * A new Accessibility is made per call. In practice that means one per AppLaunchedUseCase.
   */
  private Accessibility createAccessibility() {
    return new Accessibility(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  /**
   * The analytics configuration depends only on the module and on the country code from
   * appComponent.
   */
  private AnalyticsConfig createAnalyticsConfig() {
    return JEApplicationModule_ProvidesAnalyticsConfigFactory.providesAnalyticsConfig(jeApplicationModule, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  /**
   * Of the 17 positional constructor arguments, seven are built here: the cookies mapper, the
   * data-consent feature, the consumer repository, the permissions checker, the location util, the
   * orientation provider and accessibility. The other ten are read from appComponent, and a null
   * from any of them throws before the use case exists.
   */
  private AppLaunchedUseCase createAppLaunchedUseCase() {
    return new AppLaunchedUseCase(Preconditions.checkNotNullFromComponent(appComponent.connectivityChecker()), Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), Preconditions.checkNotNullFromComponent(appComponent.eventLogger()), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), createCookiesToAnalyticsMapper(), createDataConsentOnHomeFeature(), createConsumerRepository(), createPermissionsChecker(), createLocationCompatUtil(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), createOrientationProvider(), Preconditions.checkNotNullFromComponent(appComponent.ravelinIdProvider()), Preconditions.checkNotNullFromComponent(appComponent.providesGetReleaseTrack()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), createAccessibility());
  }

  /**
   * createGetAppVersionUseCase makes three KirkLogger objects, one each for the delegate, the
   * repository and the use case, and this method adds a fourth. Each call therefore yields four
   * separate loggers, each wrapping its own appComponent.kirk() lookup.
   */
  private AppStatusActivityLifecycleCallbacks createAppStatusActivityLifecycleCallbacks() {
    return new AppStatusActivityLifecycleCallbacks(createGetAppVersionUseCase(), createKirkLogger());
  }

  /**
   * Built for the bootstrap dependencies. Each call creates a GooglePayPaymentsUtil, which needs a
   * new PaymentsClient, and a complete AppLaunchedUseCase with its own consumer repository.
   */
  private ApplicationForegroundedObserver createApplicationForegroundedObserver() {
    return new ApplicationForegroundedObserver(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()), createGooglePayPaymentsUtil(), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.providesAppApplicationScope()), createAppLaunchedUseCase());
  }

  /**
   * The service provider underneath is rebuilt on every call from the base OkHttp client and gson.
   * The repository also gets its own KirkLogger.
   */
  private ApplicationVersionRepository createApplicationVersionRepository() {
    return new ApplicationVersionRepository(Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), createApplicationVersionServiceProvider(), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), createKirkLogger());
  }

  /**
   * FeatureServiceInformation is built new here from the experiment manager, the feature flags and
   * the environment.
   */
  private ApplicationVersionServiceProvider createApplicationVersionServiceProvider() {
    return AppVersionUpdateModule_ProvidesApplicationVersionServiceProviderFactory.providesApplicationVersionServiceProvider(Preconditions.checkNotNullFromComponent(appComponent.baseBaseOkHttpClient()), Preconditions.checkNotNullFromComponent(appComponent.gson()), createFeatureServiceInformation(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
  }

  /**
   * Service built from the auth Retrofit instance and the network configuration; it is not shared
   * with createAuthorizationService.
   */
  private AuthenticationService createAuthenticationService() {
    return AuthorizationApiModule_ProvidesAuthenticationClientFactory.providesAuthenticationClient(Preconditions.checkNotNullFromComponent(appComponent.authRetrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  /**
   * Gets its own AuthorizationResponseMapper, separate from the mapper created for each
   * AuthorizationServiceClient.
   */
  private AuthenticationServiceClient createAuthenticationServiceClient() {
    return new AuthenticationServiceClient(createAuthenticationService(), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), createAuthorizationResponseMapper(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  private AuthorizationResponseMapper createAuthorizationResponseMapper() {
    return new AuthorizationResponseMapper(Preconditions.checkNotNullFromComponent(appComponent.gson()));
  }

  private AuthorizationService createAuthorizationService() {
    return AuthorizationApiModule_ProvidesAuthorizationServiceFactory.providesAuthorizationService(Preconditions.checkNotNullFromComponent(appComponent.authRetrofit()));
  }

  /**
   * Called once directly by accountRepository and once more by each of createGlobalAccountClient,
   * createIntlAccountServiceClient and createUkAccountServiceClient. A single accountRepository()
   * call therefore builds four of these clients, each with its own AuthorizationService and
   * response mapper.
   */
  private AuthorizationServiceClient createAuthorizationServiceClient() {
    return new AuthorizationServiceClient(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), createAuthorizationService(), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), createAuthorizationResponseMapper(), Preconditions.checkNotNullFromComponent(appComponent.ravelinIdProvider()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
  }

  /**
   * Every call creates a new Braze, a new offer synchronization tracker that uses the same
   * appboyProvider as that Braze, and a new ApplicationForegroundedObserver. The experiment
   * manager and the impression tracker are read from appComponent.
   */
  private BootstrapDependenciesThatNeedExpManagerReady createBootstrapDependenciesThatNeedExpManagerReady(
      ) {
    return JEApplicationModule_ProvidesBootstrapDependenciesThatNeedExpManagerReadyFactory.providesBootstrapDependenciesThatNeedExpManagerReady(jeApplicationModule, Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.imageLoader()), Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), createBraze(), Preconditions.checkNotNullFromComponent(appComponent.experimentImpressionTracker()), createOfferBrazeSynchronizationTracker(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.providesAppApplicationScope()), createApplicationForegroundedObserver());
  }

  /**
   * Called by both createImmediateApplicationBootstrapper and applicationBootstrapper. As a
   * result, injectJEApplication gives the two bootstrappers two distinct BootstrapPreferences
   * objects.
   */
  private BootstrapPreferences createBootstrapPreferences() {
    return JEApplicationModule_ProvideBootstrapPreferencesFactory.provideBootstrapPreferences(jeApplicationModule, Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), Preconditions.checkNotNullFromComponent(appComponent.debugPreferences()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.snowPlowTracker()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  /**
   * Receives appboyProvider rather than an Appboy, so no Appboy is obtained here.
   * createPushConfiguration and createBrazeEnvironmentProvider each build their own
   * MobileServicesChecker, which gives two per Braze, and a plain new BrazeInAppMessageViewFactory
   * is passed in.
   */
  private Braze createBraze() {
    return BrazeModule_ProvideBrazeFactory.provideBraze(brazeModule, Preconditions.checkNotNullFromComponent(appComponent.application()), appboyProvider, createPushConfiguration(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), createBrazeInAppMessageManagerListener(), new BrazeInAppMessageViewFactory(), createBrazeEnvironmentProvider(), createBrazeAppboyNavigator());
  }

  /**
   * Wraps the event logger from appComponent. One is created per in-app message listener.
   */
  private BrazeAnalytics createBrazeAnalytics() {
    return new BrazeAnalytics(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  private BrazeAppboyNavigator createBrazeAppboyNavigator() {
    return BrazeModule_ProvideBrazeAppboyNavigatorFactory.provideBrazeAppboyNavigator(brazeModule, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  private BrazeEnvironmentProvider createBrazeEnvironmentProvider() {
    return BrazeModule_ProvideBrazeEnvironmentProviderFactory.provideBrazeEnvironmentProvider(brazeModule, Preconditions.checkNotNullFromComponent(appComponent.application()), createMobileServicesChecker(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
  }

  private BrazeInAppMessageManagerListener createBrazeInAppMessageManagerListener() {
    return new BrazeInAppMessageManagerListener(createBrazeAnalytics());
  }

  /**
   * The delegate combines a new build-date checker with a new KirkLogger.
   */
  private BuildDateVersionCheckDelegate createBuildVersionCheckDelegate() {
    return AppSupportModule_ProvidesBuildVersionCheckDelegateFactory.providesBuildVersionCheckDelegate(createBuildDateVersionChecker(), createKirkLogger());
  }

  /**
   * The checker reads the build-date check feature and the preferences from appComponent.
   */
  private BuildDateVersionChecker createBuildDateVersionChecker() {
    return AppSupportModule_ProvidesBuildDateVersionCheckerFactory.providesBuildDateVersionChecker(Preconditions.checkNotNullFromComponent(appComponent.buildDateVersionCheckFeature()), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()));
  }

  private ConsumerClient createConsumerClient() {
    return ConsumerModule_Companion_ProvidesConsumerClientFactory.providesConsumerClient(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  /**
   * Combines a remote client, a local notification data source, coroutine contexts and
   * preferences, all obtained new on each call.
   */
  private ConsumerRepository createConsumerRepository() {
    return new ConsumerRepository(createConsumerClient(), createNotificationPreferencesLocalDataSource(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()));
  }

  private CookiesToAnalyticsMapper createCookiesToAnalyticsMapper() {
    return new CookiesToAnalyticsMapper(Preconditions.checkNotNullFromComponent(appComponent.cookiesPreferenceUseCase()));
  }

  /**
   * Created twice within one createImmediateApplicationBootstrapper call. One copy goes to the
   * AppLaunchedUseCase inside the bootstrap dependencies and the other to OptionalTrackingHelper,
   * so the two hold separate instances.
   */
  private DataConsentOnHomeFeature createDataConsentOnHomeFeature() {
    return new DataConsentOnHomeFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private FeatureServiceInformation createFeatureServiceInformation() {
    return new FeatureServiceInformation(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(appComponent.environment()));
  }

  /**
   * Java evaluates the arguments left to right. The delegate, with its checker and logger, is
   * built first, then the repository, and then a third logger.
   */
  private GetAppVersionUseCase createGetAppVersionUseCase() {
    return AppVersionUpdateModule_ProvidesGetAppVersionUseCaseFactory.providesGetAppVersionUseCase(createBuildVersionCheckDelegate(), createApplicationVersionRepository(), createKirkLogger());
  }

  /**
   * Seven arguments, including a fresh AuthorizationServiceClient of its own. The country code,
   * gson and crash logger are each fetched from appComponent again.
   */
  private GlobalAccountClient createGlobalAccountClient() {
    return AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory.provideGlobalAccountServiceClient$di_release(Preconditions.checkNotNullFromComponent(appComponent.authRetrofit()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), createAuthorizationServiceClient(), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.gson()));
  }

  /**
   * Each call creates a new PaymentsClient for the util.
   */
  private GooglePayPaymentsUtil createGooglePayPaymentsUtil() {
    return AppSupportModule_ProvidesGooglePayPaymentsUtilFactory.providesGooglePayPaymentsUtil(createPaymentsClient(), Preconditions.checkNotNullFromComponent(appComponent.gson()));
  }

  /**
   * The largest graph in this component, with nineteen dependencies after the module. The
   * arguments are evaluated left to right, so BootstrapPreferences is built before the Braze graph
   * inside the bootstrap dependencies. A checkNotNullFromComponent failure anywhere aborts the
   * whole construction and returns nothing.
   */
  private ImmediateApplicationBootstrapper createImmediateApplicationBootstrapper() {
    return JEApplicationModule_ProvidesImmediateApplicationBootstrapperFactory.providesImmediateApplicationBootstrapper(jeApplicationModule, Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), createBootstrapPreferences(), Preconditions.checkNotNullFromComponent(appComponent.snowPlowTracker()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), createAnalyticsConfig(), createOptionalTrackingHelper(), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), createBootstrapDependenciesThatNeedExpManagerReady(), createLegacyLocationDatabaseMigrator(), createAppStatusActivityLifecycleCallbacks(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.ravelinIdProvider()), Preconditions.checkNotNullFromComponent(appComponent.bootstrapGtmSdk()), createInstabugManager(), createOptionalTrackingManager(), Preconditions.checkNotNullFromComponent(appComponent.stampCardsFeature()));
  }

  private InstabugBridge createInstabugBridge() {
    return new InstabugBridge(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  /**
   * The manager gets a fresh InstabugBridge bound to the application.
   */
  private InstabugManager createInstabugManager() {
    return new InstabugManager(Preconditions.checkNotNullFromComponent(appComponent.providesGetReleaseTrack()), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), createInstabugBridge());
  }

  /**
   * Six inputs: the country code, auth Retrofit, app configuration, a new
   * AuthorizationServiceClient, the network configuration and the coroutine contexts.
   */
  private IntlAccountServiceClient createIntlAccountServiceClient() {
    return AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory.provideIntlAccountServiceClient$di_release(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.authRetrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), createAuthorizationServiceClient(), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
  }

  /**
   * Each call wraps a new appComponent.kirk() lookup, so no two consumers share a KirkLogger.
   */
  private KirkLogger createKirkLogger() {
    return new KirkLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()));
  }

  private LegacyLocationDatabaseMigrator createLegacyLocationDatabaseMigrator() {
    return JEApplicationModule_ProvidesLegacyLocationDatabaseMigratorFactory.providesLegacyLocationDatabaseMigrator(jeApplicationModule, Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.recentSearchRepository()), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  private LocationCompatUtil createLocationCompatUtil() {
    return new LocationCompatUtil(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  /**
   * Used only by accountRepository and rebuilt on each call of it.
   */
  private LogoutCleaner createLogoutCleaner() {
    return new LogoutCleaner(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.facebookWrapper()));
  }

  /**
   * Called by both createPushConfiguration and createBrazeEnvironmentProvider, so each Braze graph
   * gets two checkers.
   */
  private MobileServicesChecker createMobileServicesChecker() {
    return new MobileServicesChecker(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  private NotificationPreferencesLocalDataSource createNotificationPreferencesLocalDataSource() {
    return ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory.providesNotificationPreferencesLocalDataSource(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  /**
   * Takes the same appboyProvider as createBraze, together with the growth offer feature.
   */
  private OfferBrazeSynchronizationTracker createOfferBrazeSynchronizationTracker() {
    return BrazeModule_ProvideOfferExperimentImpressionTrackerFactory.provideOfferExperimentImpressionTracker(brazeModule, appboyProvider, Preconditions.checkNotNullFromComponent(appComponent.growthOfferFeature()));
  }

  /**
   * Holds the second DataConsentOnHomeFeature of the immediate bootstrapper graph, next to the
   * cookies preference use case.
   */
  private OptionalTrackingHelper createOptionalTrackingHelper() {
    return new OptionalTrackingHelper(Preconditions.checkNotNullFromComponent(appComponent.cookiesPreferenceUseCase()), createDataConsentOnHomeFeature());
  }

  private OptionalTrackingManager createOptionalTrackingManager() {
    return new OptionalTrackingManager(Preconditions.checkNotNullFromComponent(appComponent.firebaseAnalyticsWrapper()), Preconditions.checkNotNullFromComponent(appComponent.facebookWrapper()));
  }

  private OrientationProvider createOrientationProvider() {
    return new OrientationProvider(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  /**
   * A new PaymentsClient is made per call, derived only from the application.
   */
  private PaymentsClient createPaymentsClient() {
    return AppSupportModule_ProvidesPaymentsClientFactory.providesPaymentsClient(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  private PermissionsChecker createPermissionsChecker() {
    return new PermissionsChecker(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  /**
   * Combines its own new MobileServicesChecker with the application and the country code.
   */
  private PushConfiguration createPushConfiguration() {
    return BrazeModule_ProvidePushConfigurationFactory.providePushConfiguration(brazeModule, createMobileServicesChecker(), Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  /**
   * The Uk client adds preferences and the crash logger on top of the shared auth inputs, plus its
   * own AuthorizationServiceClient.
   */
  private UkAccountServiceClient createUkAccountServiceClient() {
    return AuthorizationApiModule_ProvideUkAccountServiceClient$di_releaseFactory.provideUkAccountServiceClient$di_release(Preconditions.checkNotNullFromComponent(appComponent.authRetrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), createAuthorizationServiceClient(), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  /**
   * The order here matters. crashLoggerProvider is assigned inside the argument list before the
   * callbacks factory receives it, and applicationProvider is set before
   * BrazeModule_ProvidesAppboyFactory.create reads it. Swapping the last two statements would hand
   * a null provider to the Appboy factory.
   */
  private void initialize(final BrazeModule brazeModuleParam,
      final JEApplicationModule jeApplicationModuleParam, final AppComponent appComponentParam,
      final Bus busParam) {
    // DoubleCheck wraps the factory, so the lifecycle callbacks are created on the first get and
    // then reused.
    this.compositeActivityEventCallbacksProvider = DoubleCheck.provider(JEApplicationModule_ProvidesJEActivityLifecycleCallbacksFactory.create(jeApplicationModuleParam, crashLoggerProvider = new CrashLoggerProvider(appComponentParam)));
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.appboyProvider = BrazeModule_ProvidesAppboyFactory.create(brazeModuleParam, applicationProvider);
  }

  /**
   * Entry point. The returned builder needs both appComponent and bus set before build() succeeds.
   */
  public static JEApplicationComponent.Builder builder() {
    return new ComponentBuilder();
  }

  /**
   * The only caller, inject(JEBroadcastReceiver), ignores the returned instance; only the field
   * injection matters.
   */
  @CanIgnoreReturnValue
  private JEBroadcastReceiver injectJEBroadcastReceiver(JEBroadcastReceiver instance) {
    // The crash logger is fetched at injection time, so a null from appComponent throws here.
    JEBroadcastReceiver_MembersInjector.injectMCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    return instance;
  }

  /**
   * Sets the inherited JEBroadcastReceiver field first and then the subclass fields. The crash
   * logger is fetched from appComponent twice, once for each setter.
   */
  @CanIgnoreReturnValue
  private PackageReplacedReceiver injectPackageReplacedReceiver(PackageReplacedReceiver instance) {
    JEBroadcastReceiver_MembersInjector.injectMCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    PackageReplacedReceiver_MembersInjector.injectExperimentManager(instance, Preconditions.checkNotNullFromComponent(appComponent.experimentManager()));
    // Unlike every other lookup in this component, okHttpCache is not wrapped in
    // checkNotNullFromComponent, so a null from appComponent is injected as is.
    PackageReplacedReceiver_MembersInjector.injectOkHttpCache(instance, appComponent.okHttpCache());
    PackageReplacedReceiver_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    return instance;
  }

  /**
   * Pass-through accessor: a null from appComponent becomes a NullPointerException here instead of
   * reaching the caller.
   */
  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(appComponent.application());
  }

  /**
   * Not cached; each call asks the module for Resources derived from the application.
   */
  @Override
  public Resources resources() {
    return JEApplicationModule_ProvidesResourcesFactory.providesResources(jeApplicationModule, Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  @Override
  public RenvaLioPreferences renvaLioPreferences() {
    return Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences());
  }

  @Override
  public AccountStore accountStore() {
    return Preconditions.checkNotNullFromComponent(appComponent.accountStore());
  }

  @Override
  public Analytics analytics() {
    return Preconditions.checkNotNullFromComponent(appComponent.analytics());
  }

  /**
   * Builds a whole new account graph on every call: four AuthorizationServiceClients and five
   * AuthorizationResponseMappers, one of them in the authentication client, plus a LogoutCleaner.
   * Callers therefore get a different AccountRepository each time.
   */
  @Override
  public AccountRepository accountRepository() {
    return new AccountRepository(createAuthorizationServiceClient(), createAuthenticationServiceClient(), createGlobalAccountClient(), createAccountServiceClient(), Preconditions.checkNotNullFromComponent(appComponent.accountStore()), Preconditions.checkNotNullFromComponent(appComponent.authEventsDispatcher()), createLogoutCleaner(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  @Override
  public ExperimentManager experimentManager() {
    return Preconditions.checkNotNullFromComponent(appComponent.experimentManager());
  }

  /**
   * Delegates to the private injector and drops its return value.
   */
  @Override
  public void inject(PackageReplacedReceiver packageReplacedReceiver) {
    injectPackageReplacedReceiver(packageReplacedReceiver);
  }

  @Override
  public void inject(JEBroadcastReceiver receiver) {
    injectJEBroadcastReceiver(receiver);
  }

  /**
   * Returns the same instance on every call, and it is the one given to JEApplication.
   */
  @Override
  public CompositeActivityEventCallbacks compositeActivityEventCallbacks() {
    return compositeActivityEventCallbacksProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return Preconditions.checkNotNullFromComponent(appComponent.imageLoader());
  }

  /**
   * Not cached. Each call makes a new DelayingApplicationBootStrapper with its own
   * BootstrapPreferences, and injectJEApplication calls this once.
   */
  @Override
  public DelayingApplicationBootStrapper applicationBootstrapper() {
    return JEApplicationModule_ProvidesDelayingApplicationBootStrapperFactory.providesDelayingApplicationBootStrapper(jeApplicationModule, Preconditions.checkNotNullFromComponent(appComponent.application()), createBootstrapPreferences(), Preconditions.checkNotNullFromComponent(appComponent.kirk()), Preconditions.checkNotNullFromComponent(appComponent.experimentApiManager()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  @Override
  public void inject(JEApplication injectee) {
    injectJEApplication(injectee);
  }

  /**
   * The three setters run in order: the delaying bootstrapper is built first, then the shared
   * callbacks are fetched, then the immediate bootstrapper with its large graph. A null lookup in
   * that last step throws after the first two fields are already set on the instance.
   */
  @CanIgnoreReturnValue
  private JEApplication injectJEApplication(JEApplication instance) {
    JEApplication_MembersInjector.injectMDelayingApplicationBootStrapper(instance, applicationBootstrapper());
    JEApplication_MembersInjector.injectMActivityEventCallbacks(instance, compositeActivityEventCallbacksProvider.get());
    JEApplication_MembersInjector.injectImmediateApplicationBootstrapper(instance, createImmediateApplicationBootstrapper());
    return instance;
  }

  /**
   * Defers the application lookup until get and repeats it on every get. It serves as the
   * Application source for the Appboy factory.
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
   * Same lazy pattern for the crash logger. It is handed to the lifecycle-callbacks factory in
   * initialize.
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
   * Collects the two required inputs. The modules cannot be set from outside and are created new
   * in build.
   */
  private static final class ComponentBuilder implements JEApplicationComponent.Builder {
    private AppComponent appComponent;

    private Bus bus;

    @Override
    public ComponentBuilder appComponent(AppComponent component) {
      // Null is rejected at once with a NullPointerException, so each builder field is either
      // unset or non-null.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public ComponentBuilder bus(Bus bus) {
      // Same immediate null rejection as appComponent; calling the setter again replaces the
      // earlier bus.
      this.bus = Preconditions.checkNotNull(bus);
      return this;
    }

    @Override
    public JEApplicationComponent build() {
      // checkBuilderRequirement throws IllegalStateException for a field that was never set. bus
      // is checked first, so with both unset the error concerns Bus.
      Preconditions.checkBuilderRequirement(bus, Bus.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build creates new BrazeModule and JEApplicationModule objects, so no module is shared
      // between components.
      return new DaggerJEApplicationComponent(new BrazeModule(), new JEApplicationModule(), appComponent, bus);
    }
  }
}
