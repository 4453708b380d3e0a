/*
 * Builds and holds the sample app's object graph. A builder collects four required runtime values,
 * and the constructor stores them with one instance of each module. initialize then wires a chain
 * of providers that the entry methods read from. Providers wrapped in DoubleCheck create their
 * object on the first get() and return that same instance afterwards, so the component owns those
 * shared objects for its whole life. Other entry methods build a fresh object on every call by
 * calling module factory methods directly. Base OkHttpClients are layered with interceptors and
 * fed into Retrofit, Picasso and the token service, while feature and analytics objects all draw
 * on one shared ExperimentManager.
 */
package com.renvalio.di.sampleapps;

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
import com.renvalio.authorization.api.events.AuthEventDispatcher;
import com.renvalio.authorization.api.kong.KongTokenServiceClient;
import com.renvalio.authorization.api.kong.service.model.request.ClientRequestParams;
import com.renvalio.authorization.api.ravelin.RavelinIdProvider;
import com.renvalio.authorization.api.store.AccountKeysProvider;
import com.renvalio.authorization.api.store.AccountStore;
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
import com.renvalio.di.modules.BasketModule;
import com.renvalio.di.modules.BasketModule_ProvidesBasketDataProvider$di_releaseFactory;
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
import com.renvalio.logging.performance.PerformanceLogger;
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
 * Implements SampleAppComponent and can only be obtained through builder(), since the constructor
 * is private. Each component keeps its own DoubleCheck-scoped objects, so two components built
 * separately share none of them, not even the ExperimentManager or the OkHttp cache.
 */
@DaggerGenerated
public final class DaggerSampleAppComponent implements SampleAppComponent {
    private final DaggerSampleAppComponent self = this;

    /**
     * Application, country code and environment are kept as plain fields. Entry methods such as
     * connectivityManager(), featureFlagManager() and appConfiguration() pass them straight to
     * module factory methods without going through the InstanceFactory providers made from the
     * same values.
     */
    private final Application application;

    private final CountryCode countryCode;

    private final Environment environment;

    /**
     * Only modules that entry methods or create helpers call into directly are kept in fields.
     * BasketModule, KirkModule, SampleLoggingModule and MediaModule are used only inside
     * initialize, so they are held solely by the providers created from them.
     */
    private final ConfigurationModule configurationModule;

    private final UtilitiesModule utilitiesModule;

    private final NetworkModule networkModule;

    private final AnalyticsModule analyticsModule;

    private final EventsModule eventsModule;

    private final CookiesPreferenceModule cookiesPreferenceModule;

    private final ExperimentsApiModule experimentsApiModule;

    private final PreferencesModule preferencesModule;

    private final AuthStateProvider authStateProvider;

    private final RecentSearchModule recentSearchModule;

    /**
     * Every provider field is assigned exactly once, in initialize. Those wrapped in DoubleCheck
     * hand out one shared instance. The rest create a new object on each get(): for example,
     * baseClientProvider yields a separate OkHttpClient for every consumer that asks it.
     */
    private Provider<CountryCode> countryCodeProvider;

    private Provider<MoneyFormatter> moneyFormatterProvider;

    private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private Provider<Environment> environmentProvider;

    private Provider<Kirk> kirkProvider;

    private Provider<CrashLogger> crashLoggerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<ConnectivityChecker> connectivityCheckerProvider;

    private Provider<AllAppConfigurations> allAppConfigurationsProvider;

    private Provider<AppConfiguration> appConfigurationProvider;

    private Provider<BasketDataProvider> basketDataProviderProvider;

    private Provider<ApplicationScope> applicationScopeProvider;

    private Provider<AuthEventDispatcher> authEventDispatcherProvider;

    private Provider<StampCardsFeature> stampCardsFeatureProvider;

    private Provider<Application> applicationProvider;

    private Provider<ExperimentManager> experimentManagerProvider;

    private Provider<FeatureFlagManager> featureFlagManagerProvider;

    private Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

    private Provider<SharedPreferences> sharedPreferencesProvider;

    private Provider<CookiesPreferenceRepository> cookiesPreferenceRepositoryProvider;

    private Provider<GetCookiesPreferenceUseCase> cookiesPreferenceUseCaseProvider;

    private Provider<ConsentedPersonalisationAuthInterceptor> consentedPersonalisationAuthInterceptorProvider;

    /**
     * Wraps the builder-supplied AuthStateProvider, so the user-auth and consent interceptors see
     * the same instance that authStateProvider() returns.
     */
    private Provider<AuthStateProvider> authStateHolder;

    private Provider<UserAuthInterceptor> userAuthInterceptorProvider;

    private Provider<VersionNameProvider> versionNameProviderInstance;

    private Provider<NetworkConfiguration> networkConfigurationProvider;

    private Provider<SystemTimeProvider> systemTimeProviderInstance;

    private Provider<ApplicationInfo> applicationInfoProvider;

    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider;

    private Provider<FirebaseTracker> firebaseTrackerProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<EventLogger> eventLoggerProvider;

    private Provider<LogExperimentAndAddToCacheUseCase> logExperimentUseCaseProvider;

    /**
     * OkHttp client for the token service. It is DoubleCheck-scoped, so every Retrofit built by
     * kongRetrofitProvider shares one client.
     */
    private Provider<OkHttpClient> kongOkHttpClientProvider;

    private Provider<Retrofit> kongRetrofitProvider;

    private Provider<ClientRequestParams> kongTokenRequestParamsProvider;

    private Provider<KongTokenServiceClient> kongTokenServiceClientProvider;

    private Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

    private Provider<ClientTokenProvider> clientTokenProvider;

    private Provider<AnonymousAuthInterceptor> anonymousAuthInterceptorProvider;

    private Provider<ExperimentsRequestInterceptor> experimentsRequestInterceptorProvider;

    private Provider<ExperimentsUsedResponseInterceptor> experimentsUsedResponseInterceptorProvider;

    private Provider<ConversationNetworkInterceptor> conversationNetworkInterceptorProvider;

    private Provider<Cache> commonCacheProvider;

    private Provider<Optional<X509TrustManager>> optionalTrustManagerProvider;

    private Provider<Optional<TLSSocketFactory>> optionalTlsSocketFactoryProvider;

    /**
     * Unscoped provider of the bare OkHttpClient. The token client, the Retrofit client, the auth
     * Retrofit and the Picasso downloader each get their own instance from it.
     */
    private Provider<OkHttpClient> baseClientProvider;

    private Provider<NetworkErrorResponseMapper> networkErrorResponseMapperProvider;

    private Provider<LogstashInterceptor> logstashInterceptorProvider;

    private Provider<ConnectivityManager> connectivityManagerProvider;

    private Provider<DefaultHeadersInterceptor> defaultHeadersInterceptorProvider;

    private Provider<UserAgentInterceptor> userAgentInterceptorProvider;

    private Provider<RestApiHeadersInterceptor> restApiHeadersInterceptorProvider;

    /**
     * The scoped client carrying the full interceptor stack. Both retrofit() and
     * baseOkHttpClient() return or build on this one instance.
     */
    private Provider<OkHttpClient> retrofitOkHttpClientProvider;

    private Provider<AnnotatedConverterFactory> annotatedConverterFactoryProvider;

    private Provider<Retrofit> authRetrofitProvider;

    private Provider<OkHttp3Downloader> okHttp3DownloaderProvider;

    private Provider<Picasso> picassoProvider;

    private Provider<AccountManager> accountManagerProvider;

    /**
     * Account type string, computed once from the Application and then reused by the account store
     * and by accountType().
     */
    private Provider<String> accountTypeProvider;

    private Provider<AccountKeysProvider> accountKeysProviderProvider;

    private Provider<ParseTokenUseCase> parseTokenUseCaseProvider;

    private Provider<AccountStore> accountStoreProvider;

    private Provider<LocationDatabase> locationDatabaseProvider;

    private Provider<RecentSearchDao> recentSearchDaoProvider;

    private Provider<RecentSearchRepository> recentSearchRepositoryProvider;

    private Provider<RecentSearchManager> recentSearchManagerProvider;

    private Provider<IconographyLruCache> iconographyLruCacheProvider;

    private Provider<IconographyFormatFactory> iconographyFormatterProvider;

    private Provider<ImageProvider> imageUriProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<SnowPlowTracker> snowPlowTrackerProvider;

    private Provider<FirebaseAnalyticsTool> firebaseAnalyticsToolProvider;

    private Provider<FacebookWrapper> facebookWrapperProvider;

    private Provider<FacebookAnalyticsTool> facebookAnalyticsToolProvider;

    private Provider<OptimizelyAnalyticsTool> optimizelyAnalyticsToolProvider;

    private Provider<SnowPlowTrackerFeature> snowPlowTrackerFeatureProvider;

    private Provider<IsSnowPlowTrackerEnabled> isSnowPlowTrackerEnabledProvider;

    private Provider<SnowPlowUnstructuredEventParser> snowPlowUnstructuredEventParserProvider;

    private Provider<SnowPlowContextGenerator> snowPlowContextGeneratorProvider;

    private Provider<SnowPlowAnalyticsTool> snowPlowAnalyticsToolProvider;

    private Provider<AnalyticsTools> analyticsToolsProvider;

    private Provider<BootstrapGtmSdk> bootstrapGtmProvider;

    /**
     * Assigns the fields that entry methods and create helpers read, then hands the same arguments
     * to initialize. Modules that need no field, such as KirkModule and MediaModule, reach their
     * providers only through that call.
     */
    private DaggerSampleAppComponent(AnalyticsModule analyticsModuleParam,
        BasketModule basketModuleParam, ConfigurationModule configurationModuleParam,
        CookiesPreferenceModule cookiesPreferenceModuleParam, EventsModule eventsModuleParam,
        ExperimentsApiModule experimentsApiModuleParam, KirkModule kirkModuleParam,
        SampleLoggingModule sampleLoggingModuleParam, PreferencesModule preferencesModuleParam,
        MediaModule mediaModuleParam, NetworkModule networkModuleParam,
        UtilitiesModule utilitiesModuleParam, RecentSearchModule recentSearchModuleParam,
        Application applicationParam, CountryCode countryCodeParam, Environment environmentParam,
        AuthStateProvider authStateProviderParam) {
      this.application = applicationParam;
      this.countryCode = countryCodeParam;
      this.environment = environmentParam;
      this.configurationModule = configurationModuleParam;
      this.utilitiesModule = utilitiesModuleParam;
      this.networkModule = networkModuleParam;
      this.analyticsModule = analyticsModuleParam;
      this.eventsModule = eventsModuleParam;
      this.cookiesPreferenceModule = cookiesPreferenceModuleParam;
      this.experimentsApiModule = experimentsApiModuleParam;
      this.preferencesModule = preferencesModuleParam;
      this.authStateProvider = authStateProviderParam;
      this.recentSearchModule = recentSearchModuleParam;
      // initialize runs last, so every provider field is set before build() returns the component.
      // Entry methods called afterwards never meet an unassigned provider.
      initialize(analyticsModuleParam, basketModuleParam, configurationModuleParam, cookiesPreferenceModuleParam, eventsModuleParam, experimentsApiModuleParam, kirkModuleParam, sampleLoggingModuleParam, preferencesModuleParam, mediaModuleParam, networkModuleParam, utilitiesModuleParam, recentSearchModuleParam, applicationParam, countryCodeParam, environmentParam, authStateProviderParam);
    }

    /**
     * Each call returns a new builder. Each component it builds gets fresh module instances and
     * its own scoped objects.
     */
    public static SampleAppComponent.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Builds a new repository on each call. SharedPreferences come through sharedPreferences(),
     * which asks PreferencesModule again, and coroutine contexts come from SampleAppDefaults. Only
     * cookiesPreferenceUseCase() uses it.
     */
    private CookiesPreferenceRepository createCookiesPreferenceRepository() {
        return new CookiesPreferenceRepository(sharedPreferences(), SampleAppDefaults_ProvideCoroutineContextsFactory.provideCoroutineContexts());
    }

    /**
     * Creates a new feature object per call. It shares the scoped ExperimentManager but gets a
     * newly built FeatureFlagManager from featureFlagManager().
     */
    private DataConsentOnHomeFeature createDataConsentOnHomeFeature() {
        return new DataConsentOnHomeFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    /**
     * Builds a new LogstashInterceptor outside the provider graph. It uses the shared Kirk, a
     * fresh ConnectivityManager lookup and a new NetworkErrorResponseMapper. Only
     * baseBaseOkHttpClient() uses it, so each client from that method gets its own interceptor.
     */
    private LogstashInterceptor createLogstashInterceptor() {
        return NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory.providesLogstashInterceptor$di_release(networkModule, kirkProvider.get(), connectivityManager(), createNetworkErrorResponseMapper());
    }

    /**
     * Uses the shared CrashLogger but a Gson obtained fresh from NetworkModule rather than through
     * gsonProvider.
     */
    private NetworkErrorResponseMapper createNetworkErrorResponseMapper() {
        return new NetworkErrorResponseMapper(crashLoggerProvider.get(), NetworkModule_ProvidesGson$di_releaseFactory.providesGson$di_release(networkModule));
    }

    /**
     * The user agent is derived from the scoped NetworkConfiguration, so every interceptor built
     * here reports the same version, country and environment.
     */
    private UserAgentInterceptor createUserAgentInterceptor() {
        return NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory.providesUserAgentInterceptor$di_release(networkModule, networkConfigurationProvider.get());
    }

    /**
     * Gets the optional X509TrustManager from NetworkModule and passes it into the TLS socket
     * factory method. Both values are Optional, so NetworkModule alone decides whether either is
     * present.
     */
    private Optional<TLSSocketFactory> createTlsSocketFactory() {
        return NetworkModule_ProvideTLSSocketFactory$di_releaseFactory.provideTLSSocketFactory$di_release(networkModule, NetworkModule_ProvideX509TrustManager$di_releaseFactory.provideX509TrustManager$di_release(networkModule));
    }

    private DefaultHeadersInterceptor createDefaultHeadersInterceptor() {
        return new DefaultHeadersInterceptor(networkConfigurationProvider.get());
    }

    /**
     * Creates a new FirebaseTracker per call around the scoped FirebaseAnalyticsWrapper, so every
     * tracker forwards to one wrapper.
     */
    private FirebaseTracker createFirebaseTracker() {
        return AnalyticsModule_ProvidesFirebaseTrackerFactory.providesFirebaseTracker(analyticsModule, firebaseAnalyticsWrapperProvider.get());
    }

    /**
     * The request factory combines the shared NetworkConfiguration with a version name provider
     * and SharedPreferences, both fetched fresh from their modules.
     */
    private ExperimentsRequestFactory createExperimentsRequestFactory() {
        return new ExperimentsRequestFactory(networkConfigurationProvider.get(), versionNameProvider(), sharedPreferences());
    }

    /**
     * Pairs a new ExperimentsMapper with a new validation use case. Nothing in the transformer is
     * shared with other parts of the component.
     */
    private ExperimentsTransformer createExperimentsTransformer() {
        return new ExperimentsTransformer(new ExperimentsMapper(), createValidateApiExperimentsUseCase());
    }

    private ValidateApiExperimentsUseCase createValidateApiExperimentsUseCase() {
        return new ValidateApiExperimentsUseCase(new ValidateApiExperimentUseCase());
    }

    /**
     * Assembles the experiments API on each call. retrofit() builds a new Retrofit on the shared
     * Retrofit OkHttpClient, so experiment requests pass through the same auth and experiment
     * interceptors as other REST calls.
     */
    private ExperimentApi createExperimentApi() {
        return ExperimentsApiModule_ProvidesExperimentApi$di_releaseFactory.providesExperimentApi$di_release(experimentsApiModule, retrofit(), createExperimentsRequestFactory(), createExperimentsTransformer(), networkConfigurationProvider.get());
    }

    /**
     * Creates a new DAO over the scoped LocationDatabase. Every DAO therefore reads and writes the
     * same database instance as the one behind recentSearchManager().
     */
    private RecentSearchDao createRecentSearchDao() {
        return RecentSearchModule_ProvidesRecentSearchDaoFactory.providesRecentSearchDao(recentSearchModule, locationDatabaseProvider.get());
    }

    /**
     * Wires each provider field in dependency order. A factory keeps the provider references it
     * receives at create time, so each field must be assigned before any later line passes it on;
     * a field that was still null at that point would be captured as null. Apart from the
     * DoubleCheck wrappers, nothing is constructed here. Each object is built lazily on the first
     * get() of its provider, which pulls in its inputs the same way.
     */
    private void initialize(final AnalyticsModule analyticsModuleParam,
        final BasketModule basketModuleParam, final ConfigurationModule configurationModuleParam,
        final CookiesPreferenceModule cookiesPreferenceModuleParam,
        final EventsModule eventsModuleParam, final ExperimentsApiModule experimentsApiModuleParam,
        final KirkModule kirkModuleParam, final SampleLoggingModule sampleLoggingModuleParam,
        final PreferencesModule preferencesModuleParam, final MediaModule mediaModuleParam,
        final NetworkModule networkModuleParam, final UtilitiesModule utilitiesModuleParam,
        final RecentSearchModule recentSearchModuleParam, final Application applicationParam,
        final CountryCode countryCodeParam, final Environment environmentParam,
        final AuthStateProvider authStateProviderParam) {

      // InstanceFactory turns the builder values into providers that always return those exact
      // instances, so they can feed factories that expect Provider arguments.
      this.countryCodeProvider = InstanceFactory.create(countryCodeParam);
      // MoneyFormatter depends only on the country code. It is scoped, so one formatter instance
      // serves the whole component.
      this.moneyFormatterProvider = DoubleCheck.provider(UtilitiesModule_ProvideMoneyFormatter$di_releaseFactory.create(utilitiesModuleParam, countryCodeProvider));
      // Unscoped, so each base OkHttpClient built through baseClientProvider gets its own logging
      // interceptor.
      this.httpLoggingInterceptorProvider = NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory.create(networkModuleParam);
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.environmentProvider = InstanceFactory.create(environmentParam);
      // Unscoped, so each consumer asks PreferencesModule for SharedPreferences with the
      // Application again, just as sharedPreferences() does.
      this.sharedPreferencesProvider = PreferencesModule_ProvidesPreferences$di_releaseFactory.create(preferencesModuleParam, applicationProvider);
      this.versionNameProviderInstance = ConfigurationModule_ProvideVersionNameProviderFactory.create(configurationModuleParam, applicationProvider);
      // NetworkConfiguration combines a NetworkConfig from its own factory with the version name,
      // country and environment. It is scoped, and Kirk, the header interceptors, the user agent,
      // Retrofit and image URIs all capture this one provider, so it must be assigned before them.
      this.networkConfigurationProvider = DoubleCheck.provider(ConfigurationModule_NetworkConfigurationFactory.create(configurationModuleParam, NetworkConfig_Factory.create(), versionNameProviderInstance, countryCodeProvider, environmentProvider));
      // Kirk is scoped. It needs the SharedPreferences and NetworkConfiguration providers assigned
      // above, a log sanitizer, and the UI-test flag from SampleAppDefaults.
      this.kirkProvider = DoubleCheck.provider(KirkModule_ProvideKirkFactory.create(kirkModuleParam, applicationProvider, environmentProvider, sharedPreferencesProvider, networkConfigurationProvider, KirkLogSanitizer_Factory.create(), SampleAppDefaults_ProvideRunningUiTestFactory.create()));
      this.connectivityManagerProvider = NetworkModule_ProvidesConnectivityManager$di_releaseFactory.create(networkModuleParam, applicationProvider);
      // The CrashLogger is scoped and passed to the error mapper, the base client, the token
      // client, the SnowPlow classes, the token parser and the account store, so all of them
      // report to one logger.
      this.crashLoggerProvider = DoubleCheck.provider(SampleLoggingModule_ProvidesCrashLoggerFactory.create(sampleLoggingModuleParam));
      this.gsonProvider = NetworkModule_ProvidesGson$di_releaseFactory.create(networkModuleParam);
      // Unscoped, with gsonProvider also unscoped. Each mapper therefore gets a new Gson, while
      // all mappers share the scoped CrashLogger.
      this.networkErrorResponseMapperProvider = NetworkErrorResponseMapper_Factory.create(crashLoggerProvider, gsonProvider);
      // Unscoped as well, so every base client built below gets a new LogstashInterceptor and a
      // new error mapper, all sharing one Kirk.
      this.logstashInterceptorProvider = NetworkModule_ProvidesLogstashInterceptor$di_releaseFactory.create(networkModuleParam, kirkProvider, connectivityManagerProvider, networkErrorResponseMapperProvider);
      this.defaultHeadersInterceptorProvider = DefaultHeadersInterceptor_Factory.create(networkConfigurationProvider);
      this.userAgentInterceptorProvider = NetworkModule_ProvidesUserAgentInterceptor$di_releaseFactory.create(networkModuleParam, networkConfigurationProvider);
      // The one Cache instance shared by every base client from baseClientProvider, by
      // baseBaseOkHttpClient() and by okHttpCache().
      this.commonCacheProvider = DoubleCheck.provider(NetworkModule_ProvidesCommonCache$di_releaseFactory.create(networkModuleParam, applicationProvider));
      this.optionalTrustManagerProvider = NetworkModule_ProvideX509TrustManager$di_releaseFactory.create(networkModuleParam);
      // The TLS socket factory is built from the same trust-manager provider as the client.
      // Neither is scoped, so each base client asks NetworkModule for both again.
      this.optionalTlsSocketFactoryProvider = NetworkModule_ProvideTLSSocketFactory$di_releaseFactory.create(networkModuleParam, optionalTrustManagerProvider);
      // baseClientProvider itself is unscoped. The token client, the Retrofit client, the auth
      // Retrofit and the Picasso downloader each call get() and so wrap separate base clients. All
      // of them share the Cache from commonCacheProvider and the CrashLogger.
      this.baseClientProvider = NetworkModule_ProvidesBaseOkHttpClientFactory.create(networkModuleParam, httpLoggingInterceptorProvider, logstashInterceptorProvider, defaultHeadersInterceptorProvider, userAgentInterceptorProvider, commonCacheProvider, optionalTrustManagerProvider, optionalTlsSocketFactoryProvider, crashLoggerProvider);
      // Header interceptor for REST calls, reading NetworkConfiguration and SharedPreferences. The
      // token client, the Retrofit client and the auth Retrofit each add it on top of their base
      // client.
      this.restApiHeadersInterceptorProvider = NetworkModule_ProvidesDefaultHeadersInterceptor$di_releaseFactory.create(networkModuleParam, networkConfigurationProvider, sharedPreferencesProvider);
      this.authStateHolder = InstanceFactory.create(authStateProviderParam);
      this.systemTimeProviderInstance = ConfigurationModule_ProvideSystemTimeProviderFactory.create(configurationModuleParam);
      // ApplicationInfo is scoped. ExperimentManager is its only consumer here, but
      // applicationInfo() returns the same instance.
      this.applicationInfoProvider = DoubleCheck.provider(ConfigurationModule_ProvideApplicationInfoFactory.create(configurationModuleParam, applicationProvider));
      // ExperimentManager is scoped. Every feature entry method and several providers call
      // experimentManagerProvider.get(), so every experiment decision in the component comes from
      // this one object. Its inputs include a system time provider, a performance logger, the
      // country code and the UI-test flag.
      this.experimentManagerProvider = DoubleCheck.provider(ConfigurationModule_ExperimentManagerFactory.create(configurationModuleParam, applicationProvider, systemTimeProviderInstance, crashLoggerProvider, SamplePerformanceModule_ProvidePerformanceLoggerFactory.create(), countryCodeProvider, applicationInfoProvider, SampleAppDefaults_ProvideRunningUiTestFactory.create()));
      // FeatureFlagManager is unscoped. Each consumer, here and in every feature entry method,
      // gets a new instance built from the country code and the Application.
      this.featureFlagManagerProvider = FeatureFlagModule_ProvidesFeatureFlagManager$di_releaseFactory.create(countryCodeProvider, applicationProvider);
      this.dataConsentOnHomeFeatureProvider = DataConsentOnHomeFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider);
      this.cookiesPreferenceRepositoryProvider = CookiesPreferenceRepository_Factory.create(sharedPreferencesProvider, SampleAppDefaults_ProvideCoroutineContextsFactory.create());
      // Consent use case chain: a data-consent feature, a repository over SharedPreferences and a
      // validity checker, all unscoped. Each consent interceptor therefore starts from its own
      // chain.
      this.cookiesPreferenceUseCaseProvider = CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory.create(cookiesPreferenceModuleParam, dataConsentOnHomeFeatureProvider, cookiesPreferenceRepositoryProvider, ConsentValidityChecker_Factory.create());
      // The consent-aware auth interceptor gets the same AuthStateProvider as
      // userAuthInterceptorProvider, plus the cookie preference use case.
      this.consentedPersonalisationAuthInterceptorProvider = ConsentedPersonalisationAuthInterceptor_Factory.create(authStateHolder, cookiesPreferenceUseCaseProvider);
      this.userAuthInterceptorProvider = NetworkModule_ProvidesUserAuthInterceptor$di_releaseFactory.create(networkModuleParam, authStateHolder);
      // The connectivity checker wraps a ConnectivityManager fetched per instance and the UI-test
      // flag. Only the client token provider consumes it here.
      this.connectivityCheckerProvider = UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory.create(utilitiesModuleParam, connectivityManagerProvider, SampleAppDefaults_ProvideRunningUiTestFactory.create());
      // The token client is scoped: one base client plus the REST headers, shared by every
      // kongRetrofit built from it.
      this.kongOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesKongOkHttpClientFactory.create(networkModuleParam, baseClientProvider, restApiHeadersInterceptorProvider));
      this.kongRetrofitProvider = NetworkModule_ProvidesKongRetrofit$di_releaseFactory.create(networkModuleParam, kongOkHttpClientProvider, gsonProvider, networkConfigurationProvider);
      this.allAppConfigurationsProvider = DoubleCheck.provider(ConfigurationModule_ProvideAllAppConfigurationsFactory.create(configurationModuleParam, applicationProvider));
      // Unscoped, but it reads the scoped AllAppConfigurations and picks the entry for the stored
      // country code and environment.
      this.appConfigurationProvider = ConfigurationModule_ProvideAppConfigurationFactory.create(configurationModuleParam, allAppConfigurationsProvider, countryCodeProvider, environmentProvider);
      // Token request parameters come from that AppConfiguration, the country code and the UI-test
      // flag.
      this.kongTokenRequestParamsProvider = NetworkModule_ProvidesKongTokenRequestParamsFactory.create(networkModuleParam, appConfigurationProvider, countryCodeProvider, SampleAppDefaults_ProvideRunningUiTestFactory.create());
      this.kongTokenServiceClientProvider = NetworkModule_ProvidesKongTokenServiceClientFactory.create(networkModuleParam, kongRetrofitProvider, kongTokenRequestParamsProvider, crashLoggerProvider);
      this.renvaLioPreferencesProvider = PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory.create(preferencesModuleParam, applicationProvider);
      // The client token provider is scoped, so the anonymous interceptors in both the Retrofit
      // client and the auth Retrofit use one token source. It receives the connectivity checker,
      // the token service client, the UI-test flag, RenvaLioPreferences and the CrashLogger.
      this.clientTokenProvider = DoubleCheck.provider(NetworkModule_ProvidesClientTokenProviderFactory.create(networkModuleParam, connectivityCheckerProvider, kongTokenServiceClientProvider, SampleAppDefaults_ProvideRunningUiTestFactory.create(), renvaLioPreferencesProvider, crashLoggerProvider));
      this.anonymousAuthInterceptorProvider = NetworkModule_ProvidesAnonymousAuthInterceptor$di_releaseFactory.create(networkModuleParam, clientTokenProvider);
      this.experimentsRequestInterceptorProvider = NetworkModule_ProvidesExperimentsRequestInterceptor$di_releaseFactory.create(networkModuleParam, sharedPreferencesProvider, GetExperimentValuesUseCase_Factory.create());
      this.firebaseAnalyticsProvider = AnalyticsModule_ProvidesFirebaseAnalyticsFactory.create(analyticsModuleParam, applicationProvider);
      // The Firebase wrapper is scoped. The unscoped FirebaseAnalytics provider is therefore read
      // only once, when the wrapper is first built.
      this.firebaseAnalyticsWrapperProvider = DoubleCheck.provider(AnalyticsModule_ProvidesFirebaseAnalyticsWrapperFactory.create(analyticsModuleParam, firebaseAnalyticsProvider));
      this.firebaseTrackerProvider = AnalyticsModule_ProvidesFirebaseTrackerFactory.create(analyticsModuleParam, firebaseAnalyticsWrapperProvider);
      this.analyticsProvider = AnalyticsModule_ProvidesAnalyticsFactory.create(analyticsModuleParam, firebaseTrackerProvider);
      // EventLogger takes the enable-analytics flag from SampleAppDefaults and an Analytics object
      // built over a new FirebaseTracker.
      this.eventLoggerProvider = EventsModule_ProvidesEventLoggerFactory.create(eventsModuleParam, SampleAppDefaults_ProvideEnableAnalyticsFactory.create(), analyticsProvider);
      // This use case needs SharedPreferences, an EventLogger, the experiment values use case and
      // Kirk. It is consumed by the response interceptor on the next line.
      this.logExperimentUseCaseProvider = LogExperimentAndAddToCacheUseCase_Factory.create(sharedPreferencesProvider, eventLoggerProvider, GetExperimentValuesUseCase_Factory.create(), kirkProvider);
      this.experimentsUsedResponseInterceptorProvider = NetworkModule_ProvidesRestaurantsExperimentsRequestInterceptor$di_releaseFactory.create(networkModuleParam, logExperimentUseCaseProvider);
      this.conversationNetworkInterceptorProvider = NetworkModule_ProvidesConversationNetworkInterceptor$di_releaseFactory.create(networkModuleParam, SampleAppDefaults_ProvideRunningUiTestFactory.create());
      // The Retrofit OkHttpClient is scoped. Over one base client it adds the REST headers,
      // consent auth, user auth, anonymous auth, experiment request and response interceptors, and
      // the conversation interceptor. retrofit() and baseOkHttpClient() both use this instance.
      this.retrofitOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitOkHttpClientFactory.create(networkModuleParam, baseClientProvider, restApiHeadersInterceptorProvider, consentedPersonalisationAuthInterceptorProvider, userAuthInterceptorProvider, anonymousAuthInterceptorProvider, experimentsRequestInterceptorProvider, experimentsUsedResponseInterceptorProvider, conversationNetworkInterceptorProvider));
      this.annotatedConverterFactoryProvider = NetworkModule_ProvidesAnnotatedConverterFactory$di_releaseFactory.create(networkModuleParam, gsonProvider);
      // The auth Retrofit is scoped and built on its own base client. It adds only the REST
      // headers, anonymous auth and conversation interceptors, with no user or consent auth, and
      // uses the annotated converter over Gson.
      this.authRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesAuthRetrofitOkHttpClientFactory.create(networkModuleParam, baseClientProvider, restApiHeadersInterceptorProvider, anonymousAuthInterceptorProvider, conversationNetworkInterceptorProvider, annotatedConverterFactoryProvider, networkConfigurationProvider));
      this.okHttp3DownloaderProvider = NetworkModule_ProvideOkHttp3Downloader$di_releaseFactory.create(networkModuleParam, baseClientProvider);
      // Picasso is scoped. Its downloader wraps a separate base client, so image requests get
      // logging, Logstash, headers, user agent and the shared cache, but none of the auth
      // interceptors.
      this.picassoProvider = DoubleCheck.provider(NetworkModule_ProvidePicasso$di_releaseFactory.create(networkModuleParam, applicationProvider, okHttp3DownloaderProvider));
      // FacebookWrapper is scoped. facebookWrapper() and every FacebookAnalyticsTool share it, and
      // it is built with the enable-analytics flag and the current AppConfiguration.
      this.facebookWrapperProvider = DoubleCheck.provider(AnalyticsModule_ProvideFacebookWrapperFactory.create(analyticsModuleParam, SampleAppDefaults_ProvideEnableAnalyticsFactory.create(), applicationProvider, appConfigurationProvider));
      this.iconographyLruCacheProvider = DoubleCheck.provider(UtilitiesModule_ProvideIconographyLruCache$di_releaseFactory.create(utilitiesModuleParam, applicationProvider));
      // The iconography formatter is scoped over the scoped LRU cache, so every formatted icon
      // goes through one cache.
      this.iconographyFormatterProvider = DoubleCheck.provider(UtilitiesModule_ProvideIconographyFormatterFactory$di_releaseFactory.create(utilitiesModuleParam, iconographyLruCacheProvider));
      this.imageUriProvider = DoubleCheck.provider(MediaModule_ProvidesImageUriProviderFactory.create(mediaModuleParam, CloudinaryTransformationsProvider_Factory.create(), countryCodeProvider, applicationProvider, networkConfigurationProvider));
      // ImageLoader is scoped and combines the shared Picasso with the shared image URI provider.
      // The URI provider builds URIs from a transformations provider, the country and the
      // NetworkConfiguration.
      this.imageLoaderProvider = DoubleCheck.provider(MediaModule_ProvidesImageLoaderFactory.create(mediaModuleParam, picassoProvider, imageUriProvider));
      this.snowPlowTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesSnowPlowTrackerFactory.create(analyticsModuleParam, crashLoggerProvider));
      // The Firebase analytics tool is scoped and holds both the shared wrapper and a tracker
      // built over that same wrapper.
      this.firebaseAnalyticsToolProvider = DoubleCheck.provider(AnalyticsModule_ProvidesFirebaseAnalyticsToolFactory.create(analyticsModuleParam, firebaseAnalyticsWrapperProvider, firebaseTrackerProvider));
      this.facebookAnalyticsToolProvider = AnalyticsModule_ProvidesFacebookAnalyticsToolFactory.create(analyticsModuleParam, SampleAppDefaults_ProvideEnableAnalyticsFactory.create(), facebookWrapperProvider);
      this.optimizelyAnalyticsToolProvider = AnalyticsModule_ProvidesOptimizelyAnalyticsToolFactory.create(analyticsModuleParam, experimentManagerProvider);
      this.snowPlowTrackerFeatureProvider = SnowPlowTrackerFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider);
      // Whether SnowPlow tracking is enabled comes from SnowPlowTrackerFeature, which reads the
      // shared ExperimentManager and a new FeatureFlagManager.
      this.isSnowPlowTrackerEnabledProvider = AnalyticsModule_ProvidesIsSnowPlowTrackerEnabledFactory.create(analyticsModuleParam, snowPlowTrackerFeatureProvider);
      this.snowPlowUnstructuredEventParserProvider = SnowPlowUnstructuredEventParser_Factory.create(crashLoggerProvider);
      this.snowPlowContextGeneratorProvider = SnowPlowContextGenerator_Factory.create(crashLoggerProvider);
      // The SnowPlow tool receives that enabled flag, the scoped SnowPlowTracker, the CrashLogger,
      // and screen-view, unstructured-event and context helpers. Of these, only the tracker is
      // shared.
      this.snowPlowAnalyticsToolProvider = SnowPlowAnalyticsTool_Factory.create(isSnowPlowTrackerEnabledProvider, snowPlowTrackerProvider, crashLoggerProvider, SnowPlowScreenViewEventParser_Factory.create(), snowPlowUnstructuredEventParserProvider, snowPlowContextGeneratorProvider);
      // AnalyticsTools is unscoped and gathers the Firebase, Facebook, Optimizely and SnowPlow
      // tools. Its only consumer is the scoped bootstrapGtmProvider, so the collection is built
      // once, when bootstrapGtmSdk() is first called.
      this.analyticsToolsProvider = AnalyticsModule_ProvidesAnalyticsToolsFactory.create(analyticsModuleParam, firebaseAnalyticsToolProvider, facebookAnalyticsToolProvider, optimizelyAnalyticsToolProvider, snowPlowAnalyticsToolProvider);
      this.bootstrapGtmProvider = DoubleCheck.provider(AnalyticsModule_ProvidesBootstrapGtmSdkFactory.create(analyticsModuleParam, analyticsToolsProvider, crashLoggerProvider));
      this.applicationScopeProvider = UtilitiesModule_ProvidesAppApplicationScope$di_releaseFactory.create(utilitiesModuleParam);
      this.authEventDispatcherProvider = DoubleCheck.provider(AuthenticationModule_ProvidesAuthEventDispatcherFactory.create());
      // StampCardsFeature is scoped. It shares the application scope, the scoped
      // AuthEventDispatcher and the ExperimentManager, and is built from SharedPreferences, the
      // country and a new FeatureFlagManager.
      this.stampCardsFeatureProvider = DoubleCheck.provider(StampCardsFeature_Factory.create(countryCodeProvider, applicationProvider, sharedPreferencesProvider, applicationScopeProvider, authEventDispatcherProvider, experimentManagerProvider, featureFlagManagerProvider));
      this.accountManagerProvider = DoubleCheck.provider(AccountStoreModule_ProvideAccountManagerFactory.create(applicationProvider));
      this.accountTypeProvider = DoubleCheck.provider(AccountStoreModule_ProvideAccountTypeFactory.create(applicationProvider));
      this.accountKeysProviderProvider = AccountStoreModule_ProvideAccountKeys$di_releaseFactory.create(applicationProvider, countryCodeProvider);
      this.parseTokenUseCaseProvider = ParseTokenUseCase_Factory.create(crashLoggerProvider);
      // The account store is scoped. It combines the scoped AccountManager and account type with
      // per-country account keys, a token parser, RenvaLioPreferences and the CrashLogger.
      this.accountStoreProvider = DoubleCheck.provider(AccountStoreModule_ProvidesAccountStoreFactory.create(accountManagerProvider, accountTypeProvider, accountKeysProviderProvider, parseTokenUseCaseProvider, renvaLioPreferencesProvider, crashLoggerProvider));
      // The location database is scoped, so the recent-search manager and recentSearchRepository()
      // work on one database.
      this.locationDatabaseProvider = DoubleCheck.provider(RecentSearchModule_ProvidesLocationDatabaseFactory.create(recentSearchModuleParam, applicationProvider));
      this.recentSearchDaoProvider = RecentSearchModule_ProvidesRecentSearchDaoFactory.create(recentSearchModuleParam, locationDatabaseProvider);
      this.recentSearchRepositoryProvider = RecentSearchModule_ProvidesRecentSearchRepositoryFactory.create(recentSearchModuleParam, recentSearchDaoProvider);
      // The manager is scoped, while the DAO and repository beneath it are unscoped. The manager's
      // single repository is created when the manager is first built.
      this.recentSearchManagerProvider = DoubleCheck.provider(RecentSearchModule_ProvidesRecentSearchManager$di_releaseFactory.create(recentSearchModuleParam, recentSearchRepositoryProvider, SampleAppDefaults_ProvideCoroutineContextsFactory.create(), SampleAppDefaults_ProvideRunningUiTestFactory.create()));
      // The basket data provider is scoped and depends on BasketModule alone.
      this.basketDataProviderProvider = DoubleCheck.provider(BasketModule_ProvidesBasketDataProvider$di_releaseFactory.create(basketModuleParam));
    }

    @Override
    public AccountManager accountManager() {
      // Returns the scoped AccountManager, which is the same instance the account store uses.
      return accountManagerProvider.get();
    }

    @Override
    public AccountStore accountStore() {
      return accountStoreProvider.get();
    }

    @Override
    public String accountType() {
      // Returns the scoped account type string computed once from the Application.
      return accountTypeProvider.get();
    }

    /**
     * Feature entry methods like this one construct a new feature object on every call. Each one
     * shares the scoped ExperimentManager but gets its own FeatureFlagManager from
     * featureFlagManager(). Callers that compare instances will not find them equal.
     */
    @Override
    public AllergyReminderDialogFeature allergyReminderDialogFeature() {
      return new AllergyReminderDialogFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public Analytics analytics() {
      // Builds a new Analytics around a new FirebaseTracker on each call. Both forward to the
      // scoped FirebaseAnalyticsWrapper, so events from different instances reach one wrapper.
      return AnalyticsModule_ProvidesAnalyticsFactory.providesAnalytics(analyticsModule, createFirebaseTracker());
    }

    @Override
    public AnnotatedConverterFactory annotatedConverterFactory() {
      // Builds a new converter factory over a new Gson on each call, separate from the one
      // captured by the auth Retrofit.
      return NetworkModule_ProvidesAnnotatedConverterFactory$di_releaseFactory.providesAnnotatedConverterFactory$di_release(networkModule, NetworkModule_ProvidesGson$di_releaseFactory.providesGson$di_release(networkModule));
    }

    @Override
    public AppConfiguration appConfiguration() {
      // Picks the configuration from the shared AllAppConfigurations using the stored country code
      // and environment. This is the same lookup appConfigurationProvider performs, but it returns
      // a new result per call.
      return ConfigurationModule_ProvideAppConfigurationFactory.provideAppConfiguration(configurationModule, allAppConfigurationsProvider.get(), countryCode, environment);
    }

    @Override
    public Application application() {
      return application;
    }

    @Override
    public ApplicationInfo applicationInfo() {
      // Returns the scoped ApplicationInfo, the same instance that was handed to the
      // ExperimentManager.
      return applicationInfoProvider.get();
    }

    @Override
    public AuthEventDispatcher authEventsDispatcher() {
      return authEventDispatcherProvider.get();
    }

    @Override
    public Retrofit authRetrofit() {
      // Returns the scoped auth Retrofit. Its client has anonymous auth only, so requests through
      // it carry no user token interceptor.
      return authRetrofitProvider.get();
    }

    @Override
    public AuthStateProvider authStateProvider() {
      return authStateProvider;
    }

    @Override
    public OkHttpClient baseBaseOkHttpClient() {
      // Builds a brand-new bare OkHttpClient on every call, with its own logging, Logstash,
      // header, user-agent and TLS pieces. Only the cache and the CrashLogger are shared. No auth
      // or experiment interceptors are added.
      return NetworkModule_ProvidesBaseOkHttpClientFactory.providesBaseOkHttpClient(networkModule, NetworkModule_ProvidesHttpLoggingInterceptor$di_releaseFactory.providesHttpLoggingInterceptor$di_release(networkModule), createLogstashInterceptor(), createDefaultHeadersInterceptor(), createUserAgentInterceptor(), commonCacheProvider.get(), NetworkModule_ProvideX509TrustManager$di_releaseFactory.provideX509TrustManager$di_release(networkModule), createTlsSocketFactory(), crashLoggerProvider.get());
    }

    @Override
    public OkHttpClient baseOkHttpClient() {
      // Returns the scoped Retrofit OkHttpClient with the full auth and experiment interceptor
      // stack, the same instance retrofit() uses. The bare client comes from
      // baseBaseOkHttpClient().
      return retrofitOkHttpClientProvider.get();
    }

    @Override
    public BasketDataProvider basketDataProvider() {
      return basketDataProviderProvider.get();
    }

    @Override
    public BootstrapGtmSdk bootstrapGtmSdk() {
      // Returns the scoped GTM bootstrapper. The first call also builds the four analytics tools
      // it receives.
      return bootstrapGtmProvider.get();
    }

    @Override
    public BuildDateVersionCheckFeature buildDateVersionCheckFeature() {
      return new BuildDateVersionCheckFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public CallRestaurantButtonOrderDetailsFeature callRestaurantButtonOrderDetailsFeature() {
      // This feature variant also takes the stored country code, so its behaviour can depend on
      // the component's country. The other methods that pass countryCode follow the same pattern.
      return new CallRestaurantButtonOrderDetailsFeature(experimentManagerProvider.get(), featureFlagManager(), countryCode);
    }

    @Override
    public CheekyTuesdaySerpPromoTextFeature cheekyTuesdaySerpPromoTextFeature() {
      return new CheekyTuesdaySerpPromoTextFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public ConnectivityChecker connectivityChecker() {
      // Creates a new checker per call over a fresh ConnectivityManager lookup. The UI-test flag
      // is read directly from SampleAppDefaults.INSTANCE.
      return UtilitiesModule_ProvideConnectivityChecker$di_releaseFactory.provideConnectivityChecker$di_release(utilitiesModule, connectivityManager(), SampleAppDefaults.INSTANCE.provideRunningUiTest());
    }

    @Override
    public ConnectivityManager connectivityManager() {
      // Asks NetworkModule for the system ConnectivityManager on each call, using the stored
      // Application.
      return NetworkModule_ProvidesConnectivityManager$di_releaseFactory.providesConnectivityManager$di_release(networkModule, application);
    }

    @Override
    public GetCookiesPreferenceUseCase cookiesPreferenceUseCase() {
      // Builds the whole consent chain fresh on each call: the data-consent feature, the
      // repository, and a new ConsentValidityChecker.
      return CookiesPreferenceModule_ProvideCookiesPreferenceUseCaseFactory.provideCookiesPreferenceUseCase(cookiesPreferenceModule, createDataConsentOnHomeFeature(), createCookiesPreferenceRepository(), new ConsentValidityChecker());
    }

    @Override
    public CoroutineContexts coroutineContexts() {
      // Coroutine contexts come from a static SampleAppDefaults method. The same method backs the
      // cookie repository and the recent-search manager.
      return SampleAppDefaults_ProvideCoroutineContextsFactory.provideCoroutineContexts();
    }

    @Override
    public CountdownTimerFeature countdownTimerFeature() {
      return new CountdownTimerFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public CountryCode countryCode() {
      return countryCode;
    }

    @Override
    public CrashLogger crashLogger() {
      // Returns the scoped CrashLogger shared by the network, analytics and account parts of the
      // graph.
      return crashLoggerProvider.get();
    }

    @Override
    public CuisineCarouselSeeMoreFeature cuisineSeeMoreFeature() {
      return new CuisineCarouselSeeMoreFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public DebugPreferences debugPreferences() {
      // Builds DebugPreferences from PreferencesModule alone on each call.
      // providesGetReleaseTrack() makes its own instance the same way.
      return PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory.provideRenvaLioDebugPreferences$di_release(preferencesModule);
    }

    @Override
    public DistanceFormatter distanceFormatter() {
      // Builds a distance formatter for the stored country code on each call. Unlike
      // moneyFormatter(), it is not cached.
      return UtilitiesModule_ProvideDistanceFormatter$di_releaseFactory.provideDistanceFormatter$di_release(utilitiesModule, countryCode);
    }

    @Override
    public Environment environment() {
      return environment;
    }

    @Override
    public Set<Environment> environments() {
      // Builds the set of environments available for the stored country code on each call.
      return ConfigurationModule_ProvideEnvironmentsFactory.provideEnvironments(configurationModule, countryCode);
    }

    @Override
    public EventLogger eventLogger() {
      // Builds a new EventLogger on each call over a new Analytics from analytics(). Separate
      // loggers still end at the one shared FirebaseAnalyticsWrapper.
      return EventsModule_ProvidesEventLoggerFactory.providesEventLogger(eventsModule, SampleAppDefaults.INSTANCE.provideEnableAnalytics(), analytics());
    }

    @Override
    public EventTracker eventTracker() {
      // Wraps a newly created EventLogger on each call.
      return EventsModule_ProvideEventTrackerFactory.provideEventTracker(eventsModule, eventLogger());
    }

    @Override
    public ExperimentApiManager experimentApiManager() {
      // Builds a new ExperimentApi on each call, with a new Retrofit, request factory and
      // transformer, and pairs it with SharedPreferences. A caller that needs one manager has to
      // keep the returned instance.
      return ExperimentApiManager_Factory.newInstance(createExperimentApi(), sharedPreferences());
    }

    @Override
    public ExperimentImpressionTracker experimentImpressionTracker() {
      // Combines a new EventLogger with the shared Kirk on each call.
      return new ExperimentImpressionTracker(eventLogger(), kirkProvider.get());
    }

    @Override
    public ExperimentManager experimentManager() {
      return experimentManagerProvider.get();
    }

    @Override
    public FacebookAnalyticsTool facebookAnalyticsTool() {
      // Creates a new Facebook analytics tool on each call. It always wraps the scoped
      // FacebookWrapper, and the enable-analytics flag is read from SampleAppDefaults.INSTANCE.
      return AnalyticsModule_ProvidesFacebookAnalyticsToolFactory.providesFacebookAnalyticsTool(analyticsModule, SampleAppDefaults.INSTANCE.provideEnableAnalytics(), facebookWrapperProvider.get());
    }

    @Override
    public FacebookWrapper facebookWrapper() {
      return facebookWrapperProvider.get();
    }

    @Override
    public FeatureFlagManager featureFlagManager() {
      // Builds a new FeatureFlagManager from the stored country code and Application on each call.
      // Every feature entry method calls this.
      return FeatureFlagModule_ProvidesFeatureFlagManager$di_releaseFactory.providesFeatureFlagManager$di_release(countryCode, application);
    }

    @Override
    public FirebaseAnalyticsWrapper firebaseAnalyticsWrapper() {
      return firebaseAnalyticsWrapperProvider.get();
    }

    @Override
    public GeocodableAddressValidationFeature geocodableAddressValidationFeature() {
      return new GeocodableAddressValidationFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public GeocodableDeliveryBasketFeature geocodableDeliveryBasketFeature() {
      return new GeocodableDeliveryBasketFeature(experimentManagerProvider.get(), featureFlagManager(), countryCode);
    }

    @Override
    public GlazeOrderHistoryFeature glazeOrderHistoryFeature() {
      return new GlazeOrderHistoryFeature(experimentManagerProvider.get(), featureFlagManager(), countryCode);
    }

    @Override
    public GlobalCheckoutOrderDetailsApiFeature globalCheckoutOrderDetailsApiFeature() {
      return new GlobalCheckoutOrderDetailsApiFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public GooglePayVoucherFeature googlePayVoucherFeature() {
      return new GooglePayVoucherFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public GrowthOfferFeature growthOfferFeature() {
      return new GrowthOfferFeature(experimentManagerProvider.get(), featureFlagManager(), countryCode);
    }

    @Override
    public Gson gson() {
      // Builds a new Gson from NetworkModule on each call, separate from the instances the
      // providers create.
      return NetworkModule_ProvidesGson$di_releaseFactory.providesGson$di_release(networkModule);
    }

    @Override
    public HelpCentreFeature helpCentreFeature() {
      return new HelpCentreFeature(experimentManagerProvider.get(), featureFlagManager(), countryCode);
    }

    @Override
    public HelpChatRoutingDeliveryTypeFeature helpChatRoutingDeliveryTypeFeature() {
      return new HelpChatRoutingDeliveryTypeFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public HighlightedAllergensInfoFeature highlightedAllergensInfoFeature() {
      return new HighlightedAllergensInfoFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public HomeRecentOrderFeedbackFeature homeRecentOrderFeedbackFeature() {
      return new HomeRecentOrderFeedbackFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public IconographyFormatFactory iconographyFormatFactory() {
      // Returns the scoped iconography formatter, which always uses the scoped LRU cache returned
      // by iconographyLruCache().
      return iconographyFormatterProvider.get();
    }

    @Override
    public IconographyLruCache iconographyLruCache() {
      return iconographyLruCacheProvider.get();
    }

    @Override
    public ImageLoader imageLoader() {
      // Returns the scoped ImageLoader, which loads through the shared Picasso.
      return imageLoaderProvider.get();
    }

    @Override
    public RenvaLioPreferences renvaLioPreferences() {
      // Asks PreferencesModule for RenvaLioPreferences with the Application on each call. Because
      // renvaLioPreferencesProvider is unscoped too, the component caches none of these.
      return PreferencesModule_ProvideRenvaLioPreferences$di_releaseFactory.provideRenvaLioPreferences$di_release(preferencesModule, application);
    }

    @Override
    public Kirk kirk() {
      // Returns the scoped Kirk, the same instance used by the Logstash interceptors and the
      // experiment logging use case.
      return kirkProvider.get();
    }

    @Override
    public LocateMeFeature locateMeFeature() {
      return new LocateMeFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public MenuHeroCloudinaryFeature menuHeroCloudinaryFeature() {
      return new MenuHeroCloudinaryFeature(experimentManagerProvider.get(), featureFlagManager(), countryCode);
    }

    @Override
    public MoneyFormatter moneyFormatter() {
      // Returns the scoped MoneyFormatter for the stored country.
      return moneyFormatterProvider.get();
    }

    @Override
    public NetworkConfiguration networkConfiguration() {
      // Returns the scoped NetworkConfiguration that all network pieces read.
      return networkConfigurationProvider.get();
    }

    @Override
    public Cache okHttpCache() {
      // Returns the one Cache shared by every base client.
      return commonCacheProvider.get();
    }

    @Override
    public OpenHomeFeature openHomeFeature() {
      return new OpenHomeFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public OrderTrackingFeedbackFeature orderTrackingFeedbackFeature() {
      return new OrderTrackingFeedbackFeature(experimentManagerProvider.get(), featureFlagManager(), countryCode);
    }

    @Override
    public OrdersAwaitingConfirmationOrderStatusFeature ordersAwaitingConfirmationOrderStatusFeature() {
      return new OrdersAwaitingConfirmationOrderStatusFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public OrdersEtaInThePastFeature ordersEtaInThePast() {
      return new OrdersEtaInThePastFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public PerformanceLogger performanceLogger() {
      // The performance logger comes from a static method. The same factory supplies the
      // ExperimentManager's performance logger.
      return SamplePerformanceModule_ProvidePerformanceLoggerFactory.providePerformanceLogger();
    }

    @Override
    public PersonalisedTopCuisinesFeature personalisedTopCuisinesFeature() {
      return new PersonalisedTopCuisinesFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public Picasso picasso() {
      // Returns the scoped Picasso, whose downloader wraps its own base client.
      return picassoProvider.get();
    }

    @Override
    public PlasticWasteInfoFeature plasticWasteInfoFeature() {
      return new PlasticWasteInfoFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public PrepopulateNewAddressesFeature prepopulateNewAddressesFeature() {
      return new PrepopulateNewAddressesFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public PrettyDateFormatter prettyDateFormatter() {
      // Builds a date formatter from the Application on each call.
      return UtilitiesModule_ProvidesPrettyDateFormatter$di_releaseFactory.providesPrettyDateFormatter$di_release(utilitiesModule, application);
    }

    @Override
    public ApplicationScope providesAppApplicationScope() {
      // Asks UtilitiesModule on each call. Whether the scope returned is the same object each time
      // depends on that module method.
      return UtilitiesModule_ProvidesAppApplicationScope$di_releaseFactory.providesAppApplicationScope$di_release(utilitiesModule);
    }

    @Override
    public GetReleaseTrack providesGetReleaseTrack() {
      // Builds GetReleaseTrack over a freshly obtained DebugPreferences on each call.
      return ConfigurationModule_ProvideGetReleaseTrackFactory.provideGetReleaseTrack(configurationModule, PreferencesModule_ProvideRenvaLioDebugPreferences$di_releaseFactory.provideRenvaLioDebugPreferences$di_release(preferencesModule));
    }

    @Override
    public RavelinIdProvider ravelinIdProvider() {
      // The Ravelin ID provider comes from a static sample module method, not from any module
      // instance held here.
      return SampleRavelinModule_ProvidesRavelinFactory.providesRavelin();
    }

    @Override
    public RecentSearchManager recentSearchManager() {
      // Returns the scoped manager, which sits on the shared LocationDatabase.
      return recentSearchManagerProvider.get();
    }

    @Override
    public RecentSearchRepository recentSearchRepository() {
      // Creates a new repository over a new DAO on each call. Both reach the same scoped
      // LocationDatabase as recentSearchManager().
      return RecentSearchModule_ProvidesRecentSearchRepositoryFactory.providesRecentSearchRepository(recentSearchModule, createRecentSearchDao());
    }

    @Override
    public RecommendedRestaurantsFeature recommendedRestaurantsFeature() {
      return new RecommendedRestaurantsFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public RecommendedRestaurantsSeeAllFeature recommendedRestaurantsSeeAllFeature() {
      return new RecommendedRestaurantsSeeAllFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public Retrofit retrofit() {
      // Builds a new Retrofit on each call, on the shared Retrofit OkHttpClient, with a new
      // annotated converter factory and the shared NetworkConfiguration. Interceptor state is
      // therefore shared across all returned Retrofit instances.
      return NetworkModule_ProvidesRetrofit$di_releaseFactory.providesRetrofit$di_release(networkModule, retrofitOkHttpClientProvider.get(), annotatedConverterFactory(), networkConfigurationProvider.get());
    }

    @Override
    public boolean runningUiTest() {
      // Reads the UI-test flag from the SampleAppDefaults singleton on each call.
      return SampleAppDefaults.INSTANCE.provideRunningUiTest();
    }

    @Override
    public ScreenUtils screenUtils() {
      // Returns the ScreenUtils instance that UtilitiesModule produces, asking the module on each
      // call.
      return UtilitiesModule_ProvidesPreferences$di_releaseFactory.providesPreferences$di_release(utilitiesModule);
    }

    @Override
    public SharedPreferences sharedPreferences() {
      // Asks PreferencesModule for SharedPreferences with the stored Application on each call. The
      // cookie repository, the experiments request factory and experimentApiManager() all use it.
      return PreferencesModule_ProvidesPreferences$di_releaseFactory.providesPreferences$di_release(preferencesModule, application);
    }

    @Override
    public SnowPlowTracker snowPlowTracker() {
      return snowPlowTrackerProvider.get();
    }

    @Override
    public SpannableBuilder spannableBuilder() {
      // Builds a SpannableBuilder from UtilitiesModule on each call.
      return UtilitiesModule_ProvideSpannableBuilder$di_releaseFactory.provideSpannableBuilder$di_release(utilitiesModule);
    }

    @Override
    public StampCardsFeature stampCardsFeature() {
      // Returns the scoped StampCardsFeature, unlike the other feature methods, which build a new
      // object per call.
      return stampCardsFeatureProvider.get();
    }

    @Override
    public TelephonyManager telephonyManager() {
      // Asks UtilitiesModule for the TelephonyManager with the stored Application on each call.
      return UtilitiesModule_ProvidesTelephonyManager$di_releaseFactory.providesTelephonyManager$di_release(utilitiesModule, application);
    }

    @Override
    public LorroviaFeature lorroviaFeature() {
      return new LorroviaFeature(experimentManagerProvider.get(), featureFlagManager());
    }

    @Override
    public VersionNameProvider versionNameProvider() {
      // Builds a version name provider from the Application on each call. It is separate from
      // versionNameProviderInstance, which feeds NetworkConfiguration.
      return ConfigurationModule_ProvideVersionNameProviderFactory.provideVersionNameProvider(configurationModule, application);
    }

    /**
     * Collects the four required inputs. Setters may be called in any order, each returns this for
     * chaining, and calling one again overwrites the earlier value.
     */
    private static final class ComponentBuilder implements SampleAppComponent.Builder {
      private Application applicationValue;

      private CountryCode countryCodeValue;

      private Environment environmentValue;

      private AuthStateProvider authStateProviderValue;

      @Override
      public ComponentBuilder application(Application application) {
        // checkNotNull rejects null immediately with a NullPointerException, so a bad value
        // surfaces at the setter rather than at build().
        this.applicationValue = Preconditions.checkNotNull(application);
        return this;
      }

      @Override
      public ComponentBuilder authStateProvider(AuthStateProvider authStateProvider) {
        // The stored AuthStateProvider is the one every auth interceptor and authStateProvider()
        // will share.
        this.authStateProviderValue = Preconditions.checkNotNull(authStateProvider);
        return this;
      }

      @Override
      public SampleAppComponent build() {
        // Each required value must have been set, or checkBuilderRequirement throws
        // IllegalStateException naming the missing type. For example, calling build() after only
        // application(...) and countryCode(...) fails on Environment.
        Preconditions.checkBuilderRequirement(applicationValue, Application.class);
        Preconditions.checkBuilderRequirement(countryCodeValue, CountryCode.class);
        Preconditions.checkBuilderRequirement(environmentValue, Environment.class);
        Preconditions.checkBuilderRequirement(authStateProviderValue, AuthStateProvider.class);
        // Every build() creates new module instances. Scoped objects such as the
        // ExperimentManager, the clients and the cache are therefore never shared between
        // components, even when two come from the same builder.
        return new DaggerSampleAppComponent(new AnalyticsModule(), new BasketModule(), new ConfigurationModule(), new CookiesPreferenceModule(), new EventsModule(), new ExperimentsApiModule(), new KirkModule(), new SampleLoggingModule(), new PreferencesModule(), new MediaModule(), new NetworkModule(), new UtilitiesModule(), new RecentSearchModule(), applicationValue, countryCodeValue, environmentValue, authStateProviderValue);
      }

      @Override
      public ComponentBuilder countryCode(CountryCode countryCode) {
        // The country code chosen here fixes the money and distance formatting, the feature flags,
        // the app configuration and the account keys for this component.
        this.countryCodeValue = Preconditions.checkNotNull(countryCode);
        return this;
      }

      @Override
      public ComponentBuilder environment(Environment environment) {
        // The environment chosen here, together with the country, selects the AppConfiguration and
        // feeds NetworkConfiguration and Kirk.
        this.environmentValue = Preconditions.checkNotNull(environment);
        return this;
      }
    }
}
