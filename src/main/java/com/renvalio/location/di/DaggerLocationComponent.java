/*
 * Assembles the location feature's object graph on top of an AppComponent and injects it into the
 * fragments, dialogs and activity that the inject methods accept. The static builder collects the
 * host Activity, its Resources, an optional Fragment and the AppComponent, and the constructor
 * wires a graph of Provider fields once in initialize. Objects reached through those providers are
 * cached per component where wrapped in DoubleCheck or SingleCheck. The many build methods
 * construct a fresh object on every call, so two injections receive distinct trackers, validators
 * and view-model factories. Each app-wide dependency is read from the AppComponent at the moment
 * it is needed, and a null result fails with a NullPointerException.
 */
package com.renvalio.location.di;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.widget.Filter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.autogeolocate.LocateMeDialogFragment;
import com.renvalio.autogeolocate.LocateMeDialogFragment_MembersInjector;
import com.renvalio.autogeolocate.LocateMeDialogTracker;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.AppSettingsDispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.error.Boom;
import com.renvalio.experiment.fullstack.LocationSearchAddressFeature;
import com.renvalio.experiment.fullstack.LocationSearchAddressFeature_Factory;
import com.renvalio.kirk.Kirk;
import com.renvalio.location.AndroidLocationWrapper;
import com.renvalio.location.AndroidLocationWrapper_Factory;
import com.renvalio.location.GetPostcodeUseCase;
import com.renvalio.location.LocationFinder;
import com.renvalio.location.LocationServiceErrors;
import com.renvalio.location.LocationServiceProd;
import com.renvalio.location.LocationServiceProd_Factory;
import com.renvalio.location.api.ValidationExpressionProvider;
import com.renvalio.location.api.ValidationExpressionProvider_Factory;
import com.renvalio.location.api.address.client.LoqateAddressApiClient;
import com.renvalio.location.api.address.repository.VerifiedAddressApi;
import com.renvalio.location.api.address.service.LoqateAddressService;
import com.renvalio.location.api.autocomplete.cache.DiskCache;
import com.renvalio.location.api.autocomplete.cache.DiskCache_Factory;
import com.renvalio.location.api.autocomplete.network.GooglePlacesSession;
import com.renvalio.location.api.autocomplete.network.GooglePlacesSession_Factory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesGoogleGeolocationMapper$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesGoogleGeolocationService$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesGooglePlacesService$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesGoogleRetrofit$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesGson$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesJetGeolocationMapper$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesJetGeolocationService$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesJetRetrofit$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesLoqateAddressApiMapper$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesLoqateAddressService$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiOverridableModule_ProvidesVerifiedAddressApiFactory;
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
import com.renvalio.location.api.places.client.GooglePlacesServiceClient;
import com.renvalio.location.api.places.client.GooglePlacesServiceClient_Factory;
import com.renvalio.location.api.places.repository.GooglePlacesRepository;
import com.renvalio.location.api.places.repository.GooglePlacesRepository_Factory;
import com.renvalio.location.api.places.service.GooglePlacesService;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.location.data.autocomplete.ChooseAddressAutocompleteAdapter;
import com.renvalio.location.data.autocomplete.SuggestionSource;
import com.renvalio.location.featureflags.RecentAddressesFeature;
import com.renvalio.location.featurehandler.LocationSearchAddressFeatureHandler;
import com.renvalio.location.featurehandler.LocationSearchAddressFeatureHandler_Factory;
import com.renvalio.location.network.api.Geolocator;
import com.renvalio.location.network.api.GooglePlaces;
import com.renvalio.location.network.api.data.geolocator.GeolocatorResultParser;
import com.renvalio.location.ui.autocomplete.ChooseAddressActivity;
import com.renvalio.location.ui.autocomplete.ChooseAddressActivity_MembersInjector;
import com.renvalio.location.ui.autocomplete.ChooseAddressFragment;
import com.renvalio.location.ui.autocomplete.ChooseAddressFragment_MembersInjector;
import com.renvalio.location.ui.autocomplete.ChooseAddressViewModel;
import com.renvalio.location.ui.autocomplete.ChooseAddressViewModel_Factory;
import com.renvalio.location.ui.dialogs.StreetNumberDialogFragment;
import com.renvalio.location.ui.dialogs.StreetNumberDialogFragment_MembersInjector;
import com.renvalio.location.ui.locationsearch.LocationSearchActivity;
import com.renvalio.location.ui.locationsearch.LocationSearchSuggestionsFragment;
import com.renvalio.location.ui.locationsearch.LocationSearchSuggestionsFragment_MembersInjector;
import com.renvalio.location.ui.locationsearch.LocationSearchViewModelFactory;
import com.renvalio.location.ui.searchbox.LocationEventTracker;
import com.renvalio.location.ui.searchbox.LocationFragment;
import com.renvalio.location.ui.searchbox.LocationFragment_MembersInjector;
import com.renvalio.location.ui.searchbox.LocationViewModelFactory;
import com.renvalio.location.util.ProductionSuggestionSourceChecker;
import com.renvalio.location.util.ProductionSuggestionSourceChecker_Factory;
import com.renvalio.location.validation.LocationSearchAddressValidator;
import com.renvalio.location.validation.LocationValidator;
import com.renvalio.location.widget.input.configuration.ConfigurationFactory;
import com.renvalio.location.widget.input.configuration.ConfigurationFactory_Factory;
import com.renvalio.location.widget.input.configuration.LocationInputConfiguration;
import com.renvalio.utilities.api.hms.MobileServicesChecker;
import com.renvalio.utilities.api.subscription.CompositeSubscription;
import com.renvalio.utilities.ui.Keyboard;
import com.renvalio.utilities.viewmodel.ViewModelFactory;
import com.renvalio.utilities.viewmodel.ViewModelFactory_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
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
 * Holds two ways to obtain dependencies. Provider fields are assigned once by initialize and serve
 * the address screen's adapter, filter, view-model factory and lazy geolocator and places
 * bindings. Private build methods create a new object per call for everything else. The same
 * binding often appears in both forms: LocationInputConfiguration, for example, comes from
 * buildLocationInputConfiguration and also from locationInputConfigurationProvider.
 */
@DaggerGenerated
public final class DaggerLocationComponent implements LocationComponent {
  /**
   * Queried afresh by every build method and every wrapper provider's get. This class never stores
   * what it returns, so any caching of those objects belongs to the AppComponent.
   */
  private final AppComponent appComponent;

  /**
   * The same Activity passed to the builder, which activityProvider also wraps.
   * buildAndroidLocationWrapper, buildKeyboard and buildLocationServiceErrors read this field
   * directly rather than the provider.
   */
  private final Activity hostActivity;

  private final DaggerLocationComponent locationComponent = this;

  private Provider<Gson> gsonProvider;

  private Provider<DiskCache> diskCacheProvider;

  private Provider<GooglePlacesSession> googlePlacesSessionProvider;

  private Provider<GooglePlacesServiceClient> googlePlacesServiceClientProvider;

  private Provider<GooglePlacesRepository> googlePlacesRepositoryProvider;

  private Provider<GooglePlaces> googlePlacesProvider;

  /**
   * Instance provider over the builder's Activity. It returns that exact object on each get, so
   * provider-based and build-method objects share one Activity.
   */
  private Provider<Activity> activityProvider;

  private Provider<AndroidLocationWrapper> androidLocationWrapperProvider;

  private Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private Provider<LocationServiceProd> locationServiceProdProvider;

  private Provider<ChooseAddressViewModel> chooseAddressViewModelProvider;

  /**
   * Map from ViewModel class to the provider that creates it. It holds a single entry, for
   * ChooseAddressViewModel, and the ViewModelFactory is constructed from it.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMap;

  /**
   * Wrapped in SingleCheck, so the first get creates the ViewModelFactory and later gets return
   * that object. injectChooseAddressFragment takes its factory from here, so fragments injected by
   * one component share it.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Starts as an empty DelegateFactory and only receives its real provider at the end of
   * initialize. This lets the Filter, which needs this provider, be wired before the adapter
   * binding exists.
   */
  private Provider<ChooseAddressAutocompleteAdapter> autocompleteAdapterProvider;

  private Provider<ChooseAddressAutocompleteAdapter.Callback> autocompleteAdapterCallbackProvider;

  private Provider<Resources> resourcesProvider;

  /**
   * DoubleCheck-scoped, giving one SuggestionSource per component. It is built from the Resources,
   * country code and GooglePlaces providers.
   */
  private Provider<SuggestionSource> suggestionSourceProvider;

  private Provider<RecentSearchManager> recentSearchManagerProvider;

  private Provider<ValidationExpressionProvider> validationExpressionProviderProvider;

  private Provider<ProductionSuggestionSourceChecker> suggestionSourceCheckerProvider;

  private Provider<LocationSearchAddressFeature> locationSearchAddressFeatureProvider;

  private Provider<LocationValidator> locationValidatorProvider;

  private Provider<LocationSearchAddressValidator> locationSearchAddressValidatorProvider;

  private Provider<LocationSearchAddressFeatureHandler> locationSearchAddressFeatureHandlerProvider;

  /**
   * DoubleCheck-scoped, so locationInputConfigurationProvider and every
   * buildLocationInputConfiguration call draw on one ConfigurationFactory. Each of them still
   * produces a new LocationInputConfiguration.
   */
  private Provider<ConfigurationFactory> configurationFactoryProvider;

  private Provider<LocationInputConfiguration> locationInputConfigurationProvider;

  /**
   * DoubleCheck-scoped Filter for the address adapter. It and the adapter refer to each other
   * through autocompleteAdapterProvider.
   */
  private Provider<Filter> filterProvider;

  private Provider<CoroutineContexts> coroutineContextsProvider;

  /**
   * Reads AppComponent.baseBaseOkHttpClient. In the provider graph only googleRetrofitProvider
   * uses it.
   */
  private Provider<OkHttpClient> baseOkHttpClientProvider;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<Retrofit> googleRetrofitProvider;

  private Provider<GoogleGeolocationService> googleGeolocationServiceProvider;

  private Provider<AppConfiguration> appConfigurationProvider;

  private Provider<CountryCode> countryCodeProvider;

  private Provider<GoogleApiDomainMapper> googleApiDomainMapperProvider;

  private Provider<GoogleGeolocationServiceClient> googleGeolocationServiceClientProvider;

  /**
   * Holds a BaseOkHttpClientProvider, which reads AppComponent.baseOkHttpClient rather than
   * baseBaseOkHttpClient. Only jetRetrofitProvider uses it.
   */
  private Provider<OkHttpClient> jetOkHttpClientProvider;

  private Provider<Retrofit> jetRetrofitProvider;

  private Provider<JetGeolocationService> jetGeolocationServiceProvider;

  private Provider<JetGeolocationMapper> jetGeolocationMapperProvider;

  private Provider<JetGeolocationServiceClient> jetGeolocationServiceClientProvider;

  private Provider<Kirk> kirkProvider;

  private Provider<LocationLogger> locationLoggerProvider;

  private Provider<ExperimentManager> experimentManagerProvider;

  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  private Provider<LocationJetGeocodingApiFeature> locationJetGeocodingApiFeatureProvider;

  private Provider<GeolocationRepository> geolocationRepositoryProvider;

  /**
   * Geolocator built on the provider-based GeolocationRepository. injectChooseAddressFragment
   * hands it out lazily, whereas geoLocator builds its own repository chain on each call.
   */
  private Provider<Geolocator> geolocatorProvider;

  private Provider<GooglePlacesService> googlePlacesServiceProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Private so that instances come only from the Builder, which has already rejected a missing
   * resources, activity or appComponent.
   */
  private DaggerLocationComponent(
      ChooseAddressActivityModule chooseAddressActivityModuleParam,
      AppComponent appComponentParam,
      Resources resourcesParam,
      Activity activityParam,
      Fragment fragmentParam) {
    // Both fields are assigned before initialize so they are set before any build method can read
    // them. The provider graph itself is built from the constructor parameters, not from these
    // fields.
    this.appComponent = appComponentParam;
    this.hostActivity = activityParam;
    initialize(chooseAddressActivityModuleParam, appComponentParam, resourcesParam, activityParam, fragmentParam);
  }

  /**
   * Creates a fresh feature object per call from the AppComponent's experiment and feature-flag
   * managers. The provider graph gets its own copies from locationSearchAddressFeatureProvider.
   */
  private LocationSearchAddressFeature buildLocationSearchAddressFeature() {
    return new LocationSearchAddressFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Builds a new handler on each call, and with it a new feature, LocationValidator and
   * LocationSearchAddressValidator. LocationFragment and buildLocationViewModelFactory therefore
   * each get their own chain.
   */
  private LocationSearchAddressFeatureHandler buildLocationSearchAddressFeatureHandler() {
    return new LocationSearchAddressFeatureHandler(buildLocationSearchAddressFeature(), buildLocationValidator(), buildLocationSearchAddressValidator());
  }

  /**
   * Delegates to the LocationModule provider with the AppComponent's RecentSearchManager, the same
   * manager that buildLocationValidator passes on.
   */
  private LocationSearchAddressValidator buildLocationSearchAddressValidator() {
    return LocationModule_ProvidesLocationSearchAddressValidationFactory.providesLocationSearchAddressValidation(Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()));
  }

  /**
   * Gathers the recent-search manager, the coroutine contexts, a newly built VerifiedAddressApi
   * chain, an event tracker and the recent-addresses feature. Each call rebuilds the whole address
   * API chain, including its Retrofit.
   */
  private LocationSearchViewModelFactory buildLocationSearchViewModelFactory() {
    return new LocationSearchViewModelFactory(Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), buildVerifiedAddressApi(), buildLocationEventTracker(), buildRecentAddressesFeature());
  }

  /**
   * Combines the host Activity, a new AppSettingsDispatcher, a new AndroidLocationWrapper and the
   * app preferences. ChooseAddressFragment, LocateMeDialogFragment and LocationFragment each
   * receive a separate instance.
   */
  private LocationServiceErrors buildLocationServiceErrors() {
    return new LocationServiceErrors(hostActivity, new AppSettingsDispatcher(), buildAndroidLocationWrapper(), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()));
  }

  /**
   * Its AndroidLocationWrapper is created apart from the one inside buildLocationServiceErrors,
   * though both wrap hostActivity.
   */
  private LocationServiceProd buildLocationServiceProd() {
    return new LocationServiceProd(buildAndroidLocationWrapper(), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()));
  }

  private LocationValidator buildLocationValidator() {
    return LocationModule_ProvidesLocationValidatorFactory.providesLocationValidator(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()));
  }

  /**
   * The widest chain in the class. Each call creates a new location service, postcode use case,
   * suggestion-source checker, feature handler, event tracker, input configuration and
   * mobile-services checker. Only the AppComponent objects and the component-scoped
   * ConfigurationFactory are shared with other injections.
   */
  private LocationViewModelFactory buildLocationViewModelFactory() {
    return new LocationViewModelFactory(buildLocationServiceProd(), buildGetPostcodeUseCase(), Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()), buildProductionSuggestionSourceChecker(), buildLocationSearchAddressFeatureHandler(), buildLocationEventTracker(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), buildLocationInputConfiguration(), buildMobileServicesChecker());
  }

  /**
   * Combines the address service, a mapper and the app configuration. The mapper comes from a
   * static module method that takes no inputs.
   */
  private LoqateAddressApiClient buildLoqateAddressApiClient() {
    return new LoqateAddressApiClient(buildLoqateAddressService(), LocationApiModule_ProvidesLoqateAddressApiMapper$location_api_releaseFactory.providesLoqateAddressApiMapper$location_api_release(), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
  }

  /**
   * The service is created from buildGoogleRetrofit, so address calls share that Retrofit's
   * client, network configuration and Gson inputs rather than those of buildJetRetrofit.
   */
  private LoqateAddressService buildLoqateAddressService() {
    return LocationApiModule_ProvidesLoqateAddressService$location_api_releaseFactory.providesLoqateAddressService$location_api_release(buildGoogleRetrofit());
  }

  /**
   * Needs only the Application from the AppComponent, not the host Activity.
   */
  private MobileServicesChecker buildMobileServicesChecker() {
    return new MobileServicesChecker(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  /**
   * Built from the app configuration and country code. ChooseAddressActivity,
   * ChooseAddressFragment, LocationFragment and the LocationViewModelFactory each get a separate
   * checker, while the Filter uses suggestionSourceCheckerProvider.
   */
  private ProductionSuggestionSourceChecker buildProductionSuggestionSourceChecker() {
    return new ProductionSuggestionSourceChecker(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  /**
   * Constructed from the same two managers as LocationSearchAddressFeature and
   * LocationJetGeocodingApiFeature. Only the search suggestions view-model factory receives it.
   */
  private RecentAddressesFeature buildRecentAddressesFeature() {
    return new RecentAddressesFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Depends only on the country code. ChooseAddressFragment gets a new one per injection, separate
   * from validationExpressionProviderProvider, which feeds the Filter.
   */
  private ValidationExpressionProvider buildValidationExpressionProvider() {
    return new ValidationExpressionProvider(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  /**
   * Passes the address client, coroutine contexts and a new location logger to the overridable
   * module, whose method supplies the VerifiedAddressApi.
   */
  private VerifiedAddressApi buildVerifiedAddressApi() {
    return LocationApiOverridableModule_ProvidesVerifiedAddressApiFactory.providesVerifiedAddressApi(buildLoqateAddressApiClient(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), buildLocationLogger());
  }

  /**
   * Wraps hostActivity; every call returns a new wrapper.
   */
  private AndroidLocationWrapper buildAndroidLocationWrapper() {
    return new AndroidLocationWrapper(hostActivity);
  }

  /**
   * Obtained from LocationModule with the Application. LocationFragment is its only consumer here.
   */
  private Boom buildBoom() {
    return LocationModule_ProvidesBoomFactory.providesBoom(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  /**
   * Entry point for creating this component. Callers must set resources, activity and appComponent
   * before build; the fragment is optional.
   */
  public static LocationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assembles the whole geolocation chain from scratch per call: two Retrofit instances with their
   * services, a client and mapper for each, a logger and the geocoding feature, plus the
   * AppComponent's coroutine contexts.
   */
  private GeolocationRepository buildGeolocationRepository() {
    return new GeolocationRepository(Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), buildGoogleGeolocationServiceClient(), buildJetGeolocationServiceClient(), buildLocationLogger(), buildLocationJetGeocodingApiFeature());
  }

  /**
   * Combines a LocationFinder from the overridable module with the coroutine contexts.
   */
  private GetPostcodeUseCase buildGetPostcodeUseCase() {
    return new GetPostcodeUseCase(buildLocationFinder(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
  }

  /**
   * Mapper configured with the AppComponent's country code.
   */
  private GoogleApiDomainMapper buildGoogleApiDomainMapper() {
    return LocationApiModule_ProvidesGoogleGeolocationMapper$location_api_releaseFactory.providesGoogleGeolocationMapper$location_api_release(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  private GoogleGeolocationService buildGoogleGeolocationService() {
    return LocationApiModule_ProvidesGoogleGeolocationService$location_api_releaseFactory.providesGoogleGeolocationService$location_api_release(buildGoogleRetrofit());
  }

  /**
   * Per-call counterpart of googleGeolocationServiceClientProvider. It creates its own service and
   * mapper each time.
   */
  private GoogleGeolocationServiceClient buildGoogleGeolocationServiceClient() {
    return new GoogleGeolocationServiceClient(buildGoogleGeolocationService(), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), buildGoogleApiDomainMapper());
  }

  /**
   * Builds Retrofit from baseBaseOkHttpClient, the network configuration and a Gson made by the
   * module. That Gson is not the AppComponent's gson, which only the disk cache receives.
   */
  private Retrofit buildGoogleRetrofit() {
    return LocationApiModule_ProvidesGoogleRetrofit$location_api_releaseFactory.providesGoogleRetrofit$location_api_release(Preconditions.checkNotNullFromComponent(appComponent.baseBaseOkHttpClient()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), LocationApiModule_ProvidesGson$location_api_releaseFactory.providesGson$location_api_release());
  }

  /**
   * Wires every Provider field exactly once. Order matters because each factory's create receives
   * the providers it depends on, so a provider must be assigned before the line that passes it on.
   * The only cycle, between adapter and filter, is closed with a DelegateFactory: the adapter slot
   * is created empty, the filter is wired to it, and setDelegate fills it last. Creating a
   * provider does not create its object; objects appear on the first get.
   */
  private void initialize(final ChooseAddressActivityModule chooseAddressActivityModuleParam,
      final AppComponent appComponentParam, final Resources resourcesParam, final Activity activityParam,
      final Fragment fragmentParam) {
    // The plain AppComponent wrappers forward each get to the AppComponent, so these providers add
    // no caching of their own.
    this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
    this.baseOkHttpClientProvider = new BaseBaseOkHttpClientProvider(appComponentParam);
    this.networkConfigurationProvider = new NetworkConfigurationProvider(appComponentParam);
    // The Gson for this Retrofit comes from a module factory, separate from the AppComponent Gson
    // that gsonProvider supplies later.
    this.googleRetrofitProvider = LocationApiModule_ProvidesGoogleRetrofit$location_api_releaseFactory.create(baseOkHttpClientProvider, networkConfigurationProvider, LocationApiModule_ProvidesGson$location_api_releaseFactory.create());
    this.googleGeolocationServiceProvider = LocationApiModule_ProvidesGoogleGeolocationService$location_api_releaseFactory.create(googleRetrofitProvider);
    this.appConfigurationProvider = new AppConfigurationProvider(appComponentParam);
    this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
    this.googleApiDomainMapperProvider = LocationApiModule_ProvidesGoogleGeolocationMapper$location_api_releaseFactory.create(countryCodeProvider);
    this.googleGeolocationServiceClientProvider = GoogleGeolocationServiceClient_Factory.create(googleGeolocationServiceProvider, appConfigurationProvider, googleApiDomainMapperProvider);
    // The jet Retrofit takes its client from AppComponent.baseOkHttpClient but shares
    // networkConfigurationProvider with the Google one.
    this.jetOkHttpClientProvider = new BaseOkHttpClientProvider(appComponentParam);
    this.jetRetrofitProvider = LocationApiModule_ProvidesJetRetrofit$location_api_releaseFactory.create(jetOkHttpClientProvider, networkConfigurationProvider, LocationApiModule_ProvidesGson$location_api_releaseFactory.create());
    this.jetGeolocationServiceProvider = LocationApiModule_ProvidesJetGeolocationService$location_api_releaseFactory.create(jetRetrofitProvider);
    this.jetGeolocationMapperProvider = LocationApiModule_ProvidesJetGeolocationMapper$location_api_releaseFactory.create(countryCodeProvider);
    this.jetGeolocationServiceClientProvider = JetGeolocationServiceClient_Factory.create(jetGeolocationServiceProvider, jetGeolocationMapperProvider);
    this.kirkProvider = new KirkProvider(appComponentParam);
    this.locationLoggerProvider = LocationLogger_Factory.create(kirkProvider);
    this.experimentManagerProvider = new ExperimentManagerProvider(appComponentParam);
    this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
    this.locationJetGeocodingApiFeatureProvider = LocationJetGeocodingApiFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider);
    // The repository combines both geolocation clients, the logger and the jet geocoding feature.
    // Nothing along this chain is scoped, so each geolocatorProvider.get builds a new repository.
    this.geolocationRepositoryProvider = GeolocationRepository_Factory.create(coroutineContextsProvider, googleGeolocationServiceClientProvider, jetGeolocationServiceClientProvider, locationLoggerProvider, locationJetGeocodingApiFeatureProvider);
    this.geolocatorProvider = LocationModule_ProvidesGeolocatorFactory.create(geolocationRepositoryProvider);
    this.googlePlacesServiceProvider = LocationApiModule_ProvidesGooglePlacesService$location_api_releaseFactory.create(googleRetrofitProvider);
    this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    // The places session builds on this disk cache, which receives the AppComponent's
    // SharedPreferences and Gson.
    this.diskCacheProvider = DiskCache_Factory.create(sharedPreferencesProvider, gsonProvider);
    this.googlePlacesSessionProvider = GooglePlacesSession_Factory.create(diskCacheProvider);
    this.googlePlacesServiceClientProvider = GooglePlacesServiceClient_Factory.create(googlePlacesServiceProvider, appConfigurationProvider, googlePlacesSessionProvider);
    this.googlePlacesRepositoryProvider = GooglePlacesRepository_Factory.create(coroutineContextsProvider, googlePlacesServiceClientProvider, locationLoggerProvider);
    this.googlePlacesProvider = LocationModule_ProvidesGooglePlacesFactory.create(googlePlacesRepositoryProvider);
    // Wraps the Activity as an instance, so every consumer gets the same object without a further
    // lookup.
    this.activityProvider = InstanceFactory.create(activityParam);
    // The raw Provider cast adapts the typed field to the factory's declared parameter type as an
    // unchecked conversion. The same casts appear on later lines.
    this.androidLocationWrapperProvider = AndroidLocationWrapper_Factory.create((Provider) activityProvider);
    this.renvaLioPreferencesProvider = new RenvaLioPreferencesProvider(appComponentParam);
    this.locationServiceProdProvider = LocationServiceProd_Factory.create(androidLocationWrapperProvider, renvaLioPreferencesProvider);
    this.chooseAddressViewModelProvider = ChooseAddressViewModel_Factory.create((Provider) locationServiceProdProvider);
    // builder(1) presizes the map for its single entry, keyed by ChooseAddressViewModel.class, so
    // the factory receives exactly one class-to-provider pair.
    this.viewModelProvidersMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ChooseAddressViewModel.class, (Provider) chooseAddressViewModelProvider).build();
    // SingleCheck stores the first result without locking. Concurrent first calls could each
    // create a factory, but once one is stored later calls return it.
    this.viewModelFactoryProvider = SingleCheck.provider(ViewModelFactory_Factory.create(viewModelProvidersMap));
    // Empty placeholder. A get before setDelegate runs at the end of this method makes
    // DelegateFactory throw IllegalStateException.
    this.autocompleteAdapterProvider = new DelegateFactory<>();
    // The callback comes from the module instance created in Builder.build and from the host
    // Activity.
    this.autocompleteAdapterCallbackProvider = ChooseAddressActivityModule_ProvidesAutocompleteAdapterCallbackFactory.create(chooseAddressActivityModuleParam, activityProvider);
    this.resourcesProvider = InstanceFactory.create(resourcesParam);
    // DoubleCheck makes the SuggestionSource a per-component object, created lazily under a lock
    // on first get.
    this.suggestionSourceProvider = DoubleCheck.provider(ChooseAddressActivityModule_ProvidesGooglePlacesSuggestionSourceFactory.create(chooseAddressActivityModuleParam, resourcesProvider, countryCodeProvider, googlePlacesProvider));
    this.recentSearchManagerProvider = new RecentSearchManagerProvider(appComponentParam);
    this.validationExpressionProviderProvider = ValidationExpressionProvider_Factory.create(countryCodeProvider);
    this.suggestionSourceCheckerProvider = ProductionSuggestionSourceChecker_Factory.create(appConfigurationProvider, countryCodeProvider);
    this.locationSearchAddressFeatureProvider = LocationSearchAddressFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider);
    this.locationValidatorProvider = LocationModule_ProvidesLocationValidatorFactory.create(countryCodeProvider, recentSearchManagerProvider);
    this.locationSearchAddressValidatorProvider = LocationModule_ProvidesLocationSearchAddressValidationFactory.create(recentSearchManagerProvider);
    this.locationSearchAddressFeatureHandlerProvider = LocationSearchAddressFeatureHandler_Factory.create(locationSearchAddressFeatureProvider, locationValidatorProvider, locationSearchAddressValidatorProvider);
    // Scoped so that the provider graph and buildLocationInputConfiguration share one
    // ConfigurationFactory.
    this.configurationFactoryProvider = DoubleCheck.provider(ConfigurationFactory_Factory.create(locationSearchAddressFeatureHandlerProvider));
    // Unscoped: each get yields a new LocationInputConfiguration from the shared factory and the
    // current country code.
    this.locationInputConfigurationProvider = LocationModule_ProvidesLocationInputConfigurationFactory.create(configurationFactoryProvider, countryCodeProvider);
    // The Filter factory receives the adapter placeholder rather than an adapter, so it can be
    // created before the adapter binding exists. Every other input is assigned above.
    this.filterProvider = DoubleCheck.provider(ChooseAddressActivityModule_ProvideChooseAddressFilterFactory.create(chooseAddressActivityModuleParam, autocompleteAdapterProvider, autocompleteAdapterCallbackProvider, resourcesProvider, suggestionSourceProvider, recentSearchManagerProvider, validationExpressionProviderProvider, (Provider) suggestionSourceCheckerProvider, locationInputConfigurationProvider));
    // Closes the adapter and filter cycle with a DoubleCheck-scoped adapter built from the
    // Activity provider and filterProvider. For example, the first autocompleteAdapterProvider.get
    // delegates to this scoped provider and creates the adapter, and a second get returns that
    // same object. So the fragment's adapter and the one the Filter reaches through its provider
    // are one object.
    DelegateFactory.<ChooseAddressAutocompleteAdapter>setDelegate(autocompleteAdapterProvider, DoubleCheck.provider(ChooseAddressActivityModule_ProvideChooseAddressAutocompleteAdapterFactory.create(chooseAddressActivityModuleParam, activityProvider, filterProvider)));
  }

  /**
   * Gives the activity a new event tracker and suggestion-source checker per call; neither is
   * shared with its fragments.
   */
  private ChooseAddressActivity injectChooseAddressActivity(ChooseAddressActivity instance) {
    ChooseAddressActivity_MembersInjector.injectMLocationEventTracker(instance, buildLocationEventTracker());
    ChooseAddressActivity_MembersInjector.injectMSourceChecker(instance, buildProductionSuggestionSourceChecker());
    return instance;
  }

  /**
   * Fills twenty-one members, mixing scoped objects (view-model factory, adapter), lazily resolved
   * ones (geolocator, places) and fresh per-call objects. The fragment's adapter is the
   * component-wide one that the Filter also reaches.
   */
  private ChooseAddressFragment injectChooseAddressFragment(ChooseAddressFragment instance) {
    // DoubleCheck.lazy wraps the unscoped provider in a Lazy that builds the geolocator on first
    // use and keeps it for this fragment only. Another injection gets its own Lazy and its own
    // geolocator.
    ChooseAddressFragment_MembersInjector.injectMGeolocator(instance, DoubleCheck.lazy(geolocatorProvider));
    ChooseAddressFragment_MembersInjector.injectMRecentSearchManager(instance, Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()));
    // GeolocatorResultParser, CompositeSubscription, AppSettingsDispatcher and SerpDispatcher are
    // constructed here with no arguments, new for each injection.
    ChooseAddressFragment_MembersInjector.injectMGeolocatorResultParser(instance, new GeolocatorResultParser());
    ChooseAddressFragment_MembersInjector.injectMGooglePlaces(instance, DoubleCheck.lazy(googlePlacesProvider));
    ChooseAddressFragment_MembersInjector.injectLocationServiceErrors(instance, buildLocationServiceErrors());
    // Calls get on the SingleCheck provider, so fragments injected by this component share one
    // ViewModelFactory.
    ChooseAddressFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ChooseAddressFragment_MembersInjector.injectMKeyboard(instance, buildKeyboard());
    ChooseAddressFragment_MembersInjector.injectMConnectivityChecker(instance, Preconditions.checkNotNullFromComponent(appComponent.connectivityChecker()));
    ChooseAddressFragment_MembersInjector.injectMAppSettingsDispatcher(instance, new AppSettingsDispatcher());
    ChooseAddressFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    ChooseAddressFragment_MembersInjector.injectMLocationEventTracker(instance, buildLocationEventTracker());
    ChooseAddressFragment_MembersInjector.injectMValidationExpressionProvider(instance, buildValidationExpressionProvider());
    ChooseAddressFragment_MembersInjector.injectMCompositeSubscription(instance, new CompositeSubscription());
    ChooseAddressFragment_MembersInjector.injectMNetworkConfiguration(instance, Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
    // Reading the placeholder works here because the constructor has already set its delegate. The
    // first such read creates the component-wide adapter.
    ChooseAddressFragment_MembersInjector.injectMAdapter(instance, autocompleteAdapterProvider.get());
    ChooseAddressFragment_MembersInjector.injectMSerpDispatcher(instance, new SerpDispatcher());
    ChooseAddressFragment_MembersInjector.injectMCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    ChooseAddressFragment_MembersInjector.injectMEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
    ChooseAddressFragment_MembersInjector.injectMSourceChecker(instance, buildProductionSuggestionSourceChecker());
    // A new LocationInputConfiguration, though built from the component's shared
    // ConfigurationFactory.
    ChooseAddressFragment_MembersInjector.injectMLocationInputConfiguration(instance, buildLocationInputConfiguration());
    ChooseAddressFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    return instance;
  }

  /**
   * The dialog's location service and error helper each wrap hostActivity in their own
   * AndroidLocationWrapper.
   */
  private LocateMeDialogFragment injectLocateMeDialogFragment(LocateMeDialogFragment instance) {
    LocateMeDialogFragment_MembersInjector.injectTracker(instance, buildLocateMeDialogTracker());
    LocateMeDialogFragment_MembersInjector.injectLocationService(instance, buildLocationServiceProd());
    LocateMeDialogFragment_MembersInjector.injectLocationServiceErrors(instance, buildLocationServiceErrors());
    return instance;
  }

  /**
   * Apart from the AppComponent objects, everything here is created fresh. That includes a full
   * LocationViewModelFactory whose feature handler is separate from the one injected directly.
   */
  private LocationFragment injectLocationFragment(LocationFragment instance) {
    LocationFragment_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
    LocationFragment_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    LocationFragment_MembersInjector.injectSerpDispatcher(instance, new SerpDispatcher());
    LocationFragment_MembersInjector.injectAppSettingsDispatcher(instance, new AppSettingsDispatcher());
    LocationFragment_MembersInjector.injectLocationSearchAddressFeatureHandler(instance, buildLocationSearchAddressFeatureHandler());
    LocationFragment_MembersInjector.injectInputConfig(instance, buildLocationInputConfiguration());
    LocationFragment_MembersInjector.injectSuggestionSourceChecker(instance, buildProductionSuggestionSourceChecker());
    LocationFragment_MembersInjector.injectFeatureFlagManager(instance, Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
    LocationFragment_MembersInjector.injectViewModelFactory(instance, buildLocationViewModelFactory());
    LocationFragment_MembersInjector.injectBoom(instance, buildBoom());
    LocationFragment_MembersInjector.injectLocationError(instance, buildLocationServiceErrors());
    return instance;
  }

  /**
   * Each injection rebuilds the full verified-address API chain through
   * buildLocationSearchViewModelFactory.
   */
  private LocationSearchSuggestionsFragment injectLocationSearchSuggestionsFragment(
      LocationSearchSuggestionsFragment instance) {
    LocationSearchSuggestionsFragment_MembersInjector.injectViewModelFactory(instance, buildLocationSearchViewModelFactory());
    return instance;
  }

  /**
   * Only the AppComponent's event logger is injected.
   */
  private StreetNumberDialogFragment injectStreetNumberDialogFragment(
      StreetNumberDialogFragment instance) {
    StreetNumberDialogFragment_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    return instance;
  }

  /**
   * Jet mapper configured with the AppComponent's country code.
   */
  private JetGeolocationMapper buildJetGeolocationMapper() {
    return LocationApiModule_ProvidesJetGeolocationMapper$location_api_releaseFactory.providesJetGeolocationMapper$location_api_release(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  private JetGeolocationService buildJetGeolocationService() {
    return LocationApiModule_ProvidesJetGeolocationService$location_api_releaseFactory.providesJetGeolocationService$location_api_release(buildJetRetrofit());
  }

  /**
   * Per-call counterpart of jetGeolocationServiceClientProvider.
   */
  private JetGeolocationServiceClient buildJetGeolocationServiceClient() {
    return new JetGeolocationServiceClient(buildJetGeolocationService(), buildJetGeolocationMapper());
  }

  /**
   * Uses AppComponent.baseOkHttpClient, unlike buildGoogleRetrofit, together with the same network
   * configuration and a Gson from the module.
   */
  private Retrofit buildJetRetrofit() {
    return LocationApiModule_ProvidesJetRetrofit$location_api_releaseFactory.providesJetRetrofit$location_api_release(Preconditions.checkNotNullFromComponent(appComponent.baseOkHttpClient()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), LocationApiModule_ProvidesGson$location_api_releaseFactory.providesGson$location_api_release());
  }

  /**
   * The keyboard helper is bound to hostActivity.
   */
  private Keyboard buildKeyboard() {
    return LocationModule_ProvidesKeyboardFactory.providesKeyboard(hostActivity);
  }

  private LocateMeDialogTracker buildLocateMeDialogTracker() {
    return new LocateMeDialogTracker(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  /**
   * Each call wraps the AppComponent's event logger in a new tracker, as
   * buildLocateMeDialogTracker does.
   */
  private LocationEventTracker buildLocationEventTracker() {
    return new LocationEventTracker(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  /**
   * The LocationFinder comes from the overridable module's companion factory, built with the
   * Application.
   */
  private LocationFinder buildLocationFinder() {
    return LocationOverridableModule_Companion_ProvidesLocationFinderFactory.providesLocationFinder(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  /**
   * Calls get on the scoped configurationFactoryProvider. Whichever path calls first creates the
   * ConfigurationFactory, and later calls reuse it.
   */
  private LocationInputConfiguration buildLocationInputConfiguration() {
    return LocationModule_ProvidesLocationInputConfigurationFactory.providesLocationInputConfiguration(configurationFactoryProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  /**
   * Built from the same two managers as the other feature objects; only buildGeolocationRepository
   * consumes it.
   */
  private LocationJetGeocodingApiFeature buildLocationJetGeocodingApiFeature() {
    return new LocationJetGeocodingApiFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Wraps the AppComponent's Kirk; each geolocation or address chain gets its own logger.
   */
  private LocationLogger buildLocationLogger() {
    return new LocationLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()));
  }

  @Override
  public Geolocator geoLocator() {
    return LocationModule_ProvidesGeolocatorFactory.providesGeolocator(buildGeolocationRepository());
  }

  @Override
  public void inject(ChooseAddressFragment chooseAddressFragment) {
    injectChooseAddressFragment(chooseAddressFragment);
  }

  @Override
  public void inject(LocateMeDialogFragment locateMeDialogFragment) {
    injectLocateMeDialogFragment(locateMeDialogFragment);
  }

  @Override
  public void inject(ChooseAddressActivity chooseAddressActivity) {
    injectChooseAddressActivity(chooseAddressActivity);
  }

  @Override
  public void inject(LocationFragment locationFragment) {
    injectLocationFragment(locationFragment);
  }

  @Override
  public void inject(LocationSearchActivity locationSearchActivity) {
    // This component doesn't inject into LocationSearchActivity
  }

  @Override
  public void inject(LocationSearchSuggestionsFragment locationSearchSuggestionsFragment) {
    // Delegates to the private injector, which supplies only the view-model factory.
    injectLocationSearchSuggestionsFragment(locationSearchSuggestionsFragment);
  }

  @Override
  public void inject(StreetNumberDialogFragment streetNumberDialogFragment) {
    injectStreetNumberDialogFragment(streetNumberDialogFragment);
  }

  /**
   * Collects the four inputs, and each setter returns this for chaining. Calling a setter again
   * replaces the earlier value. build may run more than once, each time creating an independent
   * component with its own module.
   */
  private static final class Builder implements LocationComponent.Builder {
    private Resources resources;

    private Activity activity;

    private Fragment fragment;

    private AppComponent appComponent;

    @Override
    public Builder activity(Activity activity) {
      // checkNotNull throws NullPointerException for a null argument. A setter that is never
      // called is caught instead by build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LocationComponent build() {
      // A missing resources, activity or appComponent makes checkBuilderRequirement throw
      // IllegalStateException naming that type. The fragment is not checked, so it may stay null.
      Preconditions.checkBuilderRequirement(resources, Resources.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A new ChooseAddressActivityModule is made on each build; it takes nothing from the
      // builder.
      return new DaggerLocationComponent(new ChooseAddressActivityModule(), appComponent, resources, activity, fragment);
    }

    @Override
    public Builder fragment(Fragment fragment) {
      // Unlike the other setters, this accepts null.
      this.fragment = fragment;
      return this;
    }

    @Override
    public Builder resources(Resources resources) {
      this.resources = Preconditions.checkNotNull(resources);
      return this;
    }
  }

  /**
   * Forwards each get to the AppComponent without caching and throws NullPointerException if the
   * AppComponent returns null. The other wrapper classes below follow the same pattern for their
   * own accessor.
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
   * Reads baseBaseOkHttpClient, the client behind googleRetrofitProvider; BaseOkHttpClientProvider
   * below reads a different accessor.
   */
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
   * Reads baseOkHttpClient; it is installed as jetOkHttpClientProvider.
   */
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

  /**
   * Supplies the storage passed to DiskCache.
   */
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

  /**
   * Supplies the AppComponent's Gson to the disk cache. The Retrofit instances use the module's
   * own Gson instead.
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
   * Feeds the Filter and both validators in the provider graph; the build methods call
   * appComponent.recentSearchManager directly.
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
