/*
 * Assembles the object graph for the address screen and hands finished objects to an
 * AddressFragment. builder() collects an AppComponent and the hosting Activity, and the
 * constructor runs initialize once to create one Provider per binding. App-wide objects come from
 * small nested providers that ask the AppComponent on every get. Screen-level objects come from
 * factories that receive other providers, so nothing is built until a get call reaches them. Some
 * providers are wrapped in DoubleCheck or SingleCheck so they yield one instance per component,
 * while inject(AddressFragment) pulls five values from the finished graph.
 */
package com.renvalio.addressbook.ui.address.di;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.renvalio.addressbook.ui.address.AddressScreenConfiguration;
import com.renvalio.addressbook.ui.address.AddressScreenFeatures;
import com.renvalio.addressbook.ui.address.AddressScreenFeatures_Factory;
import com.renvalio.addressbook.ui.address.CheckMaxGeocodingAttemptsUseCase;
import com.renvalio.addressbook.ui.address.CheckMaxGeocodingAttemptsUseCase_Factory;
import com.renvalio.addressbook.ui.address.HintProvider;
import com.renvalio.addressbook.ui.address.ResolveAddressConfigUseCase;
import com.renvalio.addressbook.ui.address.ResolveAddressConfigUseCase_Factory;
import com.renvalio.addressbook.ui.address.ResolveDisplayErrorCodeActionUseCase_Factory;
import com.renvalio.addressbook.ui.address.ResolveGeocodingActionUseCase;
import com.renvalio.addressbook.ui.address.ResolveGeocodingActionUseCase_Factory;
import com.renvalio.addressbook.ui.address.ResolveHintsUseCase;
import com.renvalio.addressbook.ui.address.ResolveHintsUseCase_Factory;
import com.renvalio.addressbook.ui.address.ResolveScreenStateUseCase;
import com.renvalio.addressbook.ui.address.ResolveViewsConfigurationUseCase;
import com.renvalio.addressbook.ui.address.ResolveViewsConfigurationUseCase_Factory;
import com.renvalio.addressbook.ui.address.UserInputValidator;
import com.renvalio.addressbook.ui.address.ViewsConfiguration;
import com.renvalio.addressbook.ui.address.activity.AddressActivity;
import com.renvalio.addressbook.ui.address.fragment.AddressFragment;
import com.renvalio.addressbook.ui.address.fragment.AddressFragmentViewModel;
import com.renvalio.addressbook.ui.address.fragment.AddressFragmentViewModel_Factory;
import com.renvalio.addressbook.ui.address.fragment.AddressFragment_MembersInjector;
import com.renvalio.addressbook.ui.address.tracking.AddressScreenTracker;
import com.renvalio.analytics.EventLogger;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.consumer.api.client.ConsumerClient;
import com.renvalio.consumer.api.local.NotificationPreferencesLocalDataSource;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.consumer.api.repository.ConsumerRepository_Factory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesConsumerClientFactory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.di.AppComponent;
import com.renvalio.experiment.fullstack.DeliveryAddressPostcodeOptionalFeature;
import com.renvalio.experiment.fullstack.DeliveryAddressPostcodeOptionalFeature_Factory;
import com.renvalio.experiment.fullstack.GeocodableAddressValidationFeature;
import com.renvalio.experiment.fullstack.GeocodableDeliveryBasketFeature;
import com.renvalio.experiment.fullstack.PrepopulateNewAddressesFeature;
import com.renvalio.kirk.Kirk;
import com.renvalio.location.api.ValidationExpressionProvider;
import com.renvalio.location.api.ValidationExpressionProvider_Factory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesGoogleGeolocationMapper$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesGoogleGeolocationService$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesGoogleRetrofit$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesGson$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesJetGeolocationMapper$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesJetGeolocationService$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesJetRetrofit$location_api_releaseFactory;
import com.renvalio.location.api.features.LocationJetGeocodingApiFeature;
import com.renvalio.location.api.features.LocationJetGeocodingApiFeature_Factory;
import com.renvalio.location.api.geo.client.GoogleApiDomainMapper;
import com.renvalio.location.api.geo.client.GoogleGeolocationServiceClient;
import com.renvalio.location.api.geo.client.GoogleGeolocationServiceClient_Factory;
import com.renvalio.location.api.geo.client.JetGeolocationMapper;
import com.renvalio.location.api.geo.client.JetGeolocationServiceClient;
import com.renvalio.location.api.geo.client.JetGeolocationServiceClient_Factory;
import com.renvalio.location.api.geo.repository.GeolocationRepository;
import com.renvalio.location.api.geo.repository.GeolocationRepository_Factory;
import com.renvalio.location.api.geo.service.GoogleGeolocationService;
import com.renvalio.location.api.geo.service.JetGeolocationService;
import com.renvalio.location.api.logger.LocationLogger;
import com.renvalio.location.api.logger.LocationLogger_Factory;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.util.SuggestionSourceChecker;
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

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds each binding as a Provider field rather than as a built object, which keeps construction
 * lazy and lets one provider feed many consumers. Instances are made only through builder(),
 * because the constructor is private.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAddressComponent implements AddressComponent {
  // First link of the Google geolocation chain (107–115): OkHttpClient, then Retrofit, then the
  // service, and finally GoogleGeolocationServiceClient together with its mapper. The client comes
  // from the AppComponent's baseBaseOkHttpClient method.
  private Provider<OkHttpClient> googleOkHttpClient;

  private Provider<Retrofit> googleRetrofit;

  private Provider<GoogleGeolocationService> googleGeolocationService;

  private Provider<GoogleApiDomainMapper> googleGeolocationMapper;

  private Provider<GoogleGeolocationServiceClient> googleGeolocationServiceClient;

  // First link of the parallel Jet chain (117–125), which mirrors the Google chain. Its client
  // comes from the AppComponent's baseOkHttpClient method, so each chain builds its Retrofit over
  // a different OkHttpClient.
  private Provider<OkHttpClient> jetOkHttpClient;

  private Provider<Retrofit> jetRetrofit;

  private Provider<JetGeolocationService> jetGeolocationService;

  private Provider<JetGeolocationMapper> jetGeolocationMapper;

  private Provider<JetGeolocationServiceClient> jetGeolocationServiceClient;

  // Feeds only LocationLogger, which in turn feeds GeolocationRepository.
  private Provider<Kirk> kirk;

  private Provider<LocationLogger> locationLogger;

  private Provider<LocationJetGeocodingApiFeature> locationJetGeocodingApiFeature;

  private Provider<GeolocationRepository> geolocationRepository;

  private Provider<CheckMaxGeocodingAttemptsUseCase> checkMaxGeocodingAttemptsUseCase;

  private Provider<EventLogger> eventLogger;

  private Provider<AddressScreenTracker> addressScreenTrackerProvider;

  // Not wrapped in a caching provider here, so any reuse of the view model is up to its factory.
  // The fragment reaches it only through the map in the next field.
  private Provider<AddressFragmentViewModel> addressFragmentViewModelProvider;

  // A class-keyed map with a single entry, AddressFragmentViewModel.class, whose value is the
  // provider above. It is the only input of ViewModelFactory.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Wrapped in SingleCheck, so the first get creates the factory and later gets return it. Unlike
  // DoubleCheck, SingleCheck takes no lock, so concurrent first calls could each create one.
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ResolveViewsConfigurationUseCase> resolveViewsConfigurationUseCaseProvider;

  private Provider<ViewsConfiguration> viewsConfigurationProvider;

  private Provider<ValidationExpressionProvider> validationExpressionProvider;

  private Provider<UserInputValidator> userInputValidatorProvider;

  private Provider<ResolveHintsUseCase> resolveHintsUseCaseProvider;

  private Provider<HintProvider> hintProvider;

  private Provider<CountryCode> countryCodeProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<ConsumerClient> consumerClientProvider;

  private Provider<Application> applicationProvider;

  private Provider<NotificationPreferencesLocalDataSource> notificationPreferencesLocalDataSourceProvider;

  private Provider<CoroutineContexts> coroutineContextsProvider;

  private Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private Provider<ConsumerRepository> consumerRepositoryProvider;

  // Returns the exact Activity passed to the builder on every get. The Activity is the input of
  // AddressScreenConfiguration.
  private Provider<Activity> activityProvider;

  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  private Provider<GeocodableDeliveryBasketFeature> geocodableDeliveryBasketFeatureProvider;

  private Provider<GeocodableAddressValidationFeature> geocodableAddressValidationFeatureProvider;

  private Provider<PrepopulateNewAddressesFeature> prepopulateNewAddressesFeatureProvider;

  private Provider<ExperimentManager> experimentManagerProvider;

  private Provider<DeliveryAddressPostcodeOptionalFeature> deliveryAddressPostcodeOptionalFeatureProvider;

  // Combines five feature sources: the flag manager, three features from the AppComponent, and the
  // postcode-optional feature. The screen-state, geocoding-action, max-attempts and
  // views-configuration use cases all depend on it.
  private Provider<AddressScreenFeatures> addressScreenFeaturesProvider;

  private Provider<Resources> providesResourcesProvider;

  private Provider<AppConfiguration> appConfigurationProvider;

  private Provider<SuggestionSourceChecker> providesSuggestionSourceCheckerProvider;

  private Provider<RecentSearchManager> recentSearchManagerProvider;

  private Provider<ResolveScreenStateUseCase> providesResolveScreenStateUseCaseProvider;

  private Provider<ResolveGeocodingActionUseCase> resolveGeocodingActionUseCaseProvider;

  private Provider<ResolveAddressConfigUseCase> resolveAddressConfigUseCaseProvider;

  // Cached with DoubleCheck, so the fragment (285), the view model (260) and the tracker (259) all
  // see the same AddressScreenConfiguration within one component.
  private Provider<AddressScreenConfiguration> providesAddressScreenConfigurationProvider;

  private final DaggerAddressComponent self = this;

  // Private, so builder().build() is the only path in, and that path has already checked that both
  // arguments are set.
  private DaggerAddressComponent(AppComponent appComponentParam, Activity activityParam) {

    initialize(appComponentParam, activityParam);
  }

  // Assignment order matters. Each factory captures the provider objects it is given at the moment
  // create runs, so a field passed before it is assigned would be captured as null and fail on the
  // first get. For example, 221 needs the fields set at 218–220.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final Activity activityParam) {
    // The first block (218–226) builds ConsumerRepository from the consumer client, notification
    // preferences, coroutine contexts and app preferences.
    this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.networkConfigurationProvider = new NetworkConfigurationProvider(appComponentParam);
    // The consumer client draws on country code, Retrofit and network configuration, all of which
    // come from the AppComponent.
    this.consumerClientProvider = ConsumerModule_Companion_ProvidesConsumerClientFactory.create(countryCodeProvider, retrofitProvider, networkConfigurationProvider);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The local data source needs only the Application, so it is wired straight after the
    // application provider.
    this.notificationPreferencesLocalDataSourceProvider = ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory.create(applicationProvider);
    this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
    this.renvaLioPreferencesProvider = new RenvaLioPreferencesProvider(appComponentParam);
    this.consumerRepositoryProvider = ConsumerRepository_Factory.create(consumerClientProvider, notificationPreferencesLocalDataSourceProvider, coroutineContextsProvider, renvaLioPreferencesProvider);
    this.activityProvider = InstanceFactory.create(activityParam);
    this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
    this.geocodableDeliveryBasketFeatureProvider = new GeocodableDeliveryBasketFeatureProvider(appComponentParam);
    this.geocodableAddressValidationFeatureProvider = new GeocodableAddressValidationFeatureProvider(appComponentParam);
    this.prepopulateNewAddressesFeatureProvider = new PrepopulateNewAddressesFeatureProvider(appComponentParam);
    this.experimentManagerProvider = new ExperimentManagerProvider(appComponentParam);
    // The postcode-optional feature depends on the experiment manager and the flag manager, so
    // both must be assigned first (228 and 232).
    this.deliveryAddressPostcodeOptionalFeatureProvider = DeliveryAddressPostcodeOptionalFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider);
    this.addressScreenFeaturesProvider = AddressScreenFeatures_Factory.create(featureFlagManagerProvider, geocodableDeliveryBasketFeatureProvider, geocodableAddressValidationFeatureProvider, prepopulateNewAddressesFeatureProvider, deliveryAddressPostcodeOptionalFeatureProvider);
    // DoubleCheck keeps a single Resources per component, shared later by the validator (266) and
    // the hints use case (267).
    this.providesResourcesProvider = DoubleCheck.provider(AddressModule_ProvidesResourcesFactory.create(applicationProvider));
    this.appConfigurationProvider = new AppConfigurationProvider(appComponentParam);
    // The suggestion source checker is cached and built from app configuration plus country code.
    this.providesSuggestionSourceCheckerProvider = DoubleCheck.provider(AddressModule_ProvidesSuggestionSourceCheckerFactory.create(appConfigurationProvider, countryCodeProvider));
    this.recentSearchManagerProvider = new RecentSearchManagerProvider(appComponentParam);
    // The screen-state use case is cached and reads features, application, country code,
    // resources, the suggestion checker and recent searches. Every one of these is assigned above
    // this line.
    this.providesResolveScreenStateUseCaseProvider = DoubleCheck.provider(AddressModule_ProvidesResolveScreenStateUseCaseFactory.create(addressScreenFeaturesProvider, applicationProvider, countryCodeProvider, providesResourcesProvider, providesSuggestionSourceCheckerProvider, recentSearchManagerProvider));
    this.resolveGeocodingActionUseCaseProvider = ResolveGeocodingActionUseCase_Factory.create(addressScreenFeaturesProvider);
    // The display-error-code factory takes no inputs, so it is created inline instead of being
    // kept in a field.
    this.resolveAddressConfigUseCaseProvider = ResolveAddressConfigUseCase_Factory.create(providesResolveScreenStateUseCaseProvider, resolveGeocodingActionUseCaseProvider, ResolveDisplayErrorCodeActionUseCase_Factory.create());
    // The configuration is derived from the Activity and the config use case, which joins screen
    // state, geocoding action and error-code action. Caching it makes all later consumers share
    // one result.
    this.providesAddressScreenConfigurationProvider = DoubleCheck.provider(AddressModule_ProvidesAddressScreenConfigurationFactory.create(activityProvider, resolveAddressConfigUseCaseProvider));
    // The Google chain starts here. Its Retrofit also takes network configuration and a Gson
    // provider.
    this.googleOkHttpClient = new BaseBaseOkHttpClientProvider(appComponentParam);
    // A Gson factory is created inline here and again at 249, so each Retrofit is handed its own
    // factory object.
    this.googleRetrofit = LocationApiModule_ProvidesGoogleRetrofit$location_api_releaseFactory.create(googleOkHttpClient, networkConfigurationProvider, LocationApiModule_ProvidesGson$location_api_releaseFactory.create());
    this.googleGeolocationService = LocationApiModule_ProvidesGoogleGeolocationService$location_api_releaseFactory.create(googleRetrofit);
    // Both mappers (246, 251) take only the country code.
    this.googleGeolocationMapper = LocationApiModule_ProvidesGoogleGeolocationMapper$location_api_releaseFactory.create(countryCodeProvider);
    this.googleGeolocationServiceClient = GoogleGeolocationServiceClient_Factory.create(googleGeolocationService, appConfigurationProvider, googleGeolocationMapper);
    // The Jet chain follows the same steps as the Google chain. Its service client gets no
    // AppConfiguration, unlike the Google client at 247.
    this.jetOkHttpClient = new BaseOkHttpClientProvider(appComponentParam);
    this.jetRetrofit = LocationApiModule_ProvidesJetRetrofit$location_api_releaseFactory.create(jetOkHttpClient, networkConfigurationProvider, LocationApiModule_ProvidesGson$location_api_releaseFactory.create());
    this.jetGeolocationService = LocationApiModule_ProvidesJetGeolocationService$location_api_releaseFactory.create(jetRetrofit);
    this.jetGeolocationMapper = LocationApiModule_ProvidesJetGeolocationMapper$location_api_releaseFactory.create(countryCodeProvider);
    this.jetGeolocationServiceClient = JetGeolocationServiceClient_Factory.create(jetGeolocationService, jetGeolocationMapper);
    this.kirk = new KirkProvider(appComponentParam);
    this.locationLogger = LocationLogger_Factory.create(kirk);
    this.locationJetGeocodingApiFeature = LocationJetGeocodingApiFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider);
    // The repository receives both geolocation clients, the logger and the Jet geocoding feature,
    // so all of them must exist before this line.
    this.geolocationRepository = GeolocationRepository_Factory.create(coroutineContextsProvider, googleGeolocationServiceClient, jetGeolocationServiceClient, locationLogger, locationJetGeocodingApiFeature);
    // The max-attempts check depends on screen features alone.
    this.checkMaxGeocodingAttemptsUseCase = CheckMaxGeocodingAttemptsUseCase_Factory.create(addressScreenFeaturesProvider);
    this.eventLogger = new EventLoggerProvider(appComponentParam);
    // The tracker is cached and shares the cached configuration, so tracked events and the screen
    // use the same configuration instance.
    this.addressScreenTrackerProvider = DoubleCheck.provider(AddressModule_ProvidesAddressScreenTrackerFactory.create(eventLogger, providesAddressScreenConfigurationProvider));
    // The view model gathers the repository, configuration, geolocation, country code, the
    // attempts check and the tracker. The tracker must be assigned first (259).
    this.addressFragmentViewModelProvider = AddressFragmentViewModel_Factory.create(consumerRepositoryProvider, providesAddressScreenConfigurationProvider, geolocationRepository, countryCodeProvider, checkMaxGeocodingAttemptsUseCase, addressScreenTrackerProvider);
    // The raw Provider cast is needed because Provider<AddressFragmentViewModel> is not a
    // Provider<ViewModel> under Java generics. A capacity of 1 matches the single put.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(AddressFragmentViewModel.class, (Provider) addressFragmentViewModelProvider).build();
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    this.resolveViewsConfigurationUseCaseProvider = ResolveViewsConfigurationUseCase_Factory.create(countryCodeProvider, addressScreenFeaturesProvider);
    // The views configuration is cached and reused by ResolveHintsUseCase at 267, so hints and the
    // fragment see the same instance.
    this.viewsConfigurationProvider = DoubleCheck.provider(AddressModule_ProvidesViewsConfigurationFactory.create(resolveViewsConfigurationUseCaseProvider));
    this.validationExpressionProvider = ValidationExpressionProvider_Factory.create(countryCodeProvider);
    // The validator is cached and combines validation expressions for the country code with the
    // shared Resources.
    this.userInputValidatorProvider = DoubleCheck.provider(AddressModule_ProvidesUserInputValidatorFactory.create(validationExpressionProvider, providesResourcesProvider));
    this.resolveHintsUseCaseProvider = ResolveHintsUseCase_Factory.create(viewsConfigurationProvider, countryCodeProvider, providesResourcesProvider);
    // The hint provider is cached. It is assigned last because it depends on 264 and 267.
    this.hintProvider = DoubleCheck.provider(AddressModule_ProvidesHintProviderFactory.create(resolveHintsUseCaseProvider));
  }

  // Sets no members on the activity. The Activity enters the graph only through the builder.
  @Override
  public void inject(AddressActivity activity) {
  }

  @Override
  public void inject(AddressFragment fragment) {
    // Delegates to the private helper so the fragment receives all five members in one pass.
    injectAddressFragment(fragment);
  }

  // Each get may build its dependencies on first use. Cached providers return the same objects to
  // later fragments injected by this component, while a new component starts with empty caches.
  private AddressFragment injectAddressFragment(AddressFragment instance) {
    // The view model factory is injected rather than the view model itself, so the view model is
    // created only when the factory is asked for it.
    AddressFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AddressFragment_MembersInjector.injectViewsConfiguration(instance, viewsConfigurationProvider.get());
    AddressFragment_MembersInjector.injectUserInputValidator(instance, userInputValidatorProvider.get());
    AddressFragment_MembersInjector.injectHintProvider(instance, hintProvider.get());
    // This is the same configuration instance the view model and tracker receive, because its
    // provider is DoubleCheck.
    AddressFragment_MembersInjector.injectAddressScreenConfiguration(instance, providesAddressScreenConfigurationProvider.get());
    return instance;
  }

  // The entry point: set both appComponent and activity before calling build, or build fails.
  public static AddressComponent.Builder builder() {
    return new AddressComponentBuilder();
  }

  // All nested providers from here on follow one pattern. They keep the AppComponent, call the
  // matching method on every get without caching, and fail with a NullPointerException if that
  // method returns null.
  private static final class EventLoggerProvider implements Provider<EventLogger> {
    private final AppComponent appComponent;

    EventLoggerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventLogger get() {
      // Supplies the logger used only by the screen tracker.
      return Preconditions.checkNotNullFromComponent(appComponent.eventLogger());
    }
  }

  private static final class KirkProvider implements Provider<Kirk> {
    private final AppComponent appComponent;

    KirkProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Kirk get() {
      // Supplies Kirk to LocationLogger.
      return Preconditions.checkNotNullFromComponent(appComponent.kirk());
    }
  }

  // Backs jetOkHttpClient, so it feeds the Jet Retrofit.
  private static final class BaseOkHttpClientProvider implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    BaseOkHttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.baseOkHttpClient());
    }
  }

  // Backs googleOkHttpClient, so it feeds the Google Retrofit.
  private static final class BaseBaseOkHttpClientProvider implements Provider<OkHttpClient> {
    private final AppComponent appComponent;

    BaseBaseOkHttpClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNullFromComponent(appComponent.baseBaseOkHttpClient());
    }
  }

  // Recent searches are read only by the screen-state use case.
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

  // Used by the suggestion source checker and the Google geolocation client.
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

  // Feeds both the postcode-optional feature and the Jet geocoding feature.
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

  // This provider and the two below supply features that flow only into AddressScreenFeatures.
  private static final class PrepopulateNewAddressesFeatureProvider implements Provider<PrepopulateNewAddressesFeature> {
    private final AppComponent appComponent;

    PrepopulateNewAddressesFeatureProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PrepopulateNewAddressesFeature get() {
      return Preconditions.checkNotNullFromComponent(appComponent.prepopulateNewAddressesFeature());
    }
  }

  private static final class GeocodableAddressValidationFeatureProvider implements Provider<GeocodableAddressValidationFeature> {
    private final AppComponent appComponent;

    GeocodableAddressValidationFeatureProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GeocodableAddressValidationFeature get() {
      return Preconditions.checkNotNullFromComponent(appComponent.geocodableAddressValidationFeature());
    }
  }

  private static final class GeocodableDeliveryBasketFeatureProvider implements Provider<GeocodableDeliveryBasketFeature> {
    private final AppComponent appComponent;

    GeocodableDeliveryBasketFeatureProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GeocodableDeliveryBasketFeature get() {
      return Preconditions.checkNotNullFromComponent(appComponent.geocodableDeliveryBasketFeature());
    }
  }

  // The flag manager goes to AddressScreenFeatures, the postcode-optional feature and the Jet
  // geocoding feature.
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

  // Used only by ConsumerRepository.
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

  // Shared by ConsumerRepository and GeolocationRepository.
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

  // The Application feeds notification preferences, Resources and the screen-state use case.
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

  // Network configuration is shared by the consumer client and both geolocation Retrofit builders.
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

  // This is the AppComponent's Retrofit, used only by the consumer client; the geolocation chains
  // build their own.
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

  // Country code is the most widely shared input. It reaches the consumer client, both mappers,
  // the suggestion checker, screen state, validation, hints, views configuration and the view
  // model.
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

  // Collects the two required inputs, and each setter returns the builder so calls can be chained.
  private static final class AddressComponentBuilder implements AddressComponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    @Override
    public AddressComponentBuilder appComponent(AppComponent appComponent) {
      // Rejects null at once, so a null AppComponent fails here rather than later inside build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddressComponentBuilder activity(Activity activity) {
      // Also rejects null at once, so the Activity kept by activityProvider is never null.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AddressComponent build() {
      // Fails when a setter was never called. Activity is checked first, so if neither was set the
      // error names Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddressComponent(appComponent, activity);
    }
  }
}
