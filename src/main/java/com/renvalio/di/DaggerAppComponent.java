/*
 * Builds and holds the app-wide object graph behind AppComponent. A Builder collects six required
 * runtime values, and the constructor stores them with fresh module objects and then runs
 * initialize and initialize2, which chain Provider fields together from factories and the
 * providers they depend on. Providers wrapped in DoubleCheck hand out one shared instance, created
 * on the first get(), while bare factory providers make a new object on every get() and
 * InstanceFactory providers return the Builder's values. Public accessors either read one of these
 * providers or call a module's static factory method directly, so some return a shared object and
 * others a new one per call. The network chain runs from the network configuration and crash
 * logger through interceptors into several OkHttpClient and Retrofit objects that feed the auth,
 * account and experiment clients.
 */
package com.renvalio.di;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.AnalyticsTools;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.FacebookWrapper;
import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool;
import com.renvalio.analytics.analyticstools.FirebaseAnalyticsTool;
import com.renvalio.analytics.analyticstools.OptimizelyAnalyticsTool;
import com.renvalio.analytics.analyticstools.SnowPlowAnalyticsTool;
import com.renvalio.analytics.analyticstools.SnowPlowAnalyticsTool_Factory;
import com.renvalio.analytics.carousel.EventTracker;
import com.renvalio.analytics.gtm.BootstrapGtmSdk;
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper;
import com.renvalio.analytics.snowplowtracker.IsSnowPlowTrackerEnabled;
import com.renvalio.analytics.snowplowtracker.SnowPlowContextGenerator;
import com.renvalio.analytics.snowplowtracker.SnowPlowContextGenerator_Factory;
import com.renvalio.analytics.snowplowtracker.SnowPlowScreenViewEventParser_Factory;
import com.renvalio.analytics.snowplowtracker.SnowPlowTracker;
import com.renvalio.analytics.snowplowtracker.SnowPlowUnstructuredEventParser;
import com.renvalio.analytics.snowplowtracker.SnowPlowUnstructuredEventParser_Factory;
import com.renvalio.analytics.trackers.FirebaseTracker;
import com.renvalio.app.prefs.DebugPreferences;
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
import com.renvalio.authorization.api.kong.KongTokenServiceClient;
import com.renvalio.authorization.api.kong.service.model.request.ClientRequestParams;
import com.renvalio.authorization.api.logout.LogoutCleaner;
import com.renvalio.authorization.api.logout.LogoutCleaner_Factory;
import com.renvalio.authorization.api.ravelin.RavelinIdProvider;
import com.renvalio.authorization.api.repository.AccountRepository;
import com.renvalio.authorization.api.repository.AccountRepository_Factory;
import com.renvalio.authorization.api.store.AccountKeysProvider;
import com.renvalio.authorization.api.store.AccountStore;
import com.renvalio.authorization.api.tracking.AuthApiTracker;
import com.renvalio.authorization.api.tracking.AuthApiTracker_Factory;
import com.renvalio.authorization.api.user.ParseTokenUseCase;
import com.renvalio.authorization.api.user.ParseTokenUseCase_Factory;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.basketapi.domain.provider.BasketDataProvider;
import com.renvalio.configuration.AllAppConfigurations;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.ApplicationInfo;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.GetReleaseTrack;
import com.renvalio.configuration.SystemTimeProvider;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfig_Factory;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.configuration.network.VersionNameProvider;
import com.renvalio.coroutines.ApplicationScope;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.dataconsent.ConsentValidityChecker;
import com.renvalio.dataconsent.ConsentValidityChecker_Factory;
import com.renvalio.dataconsent.data.CookiesPreferenceRepository;
import com.renvalio.dataconsent.data.CookiesPreferenceRepository_Factory;
import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase;
import com.renvalio.di.modules.AccountStoreModule_ProvideAccountKeys$di_releaseFactory;
import com.renvalio.di.modules.AccountStoreModule_ProvideAccountManagerFactory;
import com.renvalio.di.modules.AccountStoreModule_ProvideAccountTypeFactory;
import com.renvalio.di.modules.AccountStoreModule_ProvidesAccountStoreFactory;
import com.renvalio.di.modules.AnalyticsModule;
import com.renvalio.di.modules.AnalyticsModule_ProvideFacebookWrapperFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesAnalyticsFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesAnalyticsToolsFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesBootstrapGtmSdkFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesFacebookAnalyticsToolFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesFirebaseAnalyticsFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesFirebaseAnalyticsWrapperFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesFirebaseTrackerFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesIsSnowPlowTrackerEnabledFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesOptimizelyAnalyticsToolFactory;
import com.renvalio.di.modules.AnalyticsModule_ProvidesSnowPlowTrackerFactory;
import com.renvalio.di.modules.AuthenticationModule_ProvidesAuthEventDispatcherFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideUkAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvidesAuthenticationClientFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvidesAuthorizationServiceFactory;
import com.renvalio.di.modules.AuthorizationModule_ProvidesGlobalAuthStateProviderFactory;
import com.renvalio.di.modules.BasketModule;
import com.renvalio.di.modules.BasketModule_ProvidesBasketDataProvider$di_releaseFactory;
import com.renvalio.di.modules.CommonRavelinModule_ProvidesRavelinProviderFactory;
import com.renvalio.di.modules.ConfigurationModule;
import com.renvalio.di.modules.ConfigurationModule_ExperimentManagerFactory;
import com.renvalio.di.modules.ConfigurationModule_NetworkConfigurationFactory;
import com.renvalio.di.modules.ConfigurationModule_ProvideAllAppConfigurationsFactory;
import com.renvalio.di.modules.ConfigurationModule_ProvideAppConfigurationFactory;
import com.renvalio.di.modules.ConfigurationModule_ProvideApplicationInfoFactory;
import com.renvalio.di.modules.ConfigurationModule_ProvideEnvironmentsFactory;
import com.renvalio.di.modules.ConfigurationModule_ProvideGetReleaseTrackFactory;
import com.renvalio.di.modules.ConfigurationModule_ProvideSystemTimeProviderFactory;
import com.renvalio.di.modules.ConfigurationModule_ProvideVersionNameProviderFactory;
import com.renvalio.di.modules.CookiesPreferenceModule;
import com.renvalio.di.modules.CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory;
import com.renvalio.di.modules.EventsModule;
import com.renvalio.di.modules.EventsModule_ProvideEventTrackerFactory;
import com.renvalio.di.modules.EventsModule_ProvidesEventLoggerFactory;
import com.renvalio.di.modules.ExperimentsApiModule;
import com.renvalio.di.modules.ExperimentsApiModule_ProvidesExperimentApi$di_releaseFactory;
import com.renvalio.di.modules.FeatureFlagModule_ProvidesFeatureFlagManager$di_releaseFactory;
import com.renvalio.di.modules.KirkModule;
import com.renvalio.di.modules.KirkModule_ProvideKirkFactory;
import com.renvalio.di.modules.LoggingModule;
import com.renvalio.di.modules.LoggingModule_ProvidesCrashLoggerFactory;
import com.renvalio.di.modules.LoggingModule_ProvidesCrashlyticsSdkFactory;
import com.renvalio.di.modules.MediaModule;
import com.renvalio.di.modules.MediaModule_ProvidesImageLoaderFactory;
import com.renvalio.di.modules.MediaModule_ProvidesImageUriProviderFactory;
import com.renvalio.di.modules.NetworkModule;
import com.renvalio.di.modules.NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidePicasso$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvideTLSSocketFactory$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvideX509TrustManager$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesAnnotatedConverterFactory$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesAnonymousAuthInterceptor$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesAuthRetrofitOkHttpClientFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesBaseOkHttpClientFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesClientTokenProviderFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesCommonCache$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesConnectivityManager$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesExperimentsRequestInterceptor$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesGson$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesKongOkHttpClientFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesKongRetrofit$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesKongTokenRequestParamsFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesKongTokenServiceClientFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesRestaurantsExperimentsRequestInterceptor$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesRetrofit$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesRetrofitOkHttpClientFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory;
import com.renvalio.di.modules.NetworkModule_ProvidesUserAuthInterceptor$di_releaseFactory;
import com.renvalio.di.modules.PreferencesModule;
import com.renvalio.di.modules.PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory;
import com.renvalio.di.modules.PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory;
import com.renvalio.di.modules.PreferencesModule_ProvidesPreferences$di_releaseFactory;
import com.renvalio.di.modules.RecentSearchModule;
import com.renvalio.di.modules.RecentSearchModule_ProvidesLocationDatabaseFactory;
import com.renvalio.di.modules.RecentSearchModule_ProvidesRecentSearchDaoFactory;
import com.renvalio.di.modules.RecentSearchModule_ProvidesRecentSearchManager$di_releaseFactory;
import com.renvalio.di.modules.RecentSearchModule_ProvidesRecentSearchRepositoryFactory;
import com.renvalio.di.modules.UtilitiesModule;
import com.renvalio.di.modules.UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule_ProvideSpannableBuilder$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule_ProvidesAppApplicationScope$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule_ProvidesPreferences$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule_ProvidesPrettyDateFormatter$di_releaseFactory;
import com.renvalio.di.modules.UtilitiesModule_ProvidesTelephonyManager$di_releaseFactory;
import com.renvalio.di.stampcards.StampCardsFeature;
import com.renvalio.di.stampcards.StampCardsFeature_Factory;
import com.renvalio.experiment.ExperimentApi;
import com.renvalio.experiment.ExperimentApiManager;
import com.renvalio.experiment.ExperimentApiManager_Factory;
import com.renvalio.experiment.ExperimentsMapper;
import com.renvalio.experiment.ExperimentsRequestFactory;
import com.renvalio.experiment.ExperimentsTransformer;
import com.renvalio.experiment.api.ValidateApiExperimentUseCase;
import com.renvalio.experiment.api.ValidateApiExperimentsUseCase;
import com.renvalio.experiment.fullstack.AllergyReminderDialogFeature;
import com.renvalio.experiment.fullstack.BuildDateVersionCheckFeature;
import com.renvalio.experiment.fullstack.CallRestaurantButtonOrderDetailsFeature;
import com.renvalio.experiment.fullstack.CheekyTuesdaySerpPromoTextFeature;
import com.renvalio.experiment.fullstack.CountdownTimerFeature;
import com.renvalio.experiment.fullstack.CuisineCarouselSeeMoreFeature;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature_Factory;
import com.renvalio.experiment.fullstack.ExperimentImpressionTracker;
import com.renvalio.experiment.fullstack.GeocodableAddressValidationFeature;
import com.renvalio.experiment.fullstack.GeocodableDeliveryBasketFeature;
import com.renvalio.experiment.fullstack.GlazeOrderHistoryFeature;
import com.renvalio.experiment.fullstack.GlobalCheckoutOrderDetailsApiFeature;
import com.renvalio.experiment.fullstack.GooglePayVoucherFeature;
import com.renvalio.experiment.fullstack.GrowthOfferFeature;
import com.renvalio.experiment.fullstack.HelpCentreFeature;
import com.renvalio.experiment.fullstack.HelpChatRoutingDeliveryTypeFeature;
import com.renvalio.experiment.fullstack.HighlightedAllergensInfoFeature;
import com.renvalio.experiment.fullstack.HomeRecentOrderFeedbackFeature;
import com.renvalio.experiment.fullstack.LocateMeFeature;
import com.renvalio.experiment.fullstack.MenuHeroCloudinaryFeature;
import com.renvalio.experiment.fullstack.OpenHomeFeature;
import com.renvalio.experiment.fullstack.OrderTrackingFeedbackFeature;
import com.renvalio.experiment.fullstack.OrdersAwaitingConfirmationOrderStatusFeature;
import com.renvalio.experiment.fullstack.OrdersEtaInThePastFeature;
import com.renvalio.experiment.fullstack.PersonalisedTopCuisinesFeature;
import com.renvalio.experiment.fullstack.PlasticWasteInfoFeature;
import com.renvalio.experiment.fullstack.PrepopulateNewAddressesFeature;
import com.renvalio.experiment.fullstack.RecommendedRestaurantsFeature;
import com.renvalio.experiment.fullstack.RecommendedRestaurantsSeeAllFeature;
import com.renvalio.experiment.fullstack.SnowPlowTrackerFeature;
import com.renvalio.experiment.fullstack.SnowPlowTrackerFeature_Factory;
import com.renvalio.experiment.fullstack.LorroviaFeature;
import com.renvalio.imageprovider.ImageProvider;
import com.renvalio.kirk.Kirk;
import com.renvalio.kirk.KirkLogSanitizer_Factory;
import com.renvalio.location.api.db.LocationDatabase;
import com.renvalio.location.api.db.RecentSearchDao;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.api.recentsearch.repository.RecentSearchRepository;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.crashlyticssdk.CrashlyticsSdk;
import com.renvalio.logging.performance.PerformanceLogger;
import com.renvalio.logging.performance.di.PerformanceModule_ProvideFirebasePerformanceTimerFactory;
import com.renvalio.logging.performance.di.PerformanceModule_ProvideKibanaPerformanceLoggerFactory;
import com.renvalio.logging.performance.di.PerformanceModule_ProvideLogcatPerformanceLoggerFactory;
import com.renvalio.logging.performance.di.PerformanceModule_ProvidePerformanceLoggerFactory;
import com.renvalio.logging.performance.timer.KibanaPerformanceTimer;
import com.renvalio.media.ImageLoader;
import com.renvalio.network.AnnotatedConverterFactory;
import com.renvalio.network.AnonymousAuthInterceptor;
import com.renvalio.network.ClientTokenProvider;
import com.renvalio.network.ConsentedPersonalisationAuthInterceptor;
import com.renvalio.network.ConsentedPersonalisationAuthInterceptor_Factory;
import com.renvalio.network.ConversationNetworkInterceptor;
import com.renvalio.network.DefaultHeadersInterceptor;
import com.renvalio.network.DefaultHeadersInterceptor_Factory;
import com.renvalio.network.ExperimentsRequestInterceptor;
import com.renvalio.network.ExperimentsUsedResponseInterceptor;
import com.renvalio.network.GetExperimentValuesUseCase_Factory;
import com.renvalio.network.LogExperimentAndAddToCacheUseCase;
import com.renvalio.network.LogExperimentAndAddToCacheUseCase_Factory;
import com.renvalio.network.LogstashInterceptor;
import com.renvalio.network.RestApiHeadersInterceptor;
import com.renvalio.network.TLSSocketFactory;
import com.renvalio.network.UserAgentInterceptor;
import com.renvalio.network.UserAuthInterceptor;
import com.renvalio.network.mapper.NetworkErrorResponseMapper;
import com.renvalio.network.mapper.NetworkErrorResponseMapper_Factory;
import com.renvalio.transformationsprovider.CloudinaryTransformationsProvider_Factory;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.formatting.DistanceFormatter;
import com.renvalio.utilities.formatting.MoneyFormatter;
import com.renvalio.utilities.formatting.PrettyDateFormatter;
import com.renvalio.utilities.type.Optional;
import com.renvalio.utilities.ui.ScreenUtils;
import com.renvalio.utilities.ui.SpannableBuilder;
import com.renvalio.utilities.ui.icons.IconographyFormatFactory;
import com.renvalio.utilities.ui.icons.IconographyLruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Implements AppComponent with one Provider field per binding, which other bindings reuse when
 * they need it. Accessor methods further down do not always go through these fields, so check each
 * accessor before assuming it returns a shared object. The private constructor means Builder is
 * the only way to create one.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Returns the CountryCode given to the Builder on every get(). Money formatting, account keys,
   * feature flags, app configuration and the auth clients all take this provider, so they all see
   * the same country for the life of the component.
   */
  private Provider<CountryCode> bindCountryCodeProvider;

  /**
   * DoubleCheck-wrapped, so the first get() asks the utilities module for a formatter and every
   * later get() returns that same formatter.
   */
  private Provider<MoneyFormatter> provideMoneyFormatter$di_releaseProvider;

  /**
   * Unscoped: each get() asks the network module again. Only baseBaseOkHttpClientProvider reads
   * this field, so each base client it builds gets its own logging interceptor.
   */
  private Provider<HttpLoggingInterceptor> providesHttpLoggingInterceptor$di_releaseProvider;

  /**
   * Wraps the Application passed to the Builder. Most Android-backed factories below take this
   * provider rather than the raw field.
   */
  private Provider<Application> applicationProvider;

  private Provider<Environment> provideEnvironmentProvider;

  /**
   * Unscoped: each get() asks the preferences module for SharedPreferences using the application.
   * Kirk, the RestApi headers interceptor, the cookies repository, the experiments interceptors
   * and stamp cards all read through it.
   */
  private Provider<SharedPreferences> providesPreferences$di_releaseProvider;

  /**
   * Unscoped version-name provider. It is read once by the scoped network configuration, so in
   * practice only that first read matters for the graph.
   */
  private Provider<VersionNameProvider> provideVersionNameSupplierProvider;

  /**
   * Scoped network configuration shared by the header and user-agent interceptors, every Retrofit
   * builder, Kirk and the image provider. Changing its scope would let those objects disagree
   * about endpoints or versions.
   */
  private Provider<NetworkConfiguration> networkConfigurationProvider;

  /**
   * Wraps the UI-test flag from the Builder. Kirk, the connectivity checker, the Kong token
   * params, the client token provider, the conversation interceptor, the experiment manager and
   * the recent-search manager all take it.
   */
  private Provider<Boolean> runningUiTestProvider;

  /**
   * Scoped Kirk instance. The crash logger, logstash interceptor, Kibana timer and experiment
   * logging all write through this one object.
   */
  private Provider<Kirk> provideKirk$di_releaseProvider;

  private Provider<ConnectivityManager> providesConnectivityManager$di_releaseProvider;

  private Provider<RenvaLioPreferences> provideRenvaLioPreferences$di_releaseProvider;

  private Provider<CrashlyticsSdk> provideCrashlyticsSdk$di_releaseProvider;

  /**
   * Scoped crash logger built from Kirk and the Crashlytics SDK. Many providers below take it, so
   * it must be assigned before any of them in initialize.
   */
  private Provider<CrashLogger> providesCrashLogger$di_releaseProvider;

  private Provider<Gson> providesGson$di_releaseProvider;

  private Provider<NetworkErrorResponseMapper> networkErrorResponseMapperProvider;

  private Provider<LogstashInterceptor> logstashInterceptorProvider;

  private Provider<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider;

  private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  /**
   * Scoped OkHttp Cache. Every base client and the okHttpCache() accessor share this one Cache
   * object, so it is not opened twice over the same directory.
   */
  private Provider<Cache> providesCommonCache$di_releaseProvider;

  private Provider<Optional<X509TrustManager>> provideX509TrustManager$di_releaseProvider;

  private Provider<Optional<TLSSocketFactory>> provideTLSSocketFactory$di_releaseProvider;

  /**
   * Unscoped: each get() builds a new base OkHttpClient. The Kong, auth and main clients and the
   * Picasso downloader each start from their own copy. All of them share the scoped cache and
   * crash logger.
   */
  private Provider<OkHttpClient> baseBaseOkHttpClientProvider;

  /**
   * Despite its name, this yields a RestApiHeadersInterceptor built from the network configuration
   * and SharedPreferences. It is separate from defaultHeadersInterceptorProvider, which feeds the
   * base client. The Kong, auth and main clients add this interceptor on top of their base client.
   */
  private Provider<RestApiHeadersInterceptor> providesDefaultHeadersInterceptor$di_releaseProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  /**
   * Scoped account-type String derived from the application. The account store and the
   * accountType() accessor read the same value.
   */
  private Provider<String> provideAccountTypeProvider;

  private Provider<AccountKeysProvider> provideAccountKeys$di_releaseProvider;

  private Provider<ParseTokenUseCase> parseTokenUseCaseProvider;

  /**
   * Scoped account store. The account repository, the global auth state provider and
   * accountStore() all share it, so stored credentials have one owner.
   */
  private Provider<AccountStore> provideAccountStoreProvider;

  private Provider<ConnectivityChecker> provideConnectivityChecker$di_releaseProvider;

  /**
   * Scoped Kong client: one base client with the RestApi headers interceptor added, built on the
   * first get().
   */
  private Provider<OkHttpClient> providesKongOkHttpClientProvider;

  /**
   * Unscoped, but only the Kong token service client provider reads it, and that provider is only
   * read by the scoped clientTokenProvider. So in practice it builds one Retrofit, when the token
   * provider is first resolved.
   */
  private Provider<Retrofit> kongRetrofitProvider;

  private Provider<AllAppConfigurations> provideAllAppConfigurationsProvider;

  /**
   * Unscoped app configuration, chosen from the scoped AllAppConfigurations by country code and
   * environment on each get().
   */
  private Provider<AppConfiguration> appConfigurationProvider;

  private Provider<ClientRequestParams> providesKongTokenRequestParamsProvider;

  private Provider<KongTokenServiceClient> kongTokenServiceClientProvider;

  /**
   * Scoped client token provider. Every anonymous auth interceptor wraps this same object, so the
   * auth Retrofit and the main client share one client-token state.
   */
  private Provider<ClientTokenProvider> clientTokenProvider;

  private Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider;

  private Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider;

  private Provider<AnnotatedConverterFactory> providesAnnotatedConverterFactory$di_releaseProvider;

  /**
   * Although its factory name mentions an OkHttp client, this provider yields a Retrofit and is
   * DoubleCheck-wrapped. The authorization, authentication and account clients all build their
   * services on this one Retrofit.
   */
  private Provider<Retrofit> authRetrofitProvider;

  private Provider<AuthorizationService> providesAuthorizationServiceProvider;

  private Provider<AuthorizationResponseMapper> authorizationResponseMapperProvider;

  private Provider<KibanaPerformanceTimer> provideKibanaPerformanceLoggerProvider;

  private Provider<PerformanceLogger> providePerformanceLoggerProvider;

  private Provider<FeatureFlagManager> provideFeatureFlagManager$di_releaseProvider;

  private Provider<RavelinIdProvider> provideRavelinProvider;

  /**
   * Wraps the CoroutineContexts from the Builder. The auth clients, the account repository, the
   * cookies repository and the recent-search manager dispatch through it.
   */
  private Provider<CoroutineContexts> provideCoroutineContextsProvider;

  /**
   * Unscoped authorization service client, so each get() makes a separate instance. The global,
   * Intl and Uk account clients, the account repository and the global auth state provider each
   * receive their own.
   */
  private Provider<AuthorizationServiceClient> authorizationServiceClientProvider;

  private Provider<AuthenticationService> providesAuthenticationClientProvider;

  private Provider<AuthenticationServiceClient> authenticationServiceClientProvider;

  private Provider<GlobalAccountClient> globalAccountClientProvider;

  private Provider<IntlAccountServiceClient> intlAccountServiceClientProvider;

  private Provider<UkAccountServiceClient> ukAccountServiceClientProvider;

  /**
   * Receives both the Intl and the Uk account client providers together with the country code.
   * Both providers must already be assigned when it is created.
   */
  private Provider<AccountServiceClient> provideAccountServiceClient$di_releaseProvider;

  private Provider<AuthEventDispatcher> authEventDispatcherProvider;

  /**
   * Wraps the analytics flag from the Builder. The Facebook wrapper, the Facebook analytics tool
   * and the event logger all receive it.
   */
  private Provider<Boolean> enableAnalyticsProvider;

  private Provider<FacebookWrapper> provideFacebookWrapperProvider;

  private Provider<LogoutCleaner> logoutCleanerProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

  private Provider<FirebaseAnalyticsWrapper> providesFirebaseAnalyticsWrapperProvider;

  private Provider<FirebaseTracker> providesFirebaseTrackerProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<EventLogger> eventLoggerProvider;

  private Provider<AuthApiTracker> authApiTrackerProvider;

  /**
   * Scoped auth state holder. The user auth interceptor and the consented personalisation
   * interceptor both wrap this same instance, as does the authStateProvider() accessor.
   */
  private Provider<AuthStateProvider> globalAuthStateProvider;

  private Provider<SystemTimeProvider> provideSystemTimeProvider;

  private Provider<ApplicationInfo> applicationInfoProvider;

  /**
   * Scoped experiment manager. Every feature accessor, the Optimizely tool, stamp cards and the
   * SnowPlow feature share it, so all of them read one set of experiment assignments.
   */
  private Provider<ExperimentManager> provideExperimentManagerProvider;

  private Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

  private Provider<CookiesPreferenceRepository> cookiesPreferenceRepositoryProvider;

  /**
   * Unscoped cookies-preference use case. Each get() builds a new consent feature, a new
   * repository and a new validity checker.
   */
  private Provider<GetCookiesPreferenceUseCase> cookiesPreferenceUseCaseProvider;

  private Provider<ConsentedPersonalisationAuthInterceptor> consentedPersonalisationAuthInterceptorProvider;

  private Provider<UserAuthInterceptor> providesUserAuthInterceptor$di_releaseProvider;

  private Provider<ExperimentsRequestInterceptor> experimentsRequestInterceptorProvider;

  private Provider<LogExperimentAndAddToCacheUseCase> logExperimentUseCaseProvider;

  private Provider<ExperimentsUsedResponseInterceptor> providesRestaurantsExperimentsRequestInterceptor$di_releaseProvider;

  /**
   * Scoped main OkHttpClient, carrying the auth, consent and experiment interceptors.
   * baseOkHttpClient() returns it, and retrofit() builds on it.
   */
  private Provider<OkHttpClient> retrofitOkHttpClientProvider;

  private Provider<OkHttp3Downloader> provideOkHttp3Downloader$di_releaseProvider;

  /**
   * Scoped Picasso built over an OkHttp3Downloader. That downloader is unscoped, but only this
   * provider reads it, so one downloader backs the one Picasso.
   */
  private Provider<Picasso> providePicasso$di_releaseProvider;

  private Provider<IconographyLruCache> provideIconographyLruCache$di_releaseProvider;

  private Provider<IconographyFormatFactory> provideIconographyFormatterFactory$di_releaseProvider;

  private Provider<ImageProvider> provideImageUriProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<SnowPlowTracker> provideSnowPlowTrackerProvider;

  private Provider<FirebaseAnalyticsTool> provideFirebaseAnalyticsToolProvider;

  private Provider<FacebookAnalyticsTool> providesFacebookAnalyticsToolProvider;

  private Provider<OptimizelyAnalyticsTool> providesOptimizelyAnalyticsToolProvider;

  private Provider<SnowPlowTrackerFeature> snowPlowTrackerFeatureProvider;

  private Provider<IsSnowPlowTrackerEnabled> providesIsSnowPlowTrackerEnabledProvider;

  private Provider<SnowPlowUnstructuredEventParser> snowPlowUnstructuredEventParserProvider;

  private Provider<SnowPlowContextGenerator> snowPlowContextGeneratorProvider;

  private Provider<SnowPlowAnalyticsTool> snowPlowAnalyticsToolProvider;

  /**
   * Unscoped list of analytics tools, read only by the scoped bootstrapGtmSdkProvider. It is
   * therefore resolved once, when that provider first builds.
   */
  private Provider<AnalyticsTools> analyticsToolsProvider;

  private Provider<BootstrapGtmSdk> bootstrapGtmSdkProvider;

  private Provider<ApplicationScope> providesAppApplicationScope$di_releaseProvider;

  /**
   * Scoped stamp-cards feature. It combines country, preferences, application scope, auth events,
   * experiments and feature flags.
   */
  private Provider<StampCardsFeature> stampCardsFeatureProvider;

  /**
   * Scoped location database. Both the DAO provider and createRecentSearchDao() read this one
   * database, so there is only one open handle.
   */
  private Provider<LocationDatabase> providesLocationDatabase$di_releaseProvider;

  private Provider<RecentSearchDao> providesRecentSearchDaoProvider;

  private Provider<RecentSearchRepository> providesRecentSearchRepositoryProvider;

  private Provider<RecentSearchManager> provideRecentSearchManager$di_releaseProvider;

  /**
   * Scoped basket data provider. It depends only on the basket module, which is why initialize2
   * can build it without any other provider.
   */
  private Provider<BasketDataProvider> providesBasketDataProvider$di_releaseProvider;

  private final DaggerAppComponent appComponent = this;

  /**
   * Raw Builder values and module objects, kept so that accessors can call a module's static
   * factory method directly without going through a Provider.
   */
  private final Application application;

  private final CountryCode countryCode;

  private final Environment environment;

  private final ConfigurationModule configurationModule;

  /**
   * Never null, because build() rejects a Builder whose runningUiTest was never set.
   * runningUiTest() unboxes it without a check.
   */
  private final Boolean runningUiTest;

  private final UtilitiesModule utilitiesModule;

  private final NetworkModule networkModule;

  private final AnalyticsModule analyticsModule;

  private final EventsModule eventsModule;

  private final Boolean enableAnalytics;

  private final CoroutineContexts coroutineContexts;

  private final CookiesPreferenceModule cookiesPreferenceModule;

  private final ExperimentsApiModule experimentsApiModule;

  private final PreferencesModule preferencesModule;

  private final RecentSearchModule recentSearchModule;

  /**
   * Stores the values that accessors need, then runs initialize before initialize2. The second
   * method reads providers the first assigns, namely the recent-search DAO, the coroutine contexts
   * and the UI-test flag, so swapping the two calls would hand null to those factories.
   */
  private DaggerAppComponent(AnalyticsModule analyticsModuleParam, BasketModule basketModuleParam,
      ConfigurationModule configurationModuleParam,
      CookiesPreferenceModule cookiesPreferenceModuleParam, EventsModule eventsModuleParam,
      ExperimentsApiModule experimentsApiModuleParam, KirkModule kirkModuleParam,
      LoggingModule loggingModuleParam, PreferencesModule preferencesModuleParam,
      MediaModule mediaModuleParam, NetworkModule networkModuleParam,
      UtilitiesModule utilitiesModuleParam, RecentSearchModule recentSearchModuleParam,
      Application applicationParam, CountryCode countryCodeParam, Environment environmentParam,
      Boolean enableAnalyticsParam, Boolean runningUiTestParam,
      CoroutineContexts coroutineContextsParam) {
    // These plain fields are set before any provider is wired. initialize and initialize2 read
    // only their parameters, not these fields, so the order here does not affect wiring.
    this.application = applicationParam;
    this.countryCode = countryCodeParam;
    this.environment = environmentParam;
    this.configurationModule = configurationModuleParam;
    this.runningUiTest = runningUiTestParam;
    this.utilitiesModule = utilitiesModuleParam;
    this.networkModule = networkModuleParam;
    this.analyticsModule = analyticsModuleParam;
    this.eventsModule = eventsModuleParam;
    this.enableAnalytics = enableAnalyticsParam;
    this.coroutineContexts = coroutineContextsParam;
    this.cookiesPreferenceModule = cookiesPreferenceModuleParam;
    this.experimentsApiModule = experimentsApiModuleParam;
    this.preferencesModule = preferencesModuleParam;
    this.recentSearchModule = recentSearchModuleParam;
    initialize(analyticsModuleParam, basketModuleParam, configurationModuleParam, cookiesPreferenceModuleParam, eventsModuleParam, experimentsApiModuleParam, kirkModuleParam, loggingModuleParam, preferencesModuleParam, mediaModuleParam, networkModuleParam, utilitiesModuleParam, recentSearchModuleParam, applicationParam, countryCodeParam, environmentParam, enableAnalyticsParam, runningUiTestParam, coroutineContextsParam);
    initialize2(analyticsModuleParam, basketModuleParam, configurationModuleParam, cookiesPreferenceModuleParam, eventsModuleParam, experimentsApiModuleParam, kirkModuleParam, loggingModuleParam, preferencesModuleParam, mediaModuleParam, networkModuleParam, utilitiesModuleParam, recentSearchModuleParam, applicationParam, countryCodeParam, environmentParam, enableAnalyticsParam, runningUiTestParam, coroutineContextsParam);
  }

  /**
   * Each call returns a new, empty Builder. Values set on one Builder never leak into another.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new repository on each call from a new SharedPreferences lookup and the stored
   * coroutine contexts, bypassing cookiesPreferenceRepositoryProvider. Only
   * cookiesPreferenceUseCase() calls it.
   */
  private CookiesPreferenceRepository createCookiesPreferenceRepository() {
    return new CookiesPreferenceRepository(sharedPreferences(), coroutineContexts);
  }

  /**
   * Pairs the shared experiment manager with a FeatureFlagManager built for this call. Only
   * cookiesPreferenceUseCase() uses the result.
   */
  private DataConsentOnHomeFeature createDataConsentOnHomeFeature() {
    return new DataConsentOnHomeFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  /**
   * Reads the scoped network configuration, so every interceptor made here sees the same
   * endpoints. Only baseBaseOkHttpClient() calls it.
   */
  private DefaultHeadersInterceptor createDefaultHeadersInterceptor() {
    return new DefaultHeadersInterceptor(networkConfigurationProvider.get());
  }

  /**
   * Each call goes through retrofit(), which builds a new Retrofit on the scoped main client, plus
   * a new request factory and transformer. Only experimentApiManager() calls it.
   */
  private ExperimentApi createExperimentApi() {
    return ExperimentsApiModule_ProvidesExperimentApi$di_releaseFactory.providesExperimentApi$di_release(experimentsApiModule, retrofit(), createExperimentsRequestFactory(), createExperimentsTransformer(), networkConfigurationProvider.get());
  }

  /**
   * Combines the shared network configuration with a version name and SharedPreferences, both
   * looked up again on each call.
   */
  private ExperimentsRequestFactory createExperimentsRequestFactory() {
    return new ExperimentsRequestFactory(networkConfigurationProvider.get(), versionNameProvider(), sharedPreferences());
  }

  /**
   * Builds a new mapper and validator chain each time, so transformers never share validation
   * state.
   */
  private ExperimentsTransformer createExperimentsTransformer() {
    return new ExperimentsTransformer(new ExperimentsMapper(), createValidateApiExperimentsUseCase());
  }

  /**
   * Wraps the scoped Firebase analytics wrapper. The tracker itself is new on each call, but every
   * tracker reports through that same wrapper.
   */
  private FirebaseTracker createFirebaseTracker() {
    return AnalyticsModule_ProvidesFirebaseTrackerFactory.providesFirebaseTracker(analyticsModule, providesFirebaseAnalyticsWrapperProvider.get());
  }

  /**
   * Assigns provider fields in dependency order. Each create(...) call captures the provider
   * objects held in earlier fields at that moment, so reading a field before it is assigned would
   * pass null into that factory. No graph object is built here; construction waits until the first
   * get(), so wiring the whole graph stays cheap.
   */
  private void initialize(final AnalyticsModule analyticsModuleParam,
      final BasketModule basketModuleParam, final ConfigurationModule configurationModuleParam,
      final CookiesPreferenceModule cookiesPreferenceModuleParam,
      final EventsModule eventsModuleParam, final ExperimentsApiModule experimentsApiModuleParam,
      final KirkModule kirkModuleParam, final LoggingModule loggingModuleParam,
      final PreferencesModule preferencesModuleParam, final MediaModule mediaModuleParam,
      final NetworkModule networkModuleParam, final UtilitiesModule utilitiesModuleParam,
      final RecentSearchModule recentSearchModuleParam, final Application applicationParam,
      final CountryCode countryCodeParam, final Environment environmentParam,
      final Boolean enableAnalyticsParam, final Boolean runningUiTestParam,
      final CoroutineContexts coroutineContextsParam) {
    this.bindCountryCodeProvider = InstanceFactory.create(countryCodeParam);
    // DoubleCheck.provider memoises the factory. The first get() calls the utilities module with
    // the country code and caches the result, and later get() calls on any thread return the
    // cached formatter.
    this.provideMoneyFormatter$di_releaseProvider = DoubleCheck.provider(UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory.create(utilitiesModuleParam, bindCountryCodeProvider));
    this.providesHttpLoggingInterceptor$di_releaseProvider = NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory.create(networkModuleParam);
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.provideEnvironmentProvider = InstanceFactory.create(environmentParam);
    this.providesPreferences$di_releaseProvider = PreferencesModule_ProvidesPreferences$di_releaseFactory.create(preferencesModuleParam, applicationProvider);
    this.provideVersionNameSupplierProvider = ConfigurationModule_ProvideVersionNameProviderFactory.create(configurationModuleParam, applicationProvider);
    // NetworkConfig_Factory.create() is passed as a provider alongside the version-name, country
    // and environment providers. The configuration module combines them once, because the result
    // is scoped.
    this.networkConfigurationProvider = DoubleCheck.provider(ConfigurationModule_NetworkConfigurationFactory.create(configurationModuleParam, NetworkConfig_Factory.create(), provideVersionNameSupplierProvider, bindCountryCodeProvider, provideEnvironmentProvider));
    this.runningUiTestProvider = InstanceFactory.create(runningUiTestParam);
    // Kirk needs the preferences, network configuration and UI-test providers, so all three are
    // assigned above this line. Its log sanitizer comes from a separate factory.
    this.provideKirk$di_releaseProvider = DoubleCheck.provider(KirkModule_ProvideKirkFactory.create(kirkModuleParam, applicationProvider, provideEnvironmentProvider, providesPreferences$di_releaseProvider, networkConfigurationProvider, KirkLogSanitizer_Factory.create(), runningUiTestProvider));
    this.providesConnectivityManager$di_releaseProvider = NetworkModule_ProvidesConnectivityManager$di_releaseFactory.create(networkModuleParam, applicationProvider);
    this.provideRenvaLioPreferences$di_releaseProvider = PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory.create(preferencesModuleParam, applicationProvider);
    // The Crashlytics SDK must be assigned before the crash logger on the next line, which takes
    // this provider.
    this.provideCrashlyticsSdk$di_releaseProvider = DoubleCheck.provider(LoggingModule_ProvidesCrashlyticsSdkFactory.create(loggingModuleParam, provideRenvaLioPreferences$di_releaseProvider));
    this.providesCrashLogger$di_releaseProvider = DoubleCheck.provider(LoggingModule_ProvidesCrashLoggerFactory.create(loggingModuleParam, provideKirk$di_releaseProvider, provideCrashlyticsSdk$di_releaseProvider));
    this.providesGson$di_releaseProvider = NetworkModule_ProvidesGson$di_releaseFactory.create(networkModuleParam);
    // Unscoped, so each logstash interceptor the base client builds gets its own mapper. All of
    // those mappers share the scoped crash logger.
    this.networkErrorResponseMapperProvider = NetworkErrorResponseMapper_Factory.create(providesCrashLogger$di_releaseProvider, providesGson$di_releaseProvider);
    this.logstashInterceptorProvider = NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory.create(networkModuleParam, provideKirk$di_releaseProvider, providesConnectivityManager$di_releaseProvider, networkErrorResponseMapperProvider);
    this.defaultHeadersInterceptorProvider = DefaultHeadersInterceptor_Factory.create(networkConfigurationProvider);
    this.userAgentInterceptorProvider = NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory.create(networkModuleParam, networkConfigurationProvider);
    this.providesCommonCache$di_releaseProvider = DoubleCheck.provider(NetworkModule_ProvidesCommonCache$di_releaseFactory.create(networkModuleParam, applicationProvider));
    this.provideX509TrustManager$di_releaseProvider = NetworkModule_ProvideX509TrustManager$di_releaseFactory.create(networkModuleParam);
    this.provideTLSSocketFactory$di_releaseProvider = NetworkModule_ProvideTLSSocketFactory$di_releaseFactory.create(networkModuleParam, provideX509TrustManager$di_releaseProvider);
    // Each base client collects the logging, logstash, default-headers and user-agent
    // interceptors, the shared cache, the trust manager and the TLS socket factory. Because it is
    // unscoped, resolving the Kong, auth and main clients and Picasso builds up to four separate
    // base clients, all on one Cache.
    this.baseBaseOkHttpClientProvider = NetworkModule_ProvidesBaseOkHttpClientFactory.create(networkModuleParam, providesHttpLoggingInterceptor$di_releaseProvider, logstashInterceptorProvider, defaultHeadersInterceptorProvider, userAgentInterceptorProvider, providesCommonCache$di_releaseProvider, provideX509TrustManager$di_releaseProvider, provideTLSSocketFactory$di_releaseProvider, providesCrashLogger$di_releaseProvider);
    this.providesDefaultHeadersInterceptor$di_releaseProvider = NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory.create(networkModuleParam, networkConfigurationProvider, providesPreferences$di_releaseProvider);
    this.provideAccountManagerProvider = DoubleCheck.provider(AccountStoreModule_ProvideAccountManagerFactory.create(applicationProvider));
    this.provideAccountTypeProvider = DoubleCheck.provider(AccountStoreModule_ProvideAccountTypeFactory.create(applicationProvider));
    this.provideAccountKeys$di_releaseProvider = AccountStoreModule_ProvideAccountKeys$di_releaseFactory.create(applicationProvider, bindCountryCodeProvider);
    this.parseTokenUseCaseProvider = ParseTokenUseCase_Factory.create(providesCrashLogger$di_releaseProvider);
    // The account store needs the account manager, account type, account keys, token parser,
    // preferences and crash logger. Keys and the token parser are unscoped, so they are built
    // once, when this scoped store is first resolved.
    this.provideAccountStoreProvider = DoubleCheck.provider(AccountStoreModule_ProvidesAccountStoreFactory.create(provideAccountManagerProvider, provideAccountTypeProvider, provideAccountKeys$di_releaseProvider, parseTokenUseCaseProvider, provideRenvaLioPreferences$di_releaseProvider, providesCrashLogger$di_releaseProvider));
    this.provideConnectivityChecker$di_releaseProvider = UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory.create(utilitiesModuleParam, providesConnectivityManager$di_releaseProvider, runningUiTestProvider);
    // Starts from a new base client and adds the RestApi headers interceptor. The result is
    // scoped, so the Kong Retrofit and every token call share one client.
    this.providesKongOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesKongOkHttpClientFactory.create(networkModuleParam, baseBaseOkHttpClientProvider, providesDefaultHeadersInterceptor$di_releaseProvider));
    this.kongRetrofitProvider = NetworkModule_ProvidesKongRetrofit$di_releaseFactory.create(networkModuleParam, providesKongOkHttpClientProvider, providesGson$di_releaseProvider, networkConfigurationProvider);
    this.provideAllAppConfigurationsProvider = DoubleCheck.provider(ConfigurationModule_ProvideAllAppConfigurationsFactory.create(configurationModuleParam, applicationProvider));
    this.appConfigurationProvider = ConfigurationModule_ProvideAppConfigurationFactory.create(configurationModuleParam, provideAllAppConfigurationsProvider, bindCountryCodeProvider, provideEnvironmentProvider);
    // Token request parameters depend on app configuration, which itself depends on the scoped
    // AllAppConfigurations assigned two lines above. That is why these three lines keep this
    // order.
    this.providesKongTokenRequestParamsProvider = NetworkModule_ProvidesKongTokenRequestParamsFactory.create(networkModuleParam, appConfigurationProvider, bindCountryCodeProvider, runningUiTestProvider);
    this.kongTokenServiceClientProvider = NetworkModule_ProvidesKongTokenServiceClientFactory.create(networkModuleParam, kongRetrofitProvider, providesKongTokenRequestParamsProvider, providesCrashLogger$di_releaseProvider);
    // Combines the connectivity checker, the Kong token client, the UI-test flag, preferences and
    // the crash logger. Scoping makes one token holder for the whole graph.
    this.clientTokenProvider = DoubleCheck.provider(NetworkModule_ProvidesClientTokenProviderFactory.create(networkModuleParam, provideConnectivityChecker$di_releaseProvider, kongTokenServiceClientProvider, runningUiTestProvider, provideRenvaLioPreferences$di_releaseProvider, providesCrashLogger$di_releaseProvider));
    // Unscoped interceptor, but every instance wraps the one scoped client token provider. That is
    // why the auth Retrofit and the main client both use it without duplicating token state.
    this.anonymousAuthInterceptorProvider = NetworkModule_ProvidesAnonymousAuthInterceptor$di_releaseFactory.create(networkModuleParam, clientTokenProvider);
    this.conversationNetworkInterceptorProvider = NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory.create(networkModuleParam, runningUiTestProvider);
    this.providesAnnotatedConverterFactory$di_releaseProvider = NetworkModule_ProvidesAnnotatedConverterFactory$di_releaseFactory.create(networkModuleParam, providesGson$di_releaseProvider);
    // The auth Retrofit stacks RestApi headers, anonymous auth and the conversation interceptor on
    // a base client, with the annotated converter and network configuration. Unlike the main
    // client, it gets no user-auth or consent interceptors.
    this.authRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesAuthRetrofitOkHttpClientFactory.create(networkModuleParam, baseBaseOkHttpClientProvider, providesDefaultHeadersInterceptor$di_releaseProvider, anonymousAuthInterceptorProvider, conversationNetworkInterceptorProvider, providesAnnotatedConverterFactory$di_releaseProvider, networkConfigurationProvider));
    this.providesAuthorizationServiceProvider = AuthorizationApiModule_ProvidesAuthorizationServiceFactory.create(authRetrofitProvider);
    this.authorizationResponseMapperProvider = AuthorizationResponseMapper_Factory.create(providesGson$di_releaseProvider);
    this.provideKibanaPerformanceLoggerProvider = PerformanceModule_ProvideKibanaPerformanceLoggerFactory.create(provideKirk$di_releaseProvider);
    // The performance logger combines Firebase, Kibana and logcat timers. The Kibana timer writes
    // through the scoped Kirk.
    this.providePerformanceLoggerProvider = PerformanceModule_ProvidePerformanceLoggerFactory.create(PerformanceModule_ProvideFirebasePerformanceTimerFactory.create(), provideKibanaPerformanceLoggerProvider, PerformanceModule_ProvideLogcatPerformanceLoggerFactory.create());
    this.provideFeatureFlagManager$di_releaseProvider = FeatureFlagModule_ProvidesFeatureFlagManager$di_releaseFactory.create(bindCountryCodeProvider, applicationProvider);
    // The Ravelin provider is scoped and needs the performance logger, feature flags, crash logger
    // and preferences. The authorization service client below depends on it, so it must come
    // first.
    this.provideRavelinProvider = DoubleCheck.provider(CommonRavelinModule_ProvidesRavelinProviderFactory.create(applicationProvider, providePerformanceLoggerProvider, provideFeatureFlagManager$di_releaseProvider, providesCrashLogger$di_releaseProvider, provideRenvaLioPreferences$di_releaseProvider));
    this.provideCoroutineContextsProvider = InstanceFactory.create(coroutineContextsParam);
    // Combines country, the authorization service built on the auth Retrofit, app configuration,
    // preferences, the response mapper, Ravelin and coroutine contexts.
    this.authorizationServiceClientProvider = AuthorizationServiceClient_Factory.create(bindCountryCodeProvider, providesAuthorizationServiceProvider, appConfigurationProvider, provideRenvaLioPreferences$di_releaseProvider, authorizationResponseMapperProvider, provideRavelinProvider, provideCoroutineContextsProvider);
    this.providesAuthenticationClientProvider = AuthorizationApiModule_ProvidesAuthenticationClientFactory.create(authRetrofitProvider, networkConfigurationProvider);
    this.authenticationServiceClientProvider = AuthenticationServiceClient_Factory.create(providesAuthenticationClientProvider, appConfigurationProvider, authorizationResponseMapperProvider, bindCountryCodeProvider);
    // The global account client also receives the authorization client provider. The authorization
    // client is therefore assigned first, and each account client gets its own authorization
    // client instance.
    this.globalAccountClientProvider = AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory.create(authRetrofitProvider, bindCountryCodeProvider, authorizationServiceClientProvider, networkConfigurationProvider, provideCoroutineContextsProvider, providesCrashLogger$di_releaseProvider, providesGson$di_releaseProvider);
    this.intlAccountServiceClientProvider = AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory.create(bindCountryCodeProvider, authRetrofitProvider, appConfigurationProvider, authorizationServiceClientProvider, networkConfigurationProvider, provideCoroutineContextsProvider);
    this.ukAccountServiceClientProvider = AuthorizationApiModule_ProvideUkAccountServiceClient$di_releaseFactory.create(authRetrofitProvider, appConfigurationProvider, authorizationServiceClientProvider, networkConfigurationProvider, provideRenvaLioPreferences$di_releaseProvider, provideCoroutineContextsProvider, providesCrashLogger$di_releaseProvider);
    // Receives the country code with both the Intl and Uk client providers, which is why both are
    // assigned on the two lines above.
    this.provideAccountServiceClient$di_releaseProvider = AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory.create(bindCountryCodeProvider, intlAccountServiceClientProvider, ukAccountServiceClientProvider);
    this.authEventDispatcherProvider = DoubleCheck.provider(AuthenticationModule_ProvidesAuthEventDispatcherFactory.create());
    this.enableAnalyticsProvider = InstanceFactory.create(enableAnalyticsParam);
    // The scoped Facebook wrapper receives the analytics flag, the application and app
    // configuration. Both the logout cleaner and the Facebook analytics tool share it.
    this.provideFacebookWrapperProvider = DoubleCheck.provider(AnalyticsModule_ProvideFacebookWrapperFactory.create(analyticsModuleParam, enableAnalyticsProvider, applicationProvider, appConfigurationProvider));
    this.logoutCleanerProvider = LogoutCleaner_Factory.create(applicationProvider, providesCrashLogger$di_releaseProvider, provideFacebookWrapperProvider);
    // Unscoped repository collecting the authorization, authentication, global and country account
    // clients, the store, the event dispatcher, the logout cleaner, coroutines, country and
    // feature flags. It is read by the scoped global auth state provider.
    this.accountRepositoryProvider = AccountRepository_Factory.create(authorizationServiceClientProvider, authenticationServiceClientProvider, globalAccountClientProvider, provideAccountServiceClient$di_releaseProvider, provideAccountStoreProvider, authEventDispatcherProvider, logoutCleanerProvider, provideCoroutineContextsProvider, bindCountryCodeProvider, provideFeatureFlagManager$di_releaseProvider);
    this.providesFirebaseAnalyticsProvider = AnalyticsModule_ProvidesFirebaseAnalyticsFactory.create(analyticsModuleParam, applicationProvider);
    // FirebaseAnalytics is unscoped, but only this scoped wrapper reads it. In practice one
    // FirebaseAnalytics instance feeds the whole graph.
    this.providesFirebaseAnalyticsWrapperProvider = DoubleCheck.provider(AnalyticsModule_ProvidesFirebaseAnalyticsWrapperFactory.create(analyticsModuleParam, providesFirebaseAnalyticsProvider));
    this.providesFirebaseTrackerProvider = AnalyticsModule_ProvidesFirebaseTrackerFactory.create(analyticsModuleParam, providesFirebaseAnalyticsWrapperProvider);
    this.analyticsProvider = AnalyticsModule_ProvidesAnalyticsFactory.create(analyticsModuleParam, providesFirebaseTrackerProvider);
    // Each event logger get() builds a new Analytics and FirebaseTracker through the two unscoped
    // providers above. All of them still share one Firebase wrapper, and the analytics flag is
    // passed in.
    this.eventLoggerProvider = EventsModule_ProvidesEventLoggerFactory.create(eventsModuleParam, enableAnalyticsProvider, analyticsProvider);
    this.authApiTrackerProvider = AuthApiTracker_Factory.create(eventLoggerProvider);
    // The scoped auth state needs the account repository and the auth API tracker. The two
    // interceptors below depend on it, so it has to be assigned before them.
    this.globalAuthStateProvider = DoubleCheck.provider(AuthorizationModule_ProvidesGlobalAuthStateProviderFactory.create(provideAccountStoreProvider, accountRepositoryProvider, provideConnectivityChecker$di_releaseProvider, authorizationServiceClientProvider, providesCrashLogger$di_releaseProvider, provideRenvaLioPreferences$di_releaseProvider, authApiTrackerProvider, provideCoroutineContextsProvider));
    this.provideSystemTimeProvider = ConfigurationModule_ProvideSystemTimeProviderFactory.create(configurationModuleParam);
    this.applicationInfoProvider = DoubleCheck.provider(ConfigurationModule_ProvideApplicationInfoFactory.create(configurationModuleParam, applicationProvider));
    // The scoped experiment manager takes the application, system time, crash logger, performance
    // logger, country, application info and UI-test flag. Features and analytics tools later share
    // this single instance.
    this.provideExperimentManagerProvider = DoubleCheck.provider(ConfigurationModule_ExperimentManagerFactory.create(configurationModuleParam, applicationProvider, provideSystemTimeProvider, providesCrashLogger$di_releaseProvider, providePerformanceLoggerProvider, bindCountryCodeProvider, applicationInfoProvider, runningUiTestProvider));
    this.dataConsentOnHomeFeatureProvider = DataConsentOnHomeFeature_Factory.create(provideExperimentManagerProvider, provideFeatureFlagManager$di_releaseProvider);
    this.cookiesPreferenceRepositoryProvider = CookiesPreferenceRepository_Factory.create(providesPreferences$di_releaseProvider, provideCoroutineContextsProvider);
    // Each use case get() builds a consent-on-home feature, a cookies repository and a new
    // ConsentValidityChecker from the factory created inline here.
    this.cookiesPreferenceUseCaseProvider = CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory.create(cookiesPreferenceModuleParam, dataConsentOnHomeFeatureProvider, cookiesPreferenceRepositoryProvider, ConsentValidityChecker_Factory.create());
    this.consentedPersonalisationAuthInterceptorProvider = ConsentedPersonalisationAuthInterceptor_Factory.create(globalAuthStateProvider, cookiesPreferenceUseCaseProvider);
    this.providesUserAuthInterceptor$di_releaseProvider = NetworkModule_ProvidesUserAuthInterceptor$di_releaseFactory.create(networkModuleParam, globalAuthStateProvider);
    // GetExperimentValuesUseCase_Factory.create() is called here and again on the next line,
    // giving two factory objects. The request and response interceptors therefore never share a
    // use case.
    this.experimentsRequestInterceptorProvider = NetworkModule_ProvidesExperimentsRequestInterceptor$di_releaseFactory.create(networkModuleParam, providesPreferences$di_releaseProvider, GetExperimentValuesUseCase_Factory.create());
    this.logExperimentUseCaseProvider = LogExperimentAndAddToCacheUseCase_Factory.create(providesPreferences$di_releaseProvider, eventLoggerProvider, GetExperimentValuesUseCase_Factory.create(), provideKirk$di_releaseProvider);
    this.providesRestaurantsExperimentsRequestInterceptor$di_releaseProvider = NetworkModule_ProvidesRestaurantsExperimentsRequestInterceptor$di_releaseFactory.create(networkModuleParam, logExperimentUseCaseProvider);
    // The scoped main client adds RestApi headers, consented personalisation, user auth, anonymous
    // auth, experiment request, experiments-used response and conversation interceptors to a base
    // client. Every provider listed here must already be assigned above this line.
    this.retrofitOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitOkHttpClientFactory.create(networkModuleParam, baseBaseOkHttpClientProvider, providesDefaultHeadersInterceptor$di_releaseProvider, consentedPersonalisationAuthInterceptorProvider, providesUserAuthInterceptor$di_releaseProvider, anonymousAuthInterceptorProvider, experimentsRequestInterceptorProvider, providesRestaurantsExperimentsRequestInterceptor$di_releaseProvider, conversationNetworkInterceptorProvider));
    this.provideOkHttp3Downloader$di_releaseProvider = NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory.create(networkModuleParam, baseBaseOkHttpClientProvider);
    // Picasso downloads through its own base client, so image requests go through the base
    // interceptors but not the auth or experiment ones.
    this.providePicasso$di_releaseProvider = DoubleCheck.provider(NetworkModule_ProvidePicasso$di_releaseFactory.create(networkModuleParam, applicationProvider, provideOkHttp3Downloader$di_releaseProvider));
    this.provideIconographyLruCache$di_releaseProvider = DoubleCheck.provider(UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory.create(utilitiesModuleParam, applicationProvider));
    this.provideIconographyFormatterFactory$di_releaseProvider = DoubleCheck.provider(UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory.create(utilitiesModuleParam, provideIconographyLruCache$di_releaseProvider));
    // The image provider combines Cloudinary transformations with country, application and network
    // configuration. The image loader on the next line pairs it with the scoped Picasso.
    this.provideImageUriProvider = DoubleCheck.provider(MediaModule_ProvidesImageUriProviderFactory.create(mediaModuleParam, CloudinaryTransformationsProvider_Factory.create(), bindCountryCodeProvider, applicationProvider, networkConfigurationProvider));
    this.providesImageLoaderProvider = DoubleCheck.provider(MediaModule_ProvidesImageLoaderFactory.create(mediaModuleParam, providePicasso$di_releaseProvider, provideImageUriProvider));
    this.provideSnowPlowTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesSnowPlowTrackerFactory.create(analyticsModuleParam, providesCrashLogger$di_releaseProvider));
    this.provideFirebaseAnalyticsToolProvider = DoubleCheck.provider(AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory.create(analyticsModuleParam, providesFirebaseAnalyticsWrapperProvider, providesFirebaseTrackerProvider));
    this.providesFacebookAnalyticsToolProvider = AnalyticsModule_ProvidesFacebookAnalyticsToolFactory.create(analyticsModuleParam, enableAnalyticsProvider, provideFacebookWrapperProvider);
    this.providesOptimizelyAnalyticsToolProvider = AnalyticsModule_ProvidesOptimizelyAnalyticsToolFactory.create(analyticsModuleParam, provideExperimentManagerProvider);
    this.snowPlowTrackerFeatureProvider = SnowPlowTrackerFeature_Factory.create(provideExperimentManagerProvider, provideFeatureFlagManager$di_releaseProvider);
    this.providesIsSnowPlowTrackerEnabledProvider = AnalyticsModule_ProvidesIsSnowPlowTrackerEnabledFactory.create(analyticsModuleParam, snowPlowTrackerFeatureProvider);
    this.snowPlowUnstructuredEventParserProvider = SnowPlowUnstructuredEventParser_Factory.create(providesCrashLogger$di_releaseProvider);
    this.snowPlowContextGeneratorProvider = SnowPlowContextGenerator_Factory.create(providesCrashLogger$di_releaseProvider);
    // Each SnowPlow tool gets the enabled check, the shared tracker, the crash logger and its
    // parsers. The enabled check reads the SnowPlow feature built from the shared experiment
    // manager.
    this.snowPlowAnalyticsToolProvider = SnowPlowAnalyticsTool_Factory.create(providesIsSnowPlowTrackerEnabledProvider, provideSnowPlowTrackerProvider, providesCrashLogger$di_releaseProvider, SnowPlowScreenViewEventParser_Factory.create(), snowPlowUnstructuredEventParserProvider, snowPlowContextGeneratorProvider);
    // Collects the Firebase, Facebook, Optimizely and SnowPlow tools. The Firebase tool is scoped,
    // while the other three are rebuilt whenever this list is resolved.
    this.analyticsToolsProvider = AnalyticsModule_ProvidesAnalyticsToolsFactory.create(analyticsModuleParam, provideFirebaseAnalyticsToolProvider, providesFacebookAnalyticsToolProvider, providesOptimizelyAnalyticsToolProvider, snowPlowAnalyticsToolProvider);
    this.bootstrapGtmSdkProvider = DoubleCheck.provider(AnalyticsModule_ProvidesBootstrapGtmSdkFactory.create(analyticsModuleParam, analyticsToolsProvider, providesCrashLogger$di_releaseProvider));
    this.providesAppApplicationScope$di_releaseProvider = UtilitiesModule_ProvidesAppApplicationScope$di_releaseFactory.create(utilitiesModuleParam);
    // Stamp cards read the application scope through an unscoped provider, but because stamp cards
    // are scoped, that provider is read once.
    this.stampCardsFeatureProvider = DoubleCheck.provider(StampCardsFeature_Factory.create(bindCountryCodeProvider, applicationProvider, providesPreferences$di_releaseProvider, providesAppApplicationScope$di_releaseProvider, authEventDispatcherProvider, provideExperimentManagerProvider, provideFeatureFlagManager$di_releaseProvider));
    this.providesLocationDatabase$di_releaseProvider = DoubleCheck.provider(RecentSearchModule_ProvidesLocationDatabaseFactory.create(recentSearchModuleParam, applicationProvider));
    // The DAO is unscoped, so each get() asks the module again, but every DAO comes from the one
    // scoped location database.
    this.providesRecentSearchDaoProvider = RecentSearchModule_ProvidesRecentSearchDaoFactory.create(recentSearchModuleParam, providesLocationDatabase$di_releaseProvider);
  }

  /**
   * Finishes the wiring that initialize starts. It reads providesRecentSearchDaoProvider,
   * provideCoroutineContextsProvider and runningUiTestProvider, so it must run after initialize.
   */
  private void initialize2(final AnalyticsModule analyticsModuleParam,
      final BasketModule basketModuleParam, final ConfigurationModule configurationModuleParam,
      final CookiesPreferenceModule cookiesPreferenceModuleParam,
      final EventsModule eventsModuleParam, final ExperimentsApiModule experimentsApiModuleParam,
      final KirkModule kirkModuleParam, final LoggingModule loggingModuleParam,
      final PreferencesModule preferencesModuleParam, final MediaModule mediaModuleParam,
      final NetworkModule networkModuleParam, final UtilitiesModule utilitiesModuleParam,
      final RecentSearchModule recentSearchModuleParam, final Application applicationParam,
      final CountryCode countryCodeParam, final Environment environmentParam,
      final Boolean enableAnalyticsParam, final Boolean runningUiTestParam,
      final CoroutineContexts coroutineContextsParam) {
    this.providesRecentSearchRepositoryProvider = RecentSearchModule_ProvidesRecentSearchRepositoryFactory.create(recentSearchModuleParam, providesRecentSearchDaoProvider);
    // The recent-search manager is scoped, so the unscoped repository provider above is resolved
    // only once for it.
    this.provideRecentSearchManager$di_releaseProvider = DoubleCheck.provider(RecentSearchModule_ProvidesRecentSearchManager$di_releaseFactory.create(recentSearchModuleParam, providesRecentSearchRepositoryProvider, provideCoroutineContextsProvider, runningUiTestProvider));
    this.providesBasketDataProvider$di_releaseProvider = DoubleCheck.provider(BasketModule_ProvidesBasketDataProvider$di_releaseFactory.create(basketModuleParam));
  }

  /**
   * Builds a Kibana timer over the scoped Kirk on each call. Only performanceLogger() uses it.
   */
  private KibanaPerformanceTimer createKibanaPerformanceTimer() {
    return PerformanceModule_ProvideKibanaPerformanceLoggerFactory.provideKibanaPerformanceLogger(provideKirk$di_releaseProvider.get());
  }

  /**
   * Each call makes a logstash interceptor from the shared Kirk, a new connectivity manager lookup
   * and a new error mapper. Only baseBaseOkHttpClient() calls it.
   */
  private LogstashInterceptor createLogstashInterceptor() {
    return NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory.providesLogstashInterceptor$di_release(networkModule, provideKirk$di_releaseProvider.get(), connectivityManager(), createNetworkErrorResponseMapper());
  }

  private NetworkErrorResponseMapper createNetworkErrorResponseMapper() {
    // The Gson here comes from a direct module call, not from providesGson$di_releaseProvider. The
    // mapper's crash logger is still the scoped one.
    return new NetworkErrorResponseMapper(providesCrashLogger$di_releaseProvider.get(), NetworkModule_ProvidesGson$di_releaseFactory.providesGson$di_release(networkModule));
  }

  private Optional<TLSSocketFactory> createTlsSocketFactory() {
    // The trust manager used here comes from its own module call. baseBaseOkHttpClient() makes a
    // second, separate trust-manager call for the client, so the two come from different module
    // calls.
    return NetworkModule_ProvideTLSSocketFactory$di_releaseFactory.provideTLSSocketFactory$di_release(networkModule, NetworkModule_ProvideX509TrustManager$di_releaseFactory.provideX509TrustManager$di_release(networkModule));
  }

  private RecentSearchDao createRecentSearchDao() {
    // Reads the scoped location database, so this DAO and the provider-built DAOs work on the same
    // database.
    return RecentSearchModule_ProvidesRecentSearchDaoFactory.providesRecentSearchDao(recentSearchModule, providesLocationDatabase$di_releaseProvider.get());
  }

  private UserAgentInterceptor createUserAgentInterceptor() {
    return NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory.providesUserAgentInterceptor$di_release(networkModule, networkConfigurationProvider.get());
  }

  private ValidateApiExperimentsUseCase createValidateApiExperimentsUseCase() {
    // Each call builds a new validator chain. createExperimentsTransformer() calls this, so every
    // transformer gets its own chain.
    return new ValidateApiExperimentsUseCase(new ValidateApiExperimentUseCase());
  }

  @Override
  public AccountManager accountManager() {
    // Returns the scoped AccountManager, the same object the account store was built with.
    return provideAccountManagerProvider.get();
  }

  @Override
  public AccountStore accountStore() {
    // Same scoped store that the account repository and the global auth state provider hold.
    return provideAccountStoreProvider.get();
  }

  @Override
  public String accountType() {
    return provideAccountTypeProvider.get();
  }

  @Override
  public AllergyReminderDialogFeature allergyReminderDialogFeature() {
    // Like every feature accessor below, this builds a new feature on each call from the shared
    // ExperimentManager and a FeatureFlagManager that featureFlagManager() also builds per call.
    // For example, two calls give two distinct objects that read the same experiment state.
    return new AllergyReminderDialogFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public Analytics analytics() {
    // Returns a new Analytics around a new FirebaseTracker on each call. Every tracker reports
    // through the scoped Firebase wrapper.
    return AnalyticsModule_ProvidesAnalyticsFactory.providesAnalytics(analyticsModule, createFirebaseTracker());
  }

  @Override
  public AnnotatedConverterFactory annotatedConverterFactory() {
    // Each call builds a new Gson and converter factory. retrofit() calls this, so every Retrofit
    // it returns has its own converter.
    return NetworkModule_ProvidesAnnotatedConverterFactory$di_releaseFactory.providesAnnotatedConverterFactory$di_release(networkModule, NetworkModule_ProvidesGson$di_releaseFactory.providesGson$di_release(networkModule));
  }

  @Override
  public AppConfiguration appConfiguration() {
    // Asks the configuration module on each call, passing the shared AllAppConfigurations and the
    // stored country and environment. Nothing is cached in this accessor.
    return ConfigurationModule_ProvideAppConfigurationFactory.provideAppConfiguration(configurationModule, provideAllAppConfigurationsProvider.get(), countryCode, environment);
  }

  @Override
  public Application application() {
    // Returns the exact Application given to the Builder.
    return application;
  }

  @Override
  public ApplicationInfo applicationInfo() {
    return applicationInfoProvider.get();
  }

  @Override
  public AuthEventDispatcher authEventsDispatcher() {
    return authEventDispatcherProvider.get();
  }

  @Override
  public Retrofit authRetrofit() {
    // Same scoped Retrofit that the authorization, authentication and account clients were built
    // on.
    return authRetrofitProvider.get();
  }

  @Override
  public AuthStateProvider authStateProvider() {
    // Returns the scoped auth state, the same instance that the user auth and consent interceptors
    // wrap.
    return globalAuthStateProvider.get();
  }

  @Override
  public OkHttpClient baseBaseOkHttpClient() {
    // Builds a new base client on every call from its own logging, logstash, default-headers and
    // user-agent interceptors, trust manager and socket factory. Only the cache and crash logger
    // are shared. It bypasses baseBaseOkHttpClientProvider, so the result is separate from the
    // base clients under the Kong, auth and main clients.
    return NetworkModule_ProvidesBaseOkHttpClientFactory.providesBaseOkHttpClient(networkModule, NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory.providesHttpLoggingInterceptor$di_release(networkModule), createLogstashInterceptor(), createDefaultHeadersInterceptor(), createUserAgentInterceptor(), providesCommonCache$di_releaseProvider.get(), NetworkModule_ProvideX509TrustManager$di_releaseFactory.provideX509TrustManager$di_release(networkModule), createTlsSocketFactory(), providesCrashLogger$di_releaseProvider.get());
  }

  @Override
  public OkHttpClient baseOkHttpClient() {
    // Despite the name, this returns the scoped main client with auth, consent and experiment
    // interceptors, not a bare base client.
    return retrofitOkHttpClientProvider.get();
  }

  @Override
  public BasketDataProvider basketDataProvider() {
    // Returns the scoped basket data provider, so every caller sees one basket state.
    return providesBasketDataProvider$di_releaseProvider.get();
  }

  @Override
  public BootstrapGtmSdk bootstrapGtmSdk() {
    // Returns the scoped GTM bootstrap built from the analytics tools list.
    return bootstrapGtmSdkProvider.get();
  }

  @Override
  public BuildDateVersionCheckFeature buildDateVersionCheckFeature() {
    return new BuildDateVersionCheckFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public CallRestaurantButtonOrderDetailsFeature callRestaurantButtonOrderDetailsFeature() {
    // Besides the two shared inputs, this feature also receives the Builder's country code. The
    // geocodable basket, order history, growth offer, help centre, menu hero and order tracking
    // features do the same.
    return new CallRestaurantButtonOrderDetailsFeature(provideExperimentManagerProvider.get(), featureFlagManager(), countryCode);
  }

  @Override
  public CheekyTuesdaySerpPromoTextFeature cheekyTuesdaySerpPromoTextFeature() {
    return new CheekyTuesdaySerpPromoTextFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public ConnectivityChecker connectivityChecker() {
    // Builds a new checker on each call from a new ConnectivityManager lookup and the stored
    // UI-test flag. It bypasses provideConnectivityChecker$di_releaseProvider.
    return UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory.provideConnectivityChecker$di_release(utilitiesModule, connectivityManager(), runningUiTest);
  }

  @Override
  public ConnectivityManager connectivityManager() {
    // Asks the network module for a ConnectivityManager from the stored application on each call.
    // connectivityChecker() and createLogstashInterceptor() both call this.
    return NetworkModule_ProvidesConnectivityManager$di_releaseFactory.providesConnectivityManager$di_release(networkModule, application);
  }

  @Override
  public GetCookiesPreferenceUseCase cookiesPreferenceUseCase() {
    // Each call assembles the use case from a new consent feature, a new cookies repository and a
    // new ConsentValidityChecker. It bypasses cookiesPreferenceUseCaseProvider.
    return CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory.provideCookiesPreferenceUseCase(cookiesPreferenceModule, createDataConsentOnHomeFeature(), createCookiesPreferenceRepository(), new ConsentValidityChecker());
  }

  @Override
  public CoroutineContexts coroutineContexts() {
    return coroutineContexts;
  }

  @Override
  public CountdownTimerFeature countdownTimerFeature() {
    return new CountdownTimerFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public CountryCode countryCode() {
    return countryCode;
  }

  @Override
  public CrashLogger crashLogger() {
    // Same scoped crash logger that the network, auth and analytics objects report to.
    return providesCrashLogger$di_releaseProvider.get();
  }

  @Override
  public CuisineCarouselSeeMoreFeature cuisineSeeMoreFeature() {
    return new CuisineCarouselSeeMoreFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public DebugPreferences debugPreferences() {
    // Asks the preferences module directly on each call. providesGetReleaseTrack() does the same
    // for its own input.
    return PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory.provideRenvaLioDebugPreferences$di_release(preferencesModule);
  }

  @Override
  public DistanceFormatter distanceFormatter() {
    // Uses the stored country code, so the distance formatter follows the region set on the
    // Builder.
    return UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory.provideDistanceFormatter$di_release(utilitiesModule, countryCode);
  }

  @Override
  public Environment environment() {
    return environment;
  }

  @Override
  public Set<Environment> environments() {
    // Asks the configuration module for the environment set of the stored country code on each
    // call.
    return ConfigurationModule_ProvideEnvironmentsFactory.provideEnvironments(configurationModule, countryCode);
  }

  @Override
  public EventLogger eventLogger() {
    // Builds a new Analytics through analytics() on each call and passes the stored analytics
    // flag. The event tracker and the impression tracker below therefore each get their own
    // logger.
    return EventsModule_ProvidesEventLoggerFactory.providesEventLogger(eventsModule, enableAnalytics, analytics());
  }

  @Override
  public EventTracker eventTracker() {
    return EventsModule_ProvideEventTrackerFactory.provideEventTracker(eventsModule, eventLogger());
  }

  @Override
  public ExperimentApiManager experimentApiManager() {
    // Each call builds a new ExperimentApi, which in turn builds a new Retrofit over the shared
    // main client, plus a SharedPreferences lookup.
    return ExperimentApiManager_Factory.newInstance(createExperimentApi(), sharedPreferences());
  }

  @Override
  public ExperimentImpressionTracker experimentImpressionTracker() {
    // Combines a new event logger with the shared Kirk, so impressions go to both analytics and
    // logs.
    return new ExperimentImpressionTracker(eventLogger(), provideKirk$di_releaseProvider.get());
  }

  @Override
  public ExperimentManager experimentManager() {
    // Same scoped manager that every feature accessor and the Optimizely tool read.
    return provideExperimentManagerProvider.get();
  }

  @Override
  public FacebookAnalyticsTool facebookAnalyticsTool() {
    // Builds a new tool on each call around the scoped Facebook wrapper, gated by the stored
    // analytics flag.
    return AnalyticsModule_ProvidesFacebookAnalyticsToolFactory.providesFacebookAnalyticsTool(analyticsModule, enableAnalytics, provideFacebookWrapperProvider.get());
  }

  @Override
  public FacebookWrapper facebookWrapper() {
    return provideFacebookWrapperProvider.get();
  }

  @Override
  public FeatureFlagManager featureFlagManager() {
    // Not cached: each call asks the feature-flag factory again with the stored country code and
    // application. Every feature accessor calls this.
    return FeatureFlagModule_ProvidesFeatureFlagManager$di_releaseFactory.providesFeatureFlagManager$di_release(countryCode, application);
  }

  @Override
  public FirebaseAnalyticsWrapper firebaseAnalyticsWrapper() {
    return providesFirebaseAnalyticsWrapperProvider.get();
  }

  @Override
  public GeocodableAddressValidationFeature geocodableAddressValidationFeature() {
    return new GeocodableAddressValidationFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public GeocodableDeliveryBasketFeature geocodableDeliveryBasketFeature() {
    return new GeocodableDeliveryBasketFeature(provideExperimentManagerProvider.get(), featureFlagManager(), countryCode);
  }

  @Override
  public GlazeOrderHistoryFeature glazeOrderHistoryFeature() {
    return new GlazeOrderHistoryFeature(provideExperimentManagerProvider.get(), featureFlagManager(), countryCode);
  }

  @Override
  public GlobalCheckoutOrderDetailsApiFeature globalCheckoutOrderDetailsApiFeature() {
    return new GlobalCheckoutOrderDetailsApiFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public GooglePayVoucherFeature googlePayVoucherFeature() {
    return new GooglePayVoucherFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public GrowthOfferFeature growthOfferFeature() {
    return new GrowthOfferFeature(provideExperimentManagerProvider.get(), featureFlagManager(), countryCode);
  }

  @Override
  public Gson gson() {
    // Asks the network module for Gson on each call, so callers should not rely on getting one
    // shared instance.
    return NetworkModule_ProvidesGson$di_releaseFactory.providesGson$di_release(networkModule);
  }

  @Override
  public HelpCentreFeature helpCentreFeature() {
    return new HelpCentreFeature(provideExperimentManagerProvider.get(), featureFlagManager(), countryCode);
  }

  @Override
  public HelpChatRoutingDeliveryTypeFeature helpChatRoutingDeliveryTypeFeature() {
    return new HelpChatRoutingDeliveryTypeFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public HighlightedAllergensInfoFeature highlightedAllergensInfoFeature() {
    return new HighlightedAllergensInfoFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public HomeRecentOrderFeedbackFeature homeRecentOrderFeedbackFeature() {
    return new HomeRecentOrderFeedbackFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public IconographyFormatFactory iconographyFormatFactory() {
    // Returns the scoped formatter factory, which wraps the one scoped iconography cache also
    // returned below.
    return provideIconographyFormatterFactory$di_releaseProvider.get();
  }

  @Override
  public IconographyLruCache iconographyLruCache() {
    return provideIconographyLruCache$di_releaseProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    // Returns the scoped image loader backed by the one Picasso and the one image provider.
    return providesImageLoaderProvider.get();
  }

  @Override
  public RenvaLioPreferences renvaLioPreferences() {
    // Asks the module directly with the stored application on each call, bypassing
    // provideRenvaLioPreferences$di_releaseProvider.
    return PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory.provideRenvaLioPreferences$di_release(preferencesModule, application);
  }

  @Override
  public Kirk kirk() {
    return provideKirk$di_releaseProvider.get();
  }

  @Override
  public LocateMeFeature locateMeFeature() {
    return new LocateMeFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public MenuHeroCloudinaryFeature menuHeroCloudinaryFeature() {
    return new MenuHeroCloudinaryFeature(provideExperimentManagerProvider.get(), featureFlagManager(), countryCode);
  }

  @Override
  public MoneyFormatter moneyFormatter() {
    // Returns the scoped money formatter, built once for the Builder's country code.
    return provideMoneyFormatter$di_releaseProvider.get();
  }

  @Override
  public NetworkConfiguration networkConfiguration() {
    // Returns the scoped configuration shared by all clients and interceptors.
    return networkConfigurationProvider.get();
  }

  @Override
  public Cache okHttpCache() {
    // Same Cache object shared by every base OkHttpClient in the graph.
    return providesCommonCache$di_releaseProvider.get();
  }

  @Override
  public OpenHomeFeature openHomeFeature() {
    return new OpenHomeFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public OrderTrackingFeedbackFeature orderTrackingFeedbackFeature() {
    return new OrderTrackingFeedbackFeature(provideExperimentManagerProvider.get(), featureFlagManager(), countryCode);
  }

  @Override
  public OrdersAwaitingConfirmationOrderStatusFeature ordersAwaitingConfirmationOrderStatusFeature(
      ) {
    return new OrdersAwaitingConfirmationOrderStatusFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public OrdersEtaInThePastFeature ordersEtaInThePast() {
    return new OrdersEtaInThePastFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public PerformanceLogger performanceLogger() {
    // Builds a new performance logger on each call from Firebase, Kibana and logcat timers. Only
    // the Kibana timer's Kirk is shared.
    return PerformanceModule_ProvidePerformanceLoggerFactory.providePerformanceLogger(PerformanceModule_ProvideFirebasePerformanceTimerFactory.provideFirebasePerformanceTimer(), createKibanaPerformanceTimer(), PerformanceModule_ProvideLogcatPerformanceLoggerFactory.provideLogcatPerformanceLogger());
  }

  @Override
  public PersonalisedTopCuisinesFeature personalisedTopCuisinesFeature() {
    return new PersonalisedTopCuisinesFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public Picasso picasso() {
    // Returns the scoped Picasso whose downloader uses its own base client.
    return providePicasso$di_releaseProvider.get();
  }

  @Override
  public PlasticWasteInfoFeature plasticWasteInfoFeature() {
    return new PlasticWasteInfoFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public PrepopulateNewAddressesFeature prepopulateNewAddressesFeature() {
    return new PrepopulateNewAddressesFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public PrettyDateFormatter prettyDateFormatter() {
    // Asks the utilities module on each call with the stored application.
    return UtilitiesModule_ProvidesPrettyDateFormatter$di_releaseFactory.providesPrettyDateFormatter$di_release(utilitiesModule, application);
  }

  @Override
  public ApplicationScope providesAppApplicationScope() {
    // Asks the utilities module on each call. Stamp cards got their scope from the matching
    // provider when they were first built.
    return UtilitiesModule_ProvidesAppApplicationScope$di_releaseFactory.providesAppApplicationScope$di_release(utilitiesModule);
  }

  @Override
  public GetReleaseTrack providesGetReleaseTrack() {
    // Feeds the configuration module a new debug-preferences object on each call.
    return ConfigurationModule_ProvideGetReleaseTrackFactory.provideGetReleaseTrack(configurationModule, PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory.provideRenvaLioDebugPreferences$di_release(preferencesModule));
  }

  @Override
  public RavelinIdProvider ravelinIdProvider() {
    // Returns the scoped Ravelin provider, the same one the authorization service clients use.
    return provideRavelinProvider.get();
  }

  @Override
  public RecentSearchManager recentSearchManager() {
    // Returns the scoped manager. It holds the repository resolved from the provider chain, not
    // the one recentSearchRepository() builds.
    return provideRecentSearchManager$di_releaseProvider.get();
  }

  @Override
  public RecentSearchRepository recentSearchRepository() {
    // Each call builds a repository over a new DAO on the shared database, separate from the
    // repository inside the recent-search manager.
    return RecentSearchModule_ProvidesRecentSearchRepositoryFactory.providesRecentSearchRepository(recentSearchModule, createRecentSearchDao());
  }

  @Override
  public RecommendedRestaurantsFeature recommendedRestaurantsFeature() {
    return new RecommendedRestaurantsFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public RecommendedRestaurantsSeeAllFeature recommendedRestaurantsSeeAllFeature() {
    return new RecommendedRestaurantsSeeAllFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public Retrofit retrofit() {
    // Builds a new Retrofit on each call over the scoped main client, with a new converter factory
    // and the shared network configuration.
    return NetworkModule_ProvidesRetrofit$di_releaseFactory.providesRetrofit$di_release(networkModule, retrofitOkHttpClientProvider.get(), annotatedConverterFactory(), networkConfigurationProvider.get());
  }

  @Override
  public boolean runningUiTest() {
    // Unboxes the stored Boolean, which build() guarantees is non-null.
    return runningUiTest;
  }

  @Override
  public ScreenUtils screenUtils() {
    // Returns whatever the utilities module's providesPreferences$di_release method yields for
    // ScreenUtils, asking on each call.
    return UtilitiesModule_ProvidesPreferences$di_releaseFactory.providesPreferences$di_release(utilitiesModule);
  }

  @Override
  public SharedPreferences sharedPreferences() {
    // Asks the preferences module on each call with the stored application. Several create methods
    // above call this.
    return PreferencesModule_ProvidesPreferences$di_releaseFactory.providesPreferences$di_release(preferencesModule, application);
  }

  @Override
  public SnowPlowTracker snowPlowTracker() {
    // Returns the scoped SnowPlow tracker that every SnowPlow analytics tool writes through.
    return provideSnowPlowTrackerProvider.get();
  }

  @Override
  public SpannableBuilder spannableBuilder() {
    return UtilitiesModule_ProvideSpannableBuilder$di_releaseFactory.provideSpannableBuilder$di_release(utilitiesModule);
  }

  @Override
  public StampCardsFeature stampCardsFeature() {
    // Returns the scoped stamp-cards feature, built on first use.
    return stampCardsFeatureProvider.get();
  }

  @Override
  public TelephonyManager telephonyManager() {
    return UtilitiesModule_ProvidesTelephonyManager$di_releaseFactory.providesTelephonyManager$di_release(utilitiesModule, application);
  }

  @Override
  public LorroviaFeature lorroviaFeature() {
    // Builds a new feature on each call from the shared experiment manager and a new flag manager.
    return new LorroviaFeature(provideExperimentManagerProvider.get(), featureFlagManager());
  }

  @Override
  public VersionNameProvider versionNameProvider() {
    // Asks the configuration module on each call with the stored application.
    // createExperimentsRequestFactory() uses this.
    return ConfigurationModule_ProvideVersionNameProviderFactory.provideVersionNameProvider(configurationModule, application);
  }

  /**
   * Collects the six values the component needs. Each setter rejects null at once, build() rejects
   * any value never set, and build() then creates every module itself.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private CountryCode countryCode;

    private Environment environment;

    private Boolean enableAnalytics;

    private Boolean runningUiTest;

    private CoroutineContexts coroutineContexts;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException right here, so a null fails at the caller's
      // setter rather than later inside a get().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder countryCode(CountryCode countryCode) {
      this.countryCode = Preconditions.checkNotNull(countryCode);
      return this;
    }

    @Override
    public Builder environment(Environment environment) {
      this.environment = Preconditions.checkNotNull(environment);
      return this;
    }

    @Override
    public Builder runningUiTest(boolean runningUiTest) {
      // Boxing a primitive never gives null, so this check always passes. What build() checks is
      // whether the setter was called at all.
      this.runningUiTest = Preconditions.checkNotNull(Boolean.valueOf(runningUiTest));
      return this;
    }

    @Override
    public Builder coroutineContexts(CoroutineContexts coroutineContexts) {
      this.coroutineContexts = Preconditions.checkNotNull(coroutineContexts);
      return this;
    }

    @Override
    public Builder enableAnalytics(boolean enableAnalytics) {
      // Like runningUiTest, the boxed value is never null, so only a missing call can make build()
      // fail on this value.
      this.enableAnalytics = Preconditions.checkNotNull(Boolean.valueOf(enableAnalytics));
      return this;
    }

    @Override
    public AppComponent build() {
      // Each check throws if its value was never set, in this order. For example, if
      // enableAnalytics and runningUiTest were both skipped, the failure comes from the
      // enableAnalytics check naming Boolean, and the runningUiTest check is never reached.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(countryCode, CountryCode.class);
      Preconditions.checkBuilderRequirement(environment, Environment.class);
      Preconditions.checkBuilderRequirement(enableAnalytics, Boolean.class);
      Preconditions.checkBuilderRequirement(runningUiTest, Boolean.class);
      Preconditions.checkBuilderRequirement(coroutineContexts, CoroutineContexts.class);
      // Modules are created here rather than supplied, so each component gets its own module
      // objects. The Builder offers no way to replace them.
      return new DaggerAppComponent(new AnalyticsModule(), new BasketModule(), new ConfigurationModule(),
          new CookiesPreferenceModule(), new EventsModule(), new ExperimentsApiModule(), new KirkModule(),
          new LoggingModule(), new PreferencesModule(), new MediaModule(), new NetworkModule(),
          new UtilitiesModule(), new RecentSearchModule(), application, countryCode, environment,
          enableAnalytics, runningUiTest, coroutineContexts);
    }
  }
}
