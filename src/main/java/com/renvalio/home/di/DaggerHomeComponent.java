/*
 * Builds the object graph for the home screen and the recent-order feedback dialog from an
 * app-wide AppComponent plus the host Activity. The builder insists on AppComponent and Activity,
 * then the constructor runs initialize, which wires a chain of providers in dependency order
 * without creating any dependency yet. A few providers are wrapped in DoubleCheck or SingleCheck,
 * so one instance lives as long as this component; the private factory methods instead build fresh
 * objects on every call. The two inject methods are the entry points: they fill the fragments'
 * members from those factory methods, the cached providers and AppComponent getters that throw on
 * null.
 */
package com.renvalio.home.di;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.appboy.Appboy;
import com.google.gson.Gson;
import com.renvalio.analytics.EventLogger;
import com.renvalio.app.prefs.RenvaLioPreferences;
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
import com.renvalio.authorization.api.tracking.AuthEventLogger;
import com.renvalio.authorization.api.tracking.IdentifyEventLogger;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.braze.di.BrazeModule;
import com.renvalio.braze.di.BrazeModule_ProvidesAppboyFactory;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.consumer.api.client.ConsumerClient;
import com.renvalio.consumer.api.local.NotificationPreferencesLocalDataSource;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesConsumerClientFactory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.cuisines.api.CuisineService;
import com.renvalio.di.AppComponent;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvideUkAccountServiceClient$di_releaseFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvidesAuthenticationClientFactory;
import com.renvalio.di.modules.AuthorizationApiModule_ProvidesAuthorizationServiceFactory;
import com.renvalio.dispatcher.OfferListDispatcher;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.experiment.fullstack.Favourites2Feature;
import com.renvalio.home.GetUserLastSearchLocationUseCase;
import com.renvalio.home.HomeContentAssembler;
import com.renvalio.home.HomeContentOrderUseCase;
import com.renvalio.home.HomeFragment;
import com.renvalio.home.HomeFragment_MembersInjector;
import com.renvalio.home.HomeViewModel;
import com.renvalio.home.api.HomeContentService;
import com.renvalio.home.euro2020.Euro2020Analytics;
import com.renvalio.home.euro2020.Euro2020ContentDescriptionProvider;
import com.renvalio.home.euro2020.HomePromotionEuro2020UseCase;
import com.renvalio.home.featureflags.ActiveBasketFinderOnHomeFeature;
import com.renvalio.home.featureflags.DishRecommendationsOnHomeFeature;
import com.renvalio.home.featureflags.HomeContentRepositoryKongMigrationFeature;
import com.renvalio.home.featureflags.HomeDishRecommendationsWidgetBottomFeature;
import com.renvalio.home.featureflags.HomeGoToInFlightOrderFeature;
import com.renvalio.home.recentorderfeedback.model.RecentOrderFeedbackEventLogger;
import com.renvalio.home.recentorderfeedback.model.RecentOrderFeedbackEventLogger_Factory;
import com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackDialogFragment;
import com.renvalio.home.recentorderfeedback.view.RecentOrderFeedbackDialogFragment_MembersInjector;
import com.renvalio.home.recentorderfeedback.viewmodel.RecentOrderFeedbackViewModel;
import com.renvalio.home.recentorderfeedback.viewmodel.RecentOrderFeedbackViewModel_Factory;
import com.renvalio.home.repository.HomeContentRepository;
import com.renvalio.home.tracking.CarouselDataTracker;
import com.renvalio.home.tracking.HomeTracker;
import com.renvalio.kirk.Kirk;
import com.renvalio.location.AndroidLocationWrapper;
import com.renvalio.location.AndroidLocationWrapper_Factory;
import com.renvalio.location.LocationFinder;
import com.renvalio.location.LocationServiceProd;
import com.renvalio.location.LocationServiceProd_Factory;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.di.LocationOverridableModule_Companion_ProvidesLocationFinderFactory;
import com.renvalio.location.ui.autocomplete.ChooseAddressViewModel;
import com.renvalio.location.ui.autocomplete.ChooseAddressViewModel_Factory;
import com.renvalio.location.util.ProductionSuggestionSourceChecker;
import com.renvalio.location.util.ProductionSuggestionSourceChecker_Factory;
import com.renvalio.logging.CrashLogger;
import com.renvalio.notificationprefs.usecase.ShouldShowCookiesDialogUseCase;
import com.renvalio.offers.analytics.CardAnalytics;
import com.renvalio.offers.featureflags.FirstTimeCustomerFeature;
import com.renvalio.offers.featureflags.FirstTimeCustomerFeature_Factory;
import com.renvalio.offers.featureflags.HomeNotificationFeature;
import com.renvalio.offers.featureflags.HomeNotificationFeature_Factory;
import com.renvalio.offers.featureflags.HomeOfferBannerFeature;
import com.renvalio.offers.featureflags.HomePromotion1Feature;
import com.renvalio.offers.featureflags.HomePromotion2Feature;
import com.renvalio.offers.featureflags.HomePromotionEuro2020Feature;
import com.renvalio.offers.featureflags.HomePromotionsBrandFilterFeature;
import com.renvalio.offers.logging.OffersLogger;
import com.renvalio.offers.logging.OffersLogger_Factory;
import com.renvalio.offers.ui.homepromotion.HomeNotificationUseCase;
import com.renvalio.offers.ui.homepromotion.HomeNotificationUseCaseV2;
import com.renvalio.offers.ui.homepromotion.HomeNotificationUseCaseV2_Factory;
import com.renvalio.offers.ui.homepromotion.HomeNotificationUseCase_Factory;
import com.renvalio.offers.ui.homepromotion.HomePromotion1UseCase;
import com.renvalio.offers.ui.homepromotion.HomePromotion1UseCaseV2;
import com.renvalio.offers.ui.homepromotion.HomePromotion1UseCaseV2_Factory;
import com.renvalio.offers.ui.homepromotion.HomePromotion1UseCase_Factory;
import com.renvalio.offers.ui.homepromotion.HomePromotionSecondaryCarouselUseCase;
import com.renvalio.offers.ui.homepromotion.HomePromotionSecondaryCarouselUseCaseV2;
import com.renvalio.offers.ui.homepromotion.HomePromotionSecondaryCarouselUseCaseV2_Factory;
import com.renvalio.offers.ui.homepromotion.HomePromotionSecondaryCarouselUseCase_Factory;
import com.renvalio.offers.ui.homepromotion.HomePromotions;
import com.renvalio.offers.ui.viewoffers.OffersBannerContentDescriptionProvider;
import com.renvalio.offers.ui.viewoffers.OffersBannerViewHolderFactory;
import com.renvalio.offers.ui.viewoffers.OffersBannerVisibilityUseCase;
import com.renvalio.offers.validation.CardAuthValidator;
import com.renvalio.offers.validation.CardAuthValidator_Factory;
import com.renvalio.offers.validation.CardDataValidator;
import com.renvalio.offers.validation.CardDataValidator_Factory;
import com.renvalio.offers.validation.CardFeatureValidator;
import com.renvalio.offers.validation.CardFeatureValidator_Factory;
import com.renvalio.offers.validation.CardTimeValidator;
import com.renvalio.offers.validation.CardTimeValidator_Factory;
import com.renvalio.offers.validation.CardValidator;
import com.renvalio.offers.validation.CardValidator_Factory;
import com.renvalio.ordersapi.di.OrdersApiModule_ProvideNetworkExecutor$orders_api_renvalioReleaseFactory;
import com.renvalio.ordersapi.di.OrdersApiModule_ProvideOrderOrchestratorKongService$orders_api_renvalioReleaseFactory;
import com.renvalio.ordersapi.di.OrdersApiModule_ProvideOrdersRepository$orders_api_renvalioReleaseFactory;
import com.renvalio.ordersapi.model.GetInFlightOrderUseCase;
import com.renvalio.ordersapi.repository.OrdersRepository;
import com.renvalio.ordersapi.service.OrderOrchestratorKongService;
import com.renvalio.smartlock.SimpleSmartLock;
import com.renvalio.smartlock.di.SmartLockModule_ProvidesSimpleSmartLockFactory;
import com.renvalio.utilities.api.hms.MobileServicesChecker;
import com.renvalio.utilities.language.LanguageFactory;
import com.renvalio.utilities.language.QualifyAcceptLanguageHeaderValue;
import com.renvalio.utilities.viewmodel.ViewModelFactory;
import com.renvalio.utilities.viewmodel.ViewModelFactory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.time.Clock;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements HomeComponent for one Activity. Instances come only through builder(), because the
 * constructor is private. The suppressed unchecked and raw-type warnings cover the raw Provider
 * casts in initialize.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHomeComponent implements HomeComponent {
  // Source of every app-wide dependency. Pass-through methods and providers query it on each use
  // rather than caching its answers.
  private final AppComponent appComponent;

  // Created fresh by the builder. It is read both by providesAppboyProvider and by appboy(), so
  // the two Appboy paths go through the same module object.
  private final BrazeModule brazeModule;

  // Never null, because build() refuses to run without it. activity() returns it, and resources()
  // derives from it.
  private final Activity activity;

  private final DaggerHomeComponent self = this;

  // The provider fields below are written once in initialize and never reassigned. Only the
  // DoubleCheck and SingleCheck ones keep an instance between get() calls.
  private Provider<Retrofit> retrofitProvider;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  // Cached per component, so every HomeContentRepository built by homeContentRepository() receives
  // the same HomeContentService.
  private Provider<HomeContentService> providesRecommendedRestaurantKongServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<Appboy> providesAppboyProvider;

  private Provider<Kirk> kirkProvider;

  private Provider<OffersLogger> offersLoggerProvider;

  private Provider<CardDataValidator> cardDataValidatorProvider;

  private Provider<AuthStateProvider> authStateProviderProvider;

  private Provider<CardAuthValidator> cardAuthValidatorProvider;

  // Cached per component. One Clock is shared by both CardTimeValidator paths and by
  // HomeViewModel.Factory.
  private Provider<Clock> providesClockProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CrashLogger> crashLoggerProvider;

  private Provider<CardTimeValidator> cardTimeValidatorProvider;

  private Provider<ExperimentManager> experimentManagerProvider;

  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  private Provider<FirstTimeCustomerFeature> firstTimeCustomerFeatureProvider;

  private Provider<CardFeatureValidator> cardFeatureValidatorProvider;

  // Combines the four card validator providers. None of them caches, so each get() yields a new
  // validator tree.
  private Provider<CardValidator> cardValidatorProvider;

  private Provider<HomePromotion1UseCase> homePromotion1UseCaseProvider;

  private Provider<HomePromotion1UseCaseV2> homePromotion1UseCaseV2Provider;

  private Provider<HomeNotificationUseCase> homeNotificationUseCaseProvider;

  private Provider<HomeNotificationFeature> homeNotificationFeatureProvider;

  private Provider<HomePromotionSecondaryCarouselUseCase> homePromotionSecondaryCarouselUseCaseProvider;

  private Provider<HomeNotificationUseCaseV2> homeNotificationUseCaseV2Provider;

  private Provider<HomePromotionSecondaryCarouselUseCaseV2> homePromotionSecondaryCarouselUseCaseV2Provider;

  private Provider<AppConfiguration> appConfigurationProvider;

  private Provider<CountryCode> countryCodeProvider;

  private Provider<ProductionSuggestionSourceChecker> productionSuggestionSourceCheckerProvider;

  private Provider<RecentSearchManager> recentSearchManagerProvider;

  // Cached per component. homeViewModelFactory() reads it, so repeated fragment injections in one
  // component share the use case.
  private Provider<GetUserLastSearchLocationUseCase> getUserLastSearchLocationUseCaseProvider;

  private Provider<Activity> activityProvider;

  // Cached per component and built from the Activity instance provider, so it belongs to this
  // activity.
  private Provider<SimpleSmartLock> providesSimpleSmartLockProvider;

  private Provider<EventLogger> eventLoggerProvider;

  private Provider<CoroutineContexts> coroutineContextsProvider;

  private Provider<RecentOrderFeedbackEventLogger> recentOrderFeedbackEventLoggerProvider;

  private Provider<RecentOrderFeedbackViewModel> recentOrderFeedbackViewModelProvider;

  private Provider<AndroidLocationWrapper> androidLocationWrapperProvider;

  private Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private Provider<LocationServiceProd> locationServiceProdProvider;

  private Provider<ChooseAddressViewModel> chooseAddressViewModelProvider;

  // Keys each supported ViewModel class to a provider for it. It is consumed only by
  // ViewModelFactory_Factory in initialize.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // SingleCheck-cached. Every RecentOrderFeedbackDialogFragment injected through this component
  // receives the same ViewModelFactory.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  // The three fields are stored before initialize runs. Instance methods such as resources() and
  // appboy() read the fields rather than the parameters.
  private DaggerHomeComponent(BrazeModule brazeModuleParam, AppComponent appComponentParam,
      Activity activityParam, Fragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.brazeModule = brazeModuleParam;
    this.activity = activityParam;
    // This has to run here, because inject and every method that reads a provider field would
    // otherwise see null providers.
    initialize(brazeModuleParam, appComponentParam, activityParam, fragmentParam);

  }

  // Every call returns an independent builder. Each component it builds gets its own cached
  // instances, so two components share nothing except what AppComponent returns.
  public static HomeComponent.Builder builder() {
    return new HomeComponentBuilder();
  }

  // This is not cached. homeViewModelFactory() passes ordersRepository() and this use case side by
  // side, so the use case wraps a different OrdersRepository instance from the one the factory
  // receives directly.
  private GetInFlightOrderUseCase getInFlightOrderUseCase() {
    return new GetInFlightOrderUseCase(ordersRepository());
  }

  // Each assignment reads only fields set above it, because a factory keeps the provider
  // references it is handed at creation. Moving a line above one of its inputs would pass a null
  // provider in. Nothing is instantiated here; objects appear only when get() is called later.
  @SuppressWarnings("unchecked")
  private void initialize(final BrazeModule brazeModuleParam, final AppComponent appComponentParam,
      final Activity activityParam, final Fragment fragmentParam) {
    // Pass-through providers like this one ask AppComponent on every get(), not now, so a null
    // from AppComponent surfaces at first use.
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.networkConfigurationProvider = new NetworkConfigurationProvider(appComponentParam);
    // DoubleCheck keeps the first service it builds for the component's lifetime. It locks only
    // while that first instance is being created.
    this.providesRecommendedRestaurantKongServiceProvider = DoubleCheck.provider(HomeModule_Companion_ProvidesRecommendedRestaurantKongService$home_renvalioReleaseFactory.create(retrofitProvider, networkConfigurationProvider));
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Not cached: each get() calls the Braze module again for an Appboy. Whether that yields the
    // same object depends on the module.
    this.providesAppboyProvider = BrazeModule_ProvidesAppboyFactory.create(brazeModuleParam, applicationProvider);
    this.kirkProvider = new KirkProvider(appComponentParam);
    this.offersLoggerProvider = OffersLogger_Factory.create(kirkProvider);
    this.cardDataValidatorProvider = CardDataValidator_Factory.create(offersLoggerProvider);
    this.authStateProviderProvider = new AuthStateProviderProvider(appComponentParam);
    this.cardAuthValidatorProvider = CardAuthValidator_Factory.create(authStateProviderProvider);
    // Cached so that the card time validator built through providers, the one from
    // cardTimeValidator() and HomeViewModel.Factory all read a single Clock.
    this.providesClockProvider = DoubleCheck.provider(HomeClockModule_ProvidesClock$home_renvalioReleaseFactory.create());
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.crashLoggerProvider = new CrashLoggerProvider(appComponentParam);
    // The time validator is the one card validator that takes the shared Clock. Its Gson and
    // CrashLogger are re-read from AppComponent on each get().
    this.cardTimeValidatorProvider = CardTimeValidator_Factory.create(providesClockProvider, gsonProvider, crashLoggerProvider);
    this.experimentManagerProvider = new ExperimentManagerProvider(appComponentParam);
    this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
    // FirstTimeCustomerFeature reads both the experiment manager and the feature flag manager. It
    // feeds CardFeatureValidator, so card validity depends on those flags.
    this.firstTimeCustomerFeatureProvider = FirstTimeCustomerFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider);
    this.cardFeatureValidatorProvider = CardFeatureValidator_Factory.create(firstTimeCustomerFeatureProvider);
    // A single get() here builds fresh data, auth, time and feature validators. That includes a
    // new OffersLogger and a new FirstTimeCustomerFeature; only the Clock is shared.
    this.cardValidatorProvider = CardValidator_Factory.create(cardDataValidatorProvider, cardAuthValidatorProvider, cardTimeValidatorProvider, cardFeatureValidatorProvider);
    // Both HomePromotion1 versions take the same Appboy and CardValidator providers.
    // HomePromotions receives both through lazies in homePromotions().
    this.homePromotion1UseCaseProvider = HomePromotion1UseCase_Factory.create(providesAppboyProvider, cardValidatorProvider);
    this.homePromotion1UseCaseV2Provider = HomePromotion1UseCaseV2_Factory.create(providesAppboyProvider, cardValidatorProvider);
    this.homeNotificationUseCaseProvider = HomeNotificationUseCase_Factory.create(providesAppboyProvider, cardValidatorProvider);
    this.homeNotificationFeatureProvider = HomeNotificationFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider);
    // Each secondary carousel version depends on the matching notification use case version: V1
    // here and V2 two lines down. Both are gated by the same HomeNotificationFeature provider.
    this.homePromotionSecondaryCarouselUseCaseProvider = HomePromotionSecondaryCarouselUseCase_Factory.create(providesAppboyProvider, cardValidatorProvider, homeNotificationUseCaseProvider, homeNotificationFeatureProvider);
    this.homeNotificationUseCaseV2Provider = HomeNotificationUseCaseV2_Factory.create(providesAppboyProvider, cardValidatorProvider);
    this.homePromotionSecondaryCarouselUseCaseV2Provider = HomePromotionSecondaryCarouselUseCaseV2_Factory.create(providesAppboyProvider, cardValidatorProvider, homeNotificationUseCaseV2Provider, homeNotificationFeatureProvider);
    this.appConfigurationProvider = new AppConfigurationProvider(appComponentParam);
    this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
    // The provider counterpart of productionSuggestionSourceChecker(). Only the
    // last-search-location use case below consumes it.
    this.productionSuggestionSourceCheckerProvider = ProductionSuggestionSourceChecker_Factory.create(appConfigurationProvider, countryCodeProvider);
    this.recentSearchManagerProvider = new RecentSearchManagerProvider(appComponentParam);
    // The raw cast lets the checker provider pass where the factory declares a different type
    // argument; unchecked warnings are suppressed at class level. The result is cached once per
    // component.
    this.getUserLastSearchLocationUseCaseProvider = DoubleCheck.provider(HomeLocationModule_ProvidesGetUserLastSearchLocationUseCase$home_renvalioReleaseFactory.create((Provider) productionSuggestionSourceCheckerProvider, recentSearchManagerProvider));
    // Wraps the builder's activity so that provider-based factories can depend on it. Every get()
    // returns that same object.
    this.activityProvider = InstanceFactory.create(activityParam);
    this.providesSimpleSmartLockProvider = DoubleCheck.provider(SmartLockModule_ProvidesSimpleSmartLockFactory.create(activityProvider));
    this.eventLoggerProvider = new EventLoggerProvider(appComponentParam);
    this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
    this.recentOrderFeedbackEventLoggerProvider = RecentOrderFeedbackEventLogger_Factory.create(eventLoggerProvider, coroutineContextsProvider);
    // Unscoped, so each get() through the view-model map builds a new RecentOrderFeedbackViewModel
    // with a new event logger.
    this.recentOrderFeedbackViewModelProvider = RecentOrderFeedbackViewModel_Factory.create(recentOrderFeedbackEventLoggerProvider);
    // A raw cast again, adapting the activity provider to the wrapper factory's parameter type.
    this.androidLocationWrapperProvider = AndroidLocationWrapper_Factory.create((Provider) activityProvider);
    this.renvaLioPreferencesProvider = new RenvaLioPreferencesProvider(appComponentParam);
    this.locationServiceProdProvider = LocationServiceProd_Factory.create(androidLocationWrapperProvider, renvaLioPreferencesProvider);
    // Example of a map lookup: ChooseAddressViewModel.class leads here. Its get() builds a
    // LocationServiceProd from a new AndroidLocationWrapper on this activity plus the app
    // preferences.
    this.chooseAddressViewModelProvider = ChooseAddressViewModel_Factory.create((Provider) locationServiceProdProvider);
    // Sized for the two entries it holds. The raw casts let concrete view-model providers stand as
    // Provider<ViewModel> values.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(RecentOrderFeedbackViewModel.class, (Provider) recentOrderFeedbackViewModelProvider).put(ChooseAddressViewModel.class, (Provider) chooseAddressViewModelProvider).build();
    // SingleCheck caches without locking, so concurrent first calls could each build a factory.
    // After that, every get() returns the stored one.
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Built anew on each call, together with its own AuthorizationServiceClient. Like the other
  // account clients, it uses authRetrofit() rather than the general retrofit().
  private GlobalAccountClient globalAccountClient() {
    return AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory.provideGlobalAccountServiceClient$di_release(Preconditions.checkNotNullFromComponent(appComponent.authRetrofit()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), authorizationServiceClient(), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.gson()));
  }

  // Called once per HomeFragment injection. homePromotions() runs both here and inside
  // homeContentOrderUseCase(), so the assembler and its order use case hold two separate
  // HomePromotions objects.
  private HomeContentAssembler homeContentAssembler() {
    return new HomeContentAssembler(homeContentRepository(), new SerpDispatcher(), homeTracker(), homeContentOrderUseCase(), offersBannerContentDescriptionProvider(), homePromotions(), euro2020ContentDescriptionProvider());
  }

  // offersBannerVisibilityUseCase() and the feature checks are new per call. Auth state and the
  // recommended-restaurants and open-home features come straight from AppComponent.
  private HomeContentOrderUseCase homeContentOrderUseCase() {
    return new HomeContentOrderUseCase(Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), homePromotions(), Preconditions.checkNotNullFromComponent(appComponent.recommendedRestaurantsFeature()), Preconditions.checkNotNullFromComponent(appComponent.openHomeFeature()), offersBannerVisibilityUseCase(), homeOfferBannerFeature(), favourites2Feature(), homeDishRecommendationsWidgetBottomFeature(), homePromotionEuro2020Feature());
  }

  // Only the HomeContentService comes from a cached provider. The cuisine service, language-header
  // helper, both feature checks and the carousel tracker are new on each call.
  private HomeContentRepository homeContentRepository() {
    return new HomeContentRepository(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), providesRecommendedRestaurantKongServiceProvider.get(), cuisineService(), qualifyAcceptLanguageHeaderValue(), dishRecommendationsOnHomeFeature(), homeContentRepositoryKongMigrationFeature(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), carouselDataTracker(), Preconditions.checkNotNullFromComponent(appComponent.stampCardsFeature()));
  }

  // Separate from productionSuggestionSourceCheckerProvider: it reads AppComponent directly, and
  // homeViewModelFactory() is its only caller.
  private ProductionSuggestionSourceChecker productionSuggestionSourceChecker() {
    return new ProductionSuggestionSourceChecker(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  // Like most feature classes here, this takes the experiment manager and the feature flag
  // manager. Each call creates a new, unshared instance.
  private HomeContentRepositoryKongMigrationFeature homeContentRepositoryKongMigrationFeature() {
    return new HomeContentRepositoryKongMigrationFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private HomeDishRecommendationsWidgetBottomFeature homeDishRecommendationsWidgetBottomFeature(
      ) {
    return new HomeDishRecommendationsWidgetBottomFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private HomeGoToInFlightOrderFeature homeGoToInFlightOrderFeature() {
    return new HomeGoToInFlightOrderFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private HomeOfferBannerFeature homeOfferBannerFeature() {
    return new HomeOfferBannerFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Unlike the plain feature checks, it also takes shared preferences. injectHomeFragment and
  // homePromotions() each call it, so the fragment and HomePromotions hold different instances.
  private HomePromotion1Feature homePromotion1Feature() {
    return new HomePromotion1Feature(Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Takes the country code in addition to shared preferences and the two managers. It is called
  // from the same two places as the Promotion1 feature.
  private HomePromotion2Feature homePromotion2Feature() {
    return new HomePromotion2Feature(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Reached from homeContentOrderUseCase() and, via homePromotionEuro2020UseCase(), from
  // euro2020ContentDescriptionProvider(). That makes two instances per assembled home screen.
  private HomePromotionEuro2020Feature homePromotionEuro2020Feature() {
    return new HomePromotionEuro2020Feature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Needs Resources, which resources() derives from the activity field. This use case therefore
  // depends on the builder's Activity.
  private HomePromotionEuro2020UseCase homePromotionEuro2020UseCase() {
    return new HomePromotionEuro2020UseCase(homePromotionEuro2020Feature(), resources());
  }

  // Each use case arrives through DoubleCheck.lazy, so it is built on the first get() of its Lazy
  // and then reused by that Lazy. Because every call here makes new Lazy wrappers, two
  // HomePromotions objects never share a use case.
  private HomePromotions homePromotions() {
    return new HomePromotions(DoubleCheck.lazy(homePromotion1UseCaseProvider), DoubleCheck.lazy(homePromotion1UseCaseV2Provider), DoubleCheck.lazy(homePromotionSecondaryCarouselUseCaseProvider), DoubleCheck.lazy(homePromotionSecondaryCarouselUseCaseV2Provider), homePromotion1Feature(), homePromotion2Feature(), homePromotionsBrandFilterFeature());
  }

  private HomePromotionsBrandFilterFeature homePromotionsBrandFilterFeature() {
    return new HomePromotionsBrandFilterFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // A new tracker per call. HomeFragment and the assembler each receive their own, both built on
  // appComponent.eventLogger().
  private HomeTracker homeTracker() {
    return new HomeTracker(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  // Mixes three lifetimes. Three arguments are cached per component: the last-search-location use
  // case, the Clock and SimpleSmartLock. The location finder, checker, orders and account
  // repositories and others are built fresh. The rest is whatever AppComponent returns. The
  // factory itself is rebuilt on every HomeFragment injection.
  private HomeViewModel.Factory homeViewModelFactory() {
    return new HomeViewModel.Factory(Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), locationFinder(), productionSuggestionSourceChecker(), getUserLastSearchLocationUseCaseProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), ordersRepository(), getInFlightOrderUseCase(), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), providesClockProvider.get(), accountRepository(), authEventLogger(), providesSimpleSmartLockProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()), mobileServicesChecker(), Preconditions.checkNotNullFromComponent(appComponent.locateMeFeature()), Preconditions.checkNotNullFromComponent(appComponent.homeRecentOrderFeedbackFeature()), homeGoToInFlightOrderFeature(), dataConsentOnHomeFeature(), shouldShowCookiesDialogUseCase());
  }

  // Reached only through authEventLogger(). It pulls in a full ConsumerRepository, with a consumer
  // client and local notification-preference storage, each time.
  private IdentifyEventLogger identifyEventLogger() {
    return new IdentifyEventLogger(Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.eventLogger()), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), consumerRepository(), Preconditions.checkNotNullFromComponent(appComponent.providesAppApplicationScope()));
  }

  private CarouselDataTracker carouselDataTracker() {
    return new CarouselDataTracker(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  // The direct-call twin of cardTimeValidatorProvider. Because the Clock comes from the cached
  // provider, both paths share one clock.
  private CardTimeValidator cardTimeValidator() {
    return new CardTimeValidator(providesClockProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.gson()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  // Combines two image loaders from AppComponent with the Euro 2020 analytics and use case, both
  // built on the spot.
  private Euro2020ContentDescriptionProvider euro2020ContentDescriptionProvider() {
    return new Euro2020ContentDescriptionProvider(Preconditions.checkNotNullFromComponent(appComponent.picasso()), Preconditions.checkNotNullFromComponent(appComponent.imageLoader()), euro2020Analytics(), homePromotionEuro2020UseCase());
  }

  // Uses appboy() and cardValidator(), the direct-call counterparts of providesAppboyProvider and
  // cardValidatorProvider. Its validator tree is therefore separate from the one the promotion use
  // cases get.
  private OffersBannerVisibilityUseCase offersBannerVisibilityUseCase() {
    return new OffersBannerVisibilityUseCase(appboy(), cardValidator());
  }

  // The only caller of offersBannerViewHolderFactory(), so every content description provider gets
  // its own view-holder factory.
  private OffersBannerContentDescriptionProvider offersBannerContentDescriptionProvider() {
    return new OffersBannerContentDescriptionProvider(offersBannerViewHolderFactory());
  }

  // Built for HomeViewModel.Factory. Each call also builds an IdentifyEventLogger and, beneath it,
  // a ConsumerRepository.
  private AuthEventLogger authEventLogger() {
    return new AuthEventLogger(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()), identifyEventLogger(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
  }

  private AuthorizationResponseMapper authorizationResponseMapper() {
    return new AuthorizationResponseMapper(Preconditions.checkNotNullFromComponent(appComponent.gson()));
  }

  // One call creates four AuthorizationServiceClient objects: one here, one in
  // globalAccountClient(), and one each in intlAccountServiceClient() and ukAccountServiceClient()
  // via accountServiceClient(). Those four, plus authenticationClient(), each make an
  // AuthorizationResponseMapper, five in all.
  private AccountRepository accountRepository() {
    return new AccountRepository(authorizationServiceClient(), authenticationClient(), globalAccountClient(), accountServiceClient(), Preconditions.checkNotNullFromComponent(appComponent.accountStore()), Preconditions.checkNotNullFromComponent(appComponent.authEventsDispatcher()), logoutCleaner(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Its mapper is built independently of the ones inside the authorization clients. The
  // authentication service is rebuilt from authRetrofit() on each call.
  private AuthenticationServiceClient authenticationClient() {
    return new AuthenticationServiceClient(authenticationService(), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), authorizationResponseMapper(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  // Uses authRetrofit() with the network configuration, matching the other authorization endpoints
  // rather than the general Retrofit.
  private AuthenticationService authenticationService() {
    return AuthorizationApiModule_ProvidesAuthenticationClientFactory.providesAuthenticationClient(Preconditions.checkNotNullFromComponent(appComponent.authRetrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  // A new LanguageFactory is created with each header helper. It is combined with the country code
  // from AppComponent.
  private QualifyAcceptLanguageHeaderValue qualifyAcceptLanguageHeaderValue() {
    return new QualifyAcceptLanguageHeaderValue(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), new LanguageFactory());
  }

  // Uses only authRetrofit(), with no network configuration, unlike authenticationService().
  private AuthorizationService authorizationService() {
    return AuthorizationApiModule_ProvidesAuthorizationServiceFactory.providesAuthorizationService(Preconditions.checkNotNullFromComponent(appComponent.authRetrofit()));
  }

  // Reads the activity field set in the constructor, so it can be called only after construction.
  private Resources resources() {
    return HomeModule_Companion_ProvidesResourcesFactory.providesResources(activity);
  }

  // Invoked from four places, as counted in accountRepository(). Each caller gets an independent
  // client with its own mapper and service.
  private AuthorizationServiceClient authorizationServiceClient() {
    return new AuthorizationServiceClient(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), authorizationService(), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), authorizationResponseMapper(), Preconditions.checkNotNullFromComponent(appComponent.ravelinIdProvider()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
  }

  // Built only for HomeViewModel.Factory, from the app's cookies preference use case and crash
  // logger.
  private ShouldShowCookiesDialogUseCase shouldShowCookiesDialogUseCase() {
    return new ShouldShowCookiesDialogUseCase(Preconditions.checkNotNullFromComponent(appComponent.cookiesPreferenceUseCase()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  // Java evaluates arguments first, so both the international and the UK client are constructed on
  // every call, whatever the country code.
  private AccountServiceClient accountServiceClient() {
    return AuthorizationApiModule_ProvideAccountServiceClient$di_releaseFactory.provideAccountServiceClient$di_release(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), intlAccountServiceClient(), ukAccountServiceClient());
  }

  // The direct-call twin of firstTimeCustomerFeatureProvider, used by cardFeatureValidator().
  private FirstTimeCustomerFeature firstTimeCustomerFeature() {
    return new FirstTimeCustomerFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // A new OfferListDispatcher and CardAnalytics are made each time. Dispatchers are created with
  // no arguments here.
  private OffersBannerViewHolderFactory offersBannerViewHolderFactory() {
    return new OffersBannerViewHolderFactory(new OfferListDispatcher(), cardAnalytics());
  }

  private CardAnalytics cardAnalytics() {
    return new CardAnalytics(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  private CardAuthValidator cardAuthValidator() {
    return new CardAuthValidator(Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
  }

  // Sets each member on the given fragment in the order below and returns the same object. An
  // AppComponent getter that returns null throws part way, leaving the earlier members already
  // set. Every uncached dependency is new, so a second fragment gets its own assembler, view-model
  // factory and features.
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectContentAssembler(instance, homeContentAssembler());
    HomeFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    // The HomeViewModel.Factory is rebuilt here on every injection, along with its repositories
    // and clients. Only the three cached inputs carry over between fragments.
    HomeFragment_MembersInjector.injectHomeViewModelFactory(instance, homeViewModelFactory());
    HomeFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()));
    HomeFragment_MembersInjector.injectExperimentManager(instance, Preconditions.checkNotNullFromComponent(appComponent.experimentManager()));
    HomeFragment_MembersInjector.injectCoroutineContexts(instance, Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
    HomeFragment_MembersInjector.injectAuthEventDispatcher(instance, Preconditions.checkNotNullFromComponent(appComponent.authEventsDispatcher()));
    HomeFragment_MembersInjector.injectPromotion1FeatureFlag(instance, homePromotion1Feature());
    HomeFragment_MembersInjector.injectPromotion2FeatureFlag(instance, homePromotion2Feature());
    HomeFragment_MembersInjector.injectHomeTracker(instance, homeTracker());
    HomeFragment_MembersInjector.injectActiveBasketFinderOnHomeFeature(instance, activeBasketFinderOnHomeFeature());
    // A fresh OrdersDispatcher per fragment, created with no arguments.
    HomeFragment_MembersInjector.injectOrdersDispatcher(instance, new OrdersDispatcher());
    HomeFragment_MembersInjector.injectCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    HomeFragment_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
    return instance;
  }

  // Mirrors cardValidatorProvider but through direct calls. Only offersBannerVisibilityUseCase()
  // uses it.
  private CardValidator cardValidator() {
    return new CardValidator(cardDataValidator(), cardAuthValidator(), cardTimeValidator(), cardFeatureValidator());
  }

  // The OffersLogger is built here from appComponent.kirk(), once per validator.
  private CardDataValidator cardDataValidator() {
    return new CardDataValidator(offersLogger());
  }

  // Only two members are injected. The view-model factory is the cached one, so all dialogs from
  // this component share it.
  private RecentOrderFeedbackDialogFragment injectRecentOrderFeedbackDialogFragment(
      RecentOrderFeedbackDialogFragment instance) {
    // The cached factory holds the view-model map built in initialize, so this dialog can obtain
    // RecentOrderFeedbackViewModel and ChooseAddressViewModel through it.
    RecentOrderFeedbackDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    RecentOrderFeedbackDialogFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
    return instance;
  }

  private CardFeatureValidator cardFeatureValidator() {
    return new CardFeatureValidator(firstTimeCustomerFeature());
  }

  private ActiveBasketFinderOnHomeFeature activeBasketFinderOnHomeFeature() {
    return new ActiveBasketFinderOnHomeFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Built per AccountRepository from the application, the crash logger and facebookWrapper from
  // AppComponent.
  private LogoutCleaner logoutCleaner() {
    return new LogoutCleaner(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.facebookWrapper()));
  }

  // Receives its own AuthorizationServiceClient. It is built on every accountServiceClient() call.
  private IntlAccountServiceClient intlAccountServiceClient() {
    return AuthorizationApiModule_ProvideIntlAccountServiceClient$di_releaseFactory.provideIntlAccountServiceClient$di_release(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.authRetrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), authorizationServiceClient(), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
  }

  // Storage for notification preferences, derived from the Application. A new one is made for each
  // ConsumerRepository.
  private NotificationPreferencesLocalDataSource notificationPreferencesLocalDataSource() {
    return ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory.providesNotificationPreferencesLocalDataSource(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  private OffersLogger offersLogger() {
    return new OffersLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()));
  }

  // Uses the general retrofit() rather than authRetrofit(), unlike the account and authorization
  // services.
  private OrderOrchestratorKongService orderOrchestratorKongService() {
    return OrdersApiModule_ProvideOrderOrchestratorKongService$orders_api_renvalioReleaseFactory.provideOrderOrchestratorKongService$orders_api_renvalioRelease(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  // Calls the module for a network executor each time. Together with the new orchestrator service,
  // that makes every OrdersRepository independent.
  private OrdersRepository ordersRepository() {
    return OrdersApiModule_ProvideOrdersRepository$orders_api_renvalioReleaseFactory.provideOrdersRepository$orders_api_renvalioRelease(orderOrchestratorKongService(), OrdersApiModule_ProvideNetworkExecutor$orders_api_renvalioReleaseFactory.provideNetworkExecutor$orders_api_renvalioRelease(), Preconditions.checkNotNullFromComponent(appComponent.connectivityChecker()), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  // Returns the same activity passed to the builder, which build() guarantees is non-null.
  @Override
  public Activity activity() {
    return activity;
  }

  // Not cached. Each call re-queries AppComponent and throws if it returns null.
  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(appComponent.application());
  }

  // Entry point for the home screen. It builds the home graph on every call and fills the
  // fragment.
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  // Entry point for the feedback dialog. It fills only the view-model factory and image loader.
  @Override
  public void inject(RecentOrderFeedbackDialogFragment fragment) {
    injectRecentOrderFeedbackDialogFragment(fragment);
  }

  // Built from the general Retrofit and network configuration. homeContentRepository() is its only
  // caller.
  private CuisineService cuisineService() {
    return HomeModule_Companion_ProvidesCuisinesKongServiceFactory.providesCuisinesKongService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  // Like the international client, it receives a fresh AuthorizationServiceClient. It additionally
  // reads app preferences and the crash logger.
  private UkAccountServiceClient ukAccountServiceClient() {
    return AuthorizationApiModule_ProvideUkAccountServiceClient$di_releaseFactory.provideUkAccountServiceClient$di_release(Preconditions.checkNotNullFromComponent(appComponent.authRetrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), authorizationServiceClient(), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  private DataConsentOnHomeFeature dataConsentOnHomeFeature() {
    return new DataConsentOnHomeFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Calls the module directly with the stored brazeModule, so it is not cached between calls.
  private Appboy appboy() {
    return BrazeModule_ProvidesAppboyFactory.providesAppboy(brazeModule, Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  // Built only for IdentifyEventLogger. It combines a new consumer client and local preference
  // storage with AppComponent's contexts and preferences.
  private ConsumerRepository consumerRepository() {
    return new ConsumerRepository(consumerClient(), notificationPreferencesLocalDataSource(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()));
  }

  // Derived from the Application rather than the activity, unlike AndroidLocationWrapper in
  // initialize.
  private LocationFinder locationFinder() {
    return LocationOverridableModule_Companion_ProvidesLocationFinderFactory.providesLocationFinder(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  private Favourites2Feature favourites2Feature() {
    return new Favourites2Feature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Built from the Application for each HomeViewModel.Factory.
  private MobileServicesChecker mobileServicesChecker() {
    return new MobileServicesChecker(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  private Euro2020Analytics euro2020Analytics() {
    return new Euro2020Analytics(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  private DishRecommendationsOnHomeFeature dishRecommendationsOnHomeFeature() {
    return new DishRecommendationsOnHomeFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Uses the country code together with the general Retrofit and network configuration.
  private ConsumerClient consumerClient() {
    return ConsumerModule_Companion_ProvidesConsumerClientFactory.providesConsumerClient(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  // Pass-through providers like this one keep the AppComponent and ask it again on every get(). A
  // null result raises a NullPointerException at get() time, not during initialize.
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

  // Feeds the cached HomeContentService provider, so in practice it is read once per component.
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

  private static final class KirkProvider implements Provider<Kirk> {
    private final AppComponent appComponent;

    KirkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Kirk get() {
      return Preconditions.checkNotNullFromComponent(appComponent.kirk());
    }
  }

  // Read on each get() by CardAuthValidator_Factory. The validators built through providers
  // therefore see the current auth state provider from AppComponent.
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

  // Shared by the FirstTimeCustomerFeature and HomeNotificationFeature factories. Each get() goes
  // back to AppComponent.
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
      return Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager());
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

  // Consumed only by the ProductionSuggestionSourceChecker factory.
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

  // Used when the cached last-search-location use case is first built. Later get() calls do not
  // occur through that path.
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

  // Read each time RecentOrderFeedbackEventLogger_Factory builds a logger, which happens on every
  // view-model creation.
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

  // Collects the inputs for a component. appComponent and activity reject null when set and are
  // required at build(), while fragment may stay null.
  private static final class HomeComponentBuilder implements HomeComponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    private Fragment fragment;

    @Override
    public HomeComponentBuilder appComponent(AppComponent appComponent) {
      // Throws NullPointerException immediately on null, so a missing app component fails at the
      // call site rather than at build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HomeComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HomeComponentBuilder fragment(Fragment fragment) {
      // No null check: the fragment is optional, and build() passes whatever was set, null
      // included.
      this.fragment = fragment;
      return this;
    }

    @Override
    public HomeComponent build() {
      // Each check throws IllegalStateException naming the missing type if its setter was never
      // called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new BrazeModule per build, so two components never share one module object.
      return new DaggerHomeComponent(new BrazeModule(), appComponent, activity, fragment);
    }
  }
}
