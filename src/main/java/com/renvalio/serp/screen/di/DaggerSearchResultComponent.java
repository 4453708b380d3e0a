/*
 * Builds the objects that the search results screen depends on, using an AppComponent for app-wide
 * services, and injects them into one activity and five fragments. Each public inject method
 * passes its target to a private helper that sets fields one at a time. The helper takes shared
 * services from AppComponent and builds local ones through the private factory methods. None of
 * these methods caches its result, so every call builds a new object tree. As a result, each
 * injection target gets its own ViewModelFactory, repositories, loggers and feature objects. The
 * factory methods read only the AppComponent reference, which is set once through the Builder.
 */
package com.renvalio.serp.screen.di;

import android.app.Activity;
import android.content.res.Resources;

import com.renvalio.basketapi.domain.mapper.ErrorMapper;
import com.renvalio.basketapi.domain.provider.ErrorProvider;
import com.renvalio.basketapi.network.api.BasketNetworkModule_ProvidesBasketService$basket_api_releaseFactory;
import com.renvalio.basketapi.network.api.BasketService;
import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.basketapi.repository.BasketLogger;
import com.renvalio.basketapi.repository.BasketRepository;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.dispatcher.RestaurantDispatcher;
import com.renvalio.experiment.fullstack.CheekyTuesdaySerpOffersFeature;
import com.renvalio.experiment.fullstack.SerpEtaOnCardsFeature;
import com.renvalio.experiment.fullstack.SerpImpressionAnalyticsDataFeature;
import com.renvalio.experiment.fullstack.SerpRefineWidgetFeature;
import com.renvalio.serp.basketindicator.model.BasketIndicatorManager;
import com.renvalio.serp.campaigns.CheekyTuesdayFeatureHelper;
import com.renvalio.serp.cuisinesfilters.model.CuisineFiltersStateManager;
import com.renvalio.serp.cuisinesfilters.model.DisplayCuisineTypeExtractor;
import com.renvalio.serp.cuisinesfilters.ui.RefineFragment;
import com.renvalio.serp.cuisinesfilters.ui.RefineFragment_MembersInjector;
import com.renvalio.serp.cuisinesfilters.ui.experimenthandler.PersonalisedTopCuisinesExperimentHandler;
import com.renvalio.serp.dishsearch.DishSearchFeatureHandler;
import com.renvalio.serp.dishsearch.PredictiveDishSearchFeatureHandler;
import com.renvalio.serp.dishsearch.model.DishSearchSuggestionsApiClient;
import com.renvalio.serp.dishsearch.ui.DishSearchSuggestionsFragment;
import com.renvalio.serp.dishsearch.ui.DishSearchSuggestionsFragment_MembersInjector;
import com.renvalio.serp.featureflags.CheekyTuesdayBannerFeature;
import com.renvalio.serp.featureflags.FsaFilterFeature;
import com.renvalio.serp.featureflags.OpenRestaurantsHeaderClearFiltersFeature;
import com.renvalio.serp.featureflags.PredictiveDishSearchFeature;
import com.renvalio.serp.featureflags.SeparateDishSearchApiFeature;
import com.renvalio.serp.featureflags.SwitchToNewDishSearchSuggestionsEndpointFeature;
import com.renvalio.serp.otherfilters.ui.GlobalFiltersFragment;
import com.renvalio.serp.otherfilters.ui.GlobalFiltersFragment_MembersInjector;
import com.renvalio.serp.otherfilters.ui.experimenthandler.RefineWidgetExperimentHandler;
import com.renvalio.serp.restaurantslist.model.filter.RestaurantsFilter;
import com.renvalio.serp.restaurantslist.model.sorter.RestaurantsSorter;
import com.renvalio.serp.restaurantslist.ui.ColorParser;
import com.renvalio.serp.restaurantslist.ui.SearchResultListFragment;
import com.renvalio.serp.restaurantslist.ui.SearchResultListFragment_MembersInjector;
import com.renvalio.serp.screen.model.Model;
import com.renvalio.serp.screen.model.logger.ErrorLogger;
import com.renvalio.serp.screen.model.logger.SearchKibanaLogger;
import com.renvalio.serp.screen.model.mapper.api.ApiToDomainMapper;
import com.renvalio.serp.screen.model.mapper.domain.DomainToDisplayMapper;
import com.renvalio.serp.screen.model.network.RestaurantSearchNetworkModule_ProvideApiToDomainMapperFactory;
import com.renvalio.serp.screen.model.network.RestaurantSearchNetworkModule_ProvideDishSearchServiceFactory;
import com.renvalio.serp.screen.model.network.RestaurantSearchNetworkModule_ProvideDishSearchSuggestionsServiceFactory;
import com.renvalio.serp.screen.model.network.RestaurantSearchNetworkModule_ProvidesRestaurantSearchApiFactory;
import com.renvalio.serp.screen.model.network.api.DishSearchService;
import com.renvalio.serp.screen.model.network.api.DishSearchSuggestionsService;
import com.renvalio.serp.screen.model.network.api.RestaurantSearchApi;
import com.renvalio.serp.screen.model.repository.RestaurantsRepository;
import com.renvalio.serp.screen.model.tracker.Outcode;
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerApi;
import com.renvalio.serp.screen.model.tracker.RestaurantTrackerApiService;
import com.renvalio.serp.screen.ui.ActiveBasketFinderFragment;
import com.renvalio.serp.screen.ui.ActiveBasketFinderFragment_MembersInjector;
import com.renvalio.serp.screen.ui.SearchResultsActivity;
import com.renvalio.serp.screen.ui.SearchResultsActivity_MembersInjector;
import com.renvalio.serp.screen.viewmodel.ViewModelFactory;
import com.renvalio.utilities.PostcodeConverter;
import com.renvalio.utilities.language.LanguageFactory;
import com.renvalio.utilities.language.QualifyAcceptLanguageHeaderValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSearchResultComponent implements SearchResultComponent {
  // Source of app-wide services. Every getter result read from it passes through
  // checkNotNullFromComponent, which throws NullPointerException on null, so a broken upstream
  // binding fails here during injection and not later inside a screen.
  private final AppComponent appComponent;

  private final DaggerSearchResultComponent searchResultComponent = this;

  // Reached only from Builder.build, which has already confirmed that both arguments were set.
  private DaggerSearchResultComponent(AppComponent appComponentParam, Activity activityParam) {
    this.appComponent = appComponentParam;
  }

  // Callers must set both activity and appComponent on the returned builder before build(), or
  // build() throws.
  public static SearchResultComponent.Builder builder() {
    return new Builder();
  }

  // Every public inject method here discards the instance that its private helper returns; the
  // fields are set on the object that was passed in.
  @Override
  public void inject(SearchResultsActivity activity) {
    injectSearchResultsActivity(activity);
  }

  // The state manager gets an extractor of its own, so no other object here shares it.
  private CuisineFiltersStateManager cuisineFiltersStateManager() {
    return new CuisineFiltersStateManager(displayCuisineTypeExtractor());
  }

  // Combines a freshly built personalised top cuisines handler, itself fed by the country-specific
  // top cuisines provider, with the app's stamp cards feature.
  private DisplayCuisineTypeExtractor displayCuisineTypeExtractor() {
    return new DisplayCuisineTypeExtractor(personalisedTopCuisinesExperimentHandler(), Preconditions.checkNotNullFromComponent(appComponent.stampCardsFeature()));
  }

  // Each call builds the entire model graph again. The sorter, filter, display mapper and basket
  // indicator manager are plain new instances, and the rest come from the helpers below.
  // cuisineFiltersStateManager() and displayCuisineTypeExtractor() are called separately, so the
  // factory receives an extractor that is a different object from the one inside the state
  // manager. Because every inject helper calls this method, the activity and each fragment hold
  // separate factories and therefore separate repositories.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(new RestaurantsSorter(), new RestaurantsFilter(), restaurantsRepository(), new DomainToDisplayMapper(), serpEventLogger(), errorLogger(), searchKibanaLogger(), cuisineFiltersStateManager(), displayCuisineTypeExtractor(), Preconditions.checkNotNullFromComponent(appComponent.performanceLogger()), basketRepository(), dishSearchSuggestionsApiClient(), ClockModule_ProvidesClock$serp_renvalioReleaseFactory.providesClock$serp_renvalioRelease(), new BasketIndicatorManager(), serpImpressionAnalyticsDataFeature());
  }

  // Looks up Resources from the application object each time; only postcodeConverter uses it.
  private Resources resources() {
    return SerpEventLoggerModule_ProvidesResourcesFactory.providesResources(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  // Called twice while serpEventLogger is built, once directly and once through outcode(), so the
  // logger and its Outcode each get a separate converter and a separate Resources lookup.
  private PostcodeConverter postcodeConverter() {
    return SerpEventLoggerModule_ProvidesPostcodeConverterFactory.providesPostcodeConverter(resources());
  }

  // Builds the tracker service from the app's shared Retrofit instance and network configuration.
  private RestaurantTrackerApiService restaurantTrackerApiService() {
    return SerpEventLoggerModule_ProvidesRestaurantTrackerApiServiceFactory.providesRestaurantTrackerApiService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  // Wraps a new tracker service together with the network configuration and kirk. The
  // configuration is read here and again inside restaurantTrackerApiService.
  private RestaurantTrackerApi restaurantTrackerApi() {
    return SerpEventLoggerModule_ProvidesRestaurantTrackerApiFactory.providesRestaurantTrackerApi(Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), restaurantTrackerApiService(), Preconditions.checkNotNullFromComponent(appComponent.kirk()));
  }

  // The static call applies the same non-null check as the Provider-based get() on that factory.
  private Outcode outcode() {
    return SerpEventLoggerModule_ProvidesOutcodeFactory.providesOutcode(postcodeConverter(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  // Gathers seven dependencies for the event logger, including a newly built tracker API, an
  // Outcode and its own Clock lookup.
  private Model.SerpEventLogger serpEventLogger() {
    return SerpEventLoggerModule_ProvidesSerpEventLoggerFactory.providesSerpEventLogger(postcodeConverter(), Preconditions.checkNotNullFromComponent(appComponent.eventLogger()), restaurantTrackerApi(), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), outcode(), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), ClockModule_ProvidesClock$serp_renvalioReleaseFactory.providesClock$serp_renvalioRelease());
  }

  // Derives the language header value from the app's country code and a new LanguageFactory.
  private QualifyAcceptLanguageHeaderValue acceptLanguageHeaderValue() {
    return new QualifyAcceptLanguageHeaderValue(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), new LanguageFactory());
  }

  // Built again on every call. One viewModelFactory() call creates four of these: one inside the
  // search API, one inside the error logger, one inside the suggestions client, and one passed
  // directly.
  private SearchKibanaLogger searchKibanaLogger() {
    return new SearchKibanaLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()));
  }

  // Like every other *Feature helper here, builds a new feature object from the app's experiment
  // manager and feature flag manager each time it is called.
  private SeparateDishSearchApiFeature separateDishSearchApiFeature() {
    return new SeparateDishSearchApiFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Dish search and dish search suggestions each get their own service, built from the same
  // Retrofit and network configuration getters.
  private DishSearchService dishSearchService() {
    return RestaurantSearchNetworkModule_ProvideDishSearchServiceFactory.provideDishSearchService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  private DishSearchSuggestionsService dishSearchSuggestionsService() {
    return RestaurantSearchNetworkModule_ProvideDishSearchSuggestionsServiceFactory.provideDishSearchSuggestionsService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  // Passed only to the suggestions client, which holds it alongside the suggestions service.
  private SwitchToNewDishSearchSuggestionsEndpointFeature switchToNewDishSearchSuggestionsEndpointFeature() {
    return new SwitchToNewDishSearchSuggestionsEndpointFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Holds its own service, endpoint feature and logger, none of them shared with
  // restaurantSearchApi.
  private DishSearchSuggestionsApiClient dishSearchSuggestionsApiClient() {
    return new DishSearchSuggestionsApiClient(dishSearchSuggestionsService(), Preconditions.checkNotNullFromComponent(appComponent.performanceLogger()), switchToNewDishSearchSuggestionsEndpointFeature(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), searchKibanaLogger());
  }

  // Maps API responses using the country code and a separately obtained Clock.
  private ApiToDomainMapper apiToDomainMapper() {
    return RestaurantSearchNetworkModule_ProvideApiToDomainMapperFactory.provideApiToDomainMapper(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), ClockModule_ProvidesClock$serp_renvalioReleaseFactory.providesClock$serp_renvalioRelease());
  }

  // Takes ten arguments. The dish search service and the separate dish search feature are passed
  // together, along with a new mapper, a new language header value and a new logger.
  private RestaurantSearchApi restaurantSearchApi() {
    return RestaurantSearchNetworkModule_ProvidesRestaurantSearchApiFactory.providesRestaurantSearchApi(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), apiToDomainMapper(), Preconditions.checkNotNullFromComponent(appComponent.experimentApiManager()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), searchKibanaLogger(), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), acceptLanguageHeaderValue(), dishSearchService(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), separateDishSearchApiFeature());
  }

  // The repository wraps only the search API, so creating one starts the whole restaurantSearchApi
  // chain.
  private RestaurantsRepository restaurantsRepository() {
    return new RestaurantsRepository(restaurantSearchApi());
  }

  private SerpImpressionAnalyticsDataFeature serpImpressionAnalyticsDataFeature() {
    return new SerpImpressionAnalyticsDataFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Pairs the app's crash logger with a search logger that no other object here shares.
  private ErrorLogger errorLogger() {
    return new ErrorLogger(Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), searchKibanaLogger());
  }

  private PredictiveDishSearchFeature predictiveDishSearchFeature() {
    return new PredictiveDishSearchFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // The handler gets its own feature object, separate from the one built for the
  // DishSearchFeatureHandler.
  private PredictiveDishSearchFeatureHandler predictiveDishSearchFeatureHandler() {
    return new PredictiveDishSearchFeatureHandler(predictiveDishSearchFeature());
  }

  private OpenRestaurantsHeaderClearFiltersFeature openRestaurantsHeaderClearFiltersFeature() {
    return new OpenRestaurantsHeaderClearFiltersFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private FsaFilterFeature fsaFilterFeature() {
    return new FsaFilterFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private PersonalisedTopCuisinesExperimentHandler personalisedTopCuisinesExperimentHandler() {
    // Receives the AppComponent's personalised top cuisines feature, not one built from the
    // experiment and feature flag managers.
    return new PersonalisedTopCuisinesExperimentHandler(Preconditions.checkNotNullFromComponent(appComponent.personalisedTopCuisinesFeature()), topCuisinesProvider());
  }

  private Model.TopCuisinesProvider topCuisinesProvider() {
    return TopCuisinesModule_ProvidesTopCuisinesProviderFactory.providesTopCuisinesProvider(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  // Builds its own DishSearchFeatureHandler, so it never shares that handler with the one set
  // directly on the activity.
  private RefineWidgetExperimentHandler refineWidgetExperimentHandler() {
    return new RefineWidgetExperimentHandler(serpRefineWidgetFeature(), dishSearchFeatureHandler());
  }

  private SerpRefineWidgetFeature serpRefineWidgetFeature() {
    return new SerpRefineWidgetFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Calls predictiveDishSearchFeature() twice, once directly and once through the handler, so
  // these two arguments hold separate feature objects.
  private DishSearchFeatureHandler dishSearchFeatureHandler() {
    return new DishSearchFeatureHandler(predictiveDishSearchFeature(), predictiveDishSearchFeatureHandler());
  }

  // Sets eleven fields in a fixed order, and the three dispatchers are new instances. The dish
  // search handler set here is a different object from the one inside the refine widget handler.
  // The predictive handler set last is also different from the predictive handlers nested in both
  // of those.
  private SearchResultsActivity injectSearchResultsActivity(SearchResultsActivity instance) {
    SearchResultsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    SearchResultsActivity_MembersInjector.injectScreenUtils(instance, Preconditions.checkNotNullFromComponent(appComponent.screenUtils()));
    SearchResultsActivity_MembersInjector.injectRestaurantDispatcher(instance, new RestaurantDispatcher());
    SearchResultsActivity_MembersInjector.injectMenuDispatcher(instance, new MenuDispatcher());
    SearchResultsActivity_MembersInjector.injectHomeDispatcher(instance, new HomeDispatcher());
    SearchResultsActivity_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    SearchResultsActivity_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
    SearchResultsActivity_MembersInjector.injectCuisineCarouselSeeMoreFeature(instance, Preconditions.checkNotNullFromComponent(appComponent.cuisineSeeMoreFeature()));
    SearchResultsActivity_MembersInjector.injectRefineWidgetExperimentHandler(instance, refineWidgetExperimentHandler());
    SearchResultsActivity_MembersInjector.injectDishSearchFeatureHandler(instance, dishSearchFeatureHandler());
    SearchResultsActivity_MembersInjector.injectPredictiveDishSearchFeatureHandler(instance, predictiveDishSearchFeatureHandler());
    return instance;
  }

  @Override
  public void inject(SearchResultListFragment fragment) {
    injectSearchResultListFragment(fragment);
  }

  // ETA-on-cards feature; among the targets here, only the list fragment receives it.
  private SerpEtaOnCardsFeature serpEtaOnCardsFeature() {
    return new SerpEtaOnCardsFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private CheekyTuesdaySerpOffersFeature cheekyTuesdaySerpOffersFeature() {
    return new CheekyTuesdaySerpOffersFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private CheekyTuesdayBannerFeature cheekyTuesdayBannerFeature() {
    return new CheekyTuesdayBannerFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Mixes two feature objects built here with the promo text feature from the AppComponent and the
  // app's feature flag manager.
  private CheekyTuesdayFeatureHelper cheekyTuesdayFeatureHelper() {
    return new CheekyTuesdayFeatureHelper(cheekyTuesdaySerpOffersFeature(), Preconditions.checkNotNullFromComponent(appComponent.cheekyTuesdaySerpPromoTextFeature()), cheekyTuesdayBannerFeature(), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Sets thirteen fields. The list fragment's ViewModelFactory and dish search handler are new
  // objects, separate from the activity's, so their state is not shared through these references.
  private SearchResultListFragment injectSearchResultListFragment(SearchResultListFragment instance) {
    SearchResultListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    SearchResultListFragment_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    SearchResultListFragment_MembersInjector.injectEtaOnCardsFeature(instance, serpEtaOnCardsFeature());
    SearchResultListFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    SearchResultListFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
    SearchResultListFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
    SearchResultListFragment_MembersInjector.injectDistanceFormatter(instance, Preconditions.checkNotNullFromComponent(appComponent.distanceFormatter()));
    SearchResultListFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
    SearchResultListFragment_MembersInjector.injectColorParser(instance, new ColorParser());
    SearchResultListFragment_MembersInjector.injectCheekyTuesdayFeatureHelper(instance, cheekyTuesdayFeatureHelper());
    SearchResultListFragment_MembersInjector.injectOpenRestaurantsHeaderClearFiltersFeature(instance, openRestaurantsHeaderClearFiltersFeature());
    SearchResultListFragment_MembersInjector.injectStampCardsFeature(instance, Preconditions.checkNotNullFromComponent(appComponent.stampCardsFeature()));
    SearchResultListFragment_MembersInjector.injectDishSearchFeatureHandler(instance, dishSearchFeatureHandler());
    return instance;
  }

  @Override
  public void inject(RefineFragment fragment) {
    injectRefineFragment(fragment);
  }

  // Sets three fields; its FsaFilterFeature is a new instance.
  private RefineFragment injectRefineFragment(RefineFragment instance) {
    RefineFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    RefineFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageLoader()));
    RefineFragment_MembersInjector.injectFsaFilterFeature(instance, fsaFilterFeature());
    return instance;
  }

  @Override
  public void inject(GlobalFiltersFragment fragment) {
    injectGlobalFiltersFragment(fragment);
  }

  // Gets an FsaFilterFeature that is a different object from RefineFragment's, because
  // fsaFilterFeature() is called again.
  private GlobalFiltersFragment injectGlobalFiltersFragment(GlobalFiltersFragment instance) {
    GlobalFiltersFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    GlobalFiltersFragment_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    GlobalFiltersFragment_MembersInjector.injectFsaFilterFeature(instance, fsaFilterFeature());
    return instance;
  }

  @Override
  public void inject(ActiveBasketFinderFragment activeBasketFinder) {
    injectActiveBasketFinderFragment(activeBasketFinder);
  }

  // Maps basket errors with the help of the app's connectivity checker.
  private ErrorMapper errorMapper() {
    return new ErrorMapper(Preconditions.checkNotNullFromComponent(appComponent.connectivityChecker()));
  }

  private BasketService basketService() {
    return BasketNetworkModule_ProvidesBasketService$basket_api_releaseFactory.providesBasketService$basket_api_release(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  // Uses the application together with the basket data provider that basketRepository also
  // receives directly.
  private BasketCache basketCache() {
    return new BasketCache(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.basketDataProvider()));
  }

  private BasketLogger basketLogger() {
    return new BasketLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()));
  }

  // Built only inside viewModelFactory(), so each injection target ends up with its own basket
  // repository, cache, logger and service.
  private BasketRepository basketRepository() {
    return new BasketRepository(basketService(), basketCache(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), ClockModule_ProvidesClock$serp_renvalioReleaseFactory.providesClock$serp_renvalioRelease(), new ErrorProvider(), basketLogger(), errorMapper(), Preconditions.checkNotNullFromComponent(appComponent.basketDataProvider()));
  }

  // Sets three fields: a view model factory of its own, plus the app's money formatter and image
  // loading service.
  private ActiveBasketFinderFragment injectActiveBasketFinderFragment(
      ActiveBasketFinderFragment instance) {
    ActiveBasketFinderFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    ActiveBasketFinderFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
    ActiveBasketFinderFragment_MembersInjector.injectPicasso(instance, Preconditions.checkNotNullFromComponent(appComponent.picasso()));
    return instance;
  }

  @Override
  public void inject(DishSearchSuggestionsFragment fragment) {
    injectDishSearchSuggestionsFragment(fragment);
  }

  // Sets two fields; the predictive handler here is not the one nested inside its ViewModelFactory
  // graph.
  private DishSearchSuggestionsFragment injectDishSearchSuggestionsFragment(
      DishSearchSuggestionsFragment instance) {
    DishSearchSuggestionsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    DishSearchSuggestionsFragment_MembersInjector.injectPredictiveDishSearchFeatureHandler(instance, predictiveDishSearchFeatureHandler());
    return instance;
  }

  // Holds values until build(). Each setter returns this for chaining, and calling a setter again
  // replaces the earlier value.
  private static final class Builder implements SearchResultComponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder activity(Activity activityParam) {
      // Throws NullPointerException at once on null, so a null input is rejected here and not
      // later at build().
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public SearchResultComponent build() {
      // Throws IllegalStateException naming the missing type when either setter was never called;
      // both checks run before the component is created.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchResultComponent(appComponent, activity);
    }
  }
}
