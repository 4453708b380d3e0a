/*
 * Supplies a MapValidationFragment with its dependencies. inject gives the fragment a map-mode
 * binder, two location helpers, a Boom and a checkout view-model factory, each assembled when
 * needed by private provide methods. Those methods draw on the enclosing
 * NativeCheckoutActivityComponent for country code, Retrofit, preferences, experiment and
 * feature-flag managers and loggers. A nested builder collects the fragment and the activity
 * component, checks both are set, and constructs the component with a new
 * UserPreferencesApiModule. Apart from the memoized Gson provider set up in the constructor, the
 * provide methods keep no state, so each inject call runs the whole provide chain again.
 */
package com.renvalio.checkout.ui.nativecheckout.di;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.renvalio.analytics.form.FormEventTracker;
import com.renvalio.checkout.DeliveryNotesFeature;
import com.renvalio.checkout.api.client.CheckoutServiceClient;
import com.renvalio.checkout.api.di.CheckoutApiModule_ProvideCheckoutDetailsService$checkout_api_releaseFactory;
import com.renvalio.checkout.api.di.CheckoutApiModule_ProvidePaymentService$checkout_api_releaseFactory;
import com.renvalio.checkout.api.di.CheckoutApiModule_ProvidesCheckoutServiceClient$checkout_api_releaseFactory;
import com.renvalio.checkout.api.repository.CheckoutRepository;
import com.renvalio.checkout.api.service.UKCheckoutServiceKong;
import com.renvalio.checkout.api.service.mapper.PaymentOptionsMapper;
import com.renvalio.checkout.api.service.model.ErrorBodyGsonParser;
import com.renvalio.checkout.apicheckoutdetails.client.CheckoutDetailsService;
import com.renvalio.checkout.apicheckoutdetails.model.mapper.DomainCheckoutDetailsMapper;
import com.renvalio.checkout.apicheckoutdetails.model.mapper.DomainCheckoutErrorMapper;
import com.renvalio.checkout.di.GooglePayModule_ProvidesGson$checkout_ui_renvalioReleaseFactory;
import com.renvalio.checkout.featureflags.CheckoutHideTimeOnAsapFeature;
import com.renvalio.checkout.featureflags.MapValidationFeature;
import com.renvalio.checkout.featureflags.MarketingConsentFeature;
import com.renvalio.checkout.features.InflightStatusKongFeature;
import com.renvalio.checkout.features.PaymentOptionsKongFeature;
import com.renvalio.checkout.logging.CheckoutLogger;
import com.renvalio.checkout.ui.mapvalidation.MapModeBinder;
import com.renvalio.checkout.ui.mapvalidation.MapValidationFragment;
import com.renvalio.checkout.ui.mapvalidation.MapValidationFragment_MembersInjector;
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures;
import com.renvalio.checkout.ui.nativecheckout.addresses.BestAddressPicker;
import com.renvalio.checkout.ui.nativecheckout.addresses.ValidatedAddressMapperForCheckout;
import com.renvalio.checkout.ui.nativecheckout.model.vm.NativeCheckoutViewModelFactory;
import com.renvalio.checkout.ui.nativecheckout.tracking.CheckoutMapTracker;
import com.renvalio.checkout.ui.nativecheckout.tracking.NativeCheckoutEventLogger;
import com.renvalio.consumer.api.client.ConsumerClient;
import com.renvalio.consumer.api.local.NotificationPreferencesLocalDataSource;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesConsumerClientFactory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory;
import com.renvalio.consumer.usecase.GetConsumerConsideringHttpErrorsUseCase;
import com.renvalio.dispatcher.AppSettingsDispatcher;
import com.renvalio.dispatcher.CheckoutDispatcher;
import com.renvalio.error.Boom;
import com.renvalio.experiment.fullstack.CheckoutDeliveryTimeBandsFeature;
import com.renvalio.experiment.fullstack.CheckoutNewCustomerDetailsFeature;
import com.renvalio.experiment.fullstack.CheckoutSendValidatedLocationFeature;
import com.renvalio.experiment.fullstack.GeocodableAddressValidationFeature;
import com.renvalio.experiment.fullstack.GeocodableDeliveryBasketFeature;
import com.renvalio.experiment.fullstack.GlobalCheckoutOrderDetailsApiFeature;
import com.renvalio.experiment.fullstack.LocationSearchAddressFeature;
import com.renvalio.experiment.fullstack.OrdersCreateOrderKongFeature;
import com.renvalio.experiment.fullstack.PayPalFeature;
import com.renvalio.location.AndroidLocationWrapper;
import com.renvalio.location.LocationServiceErrors;
import com.renvalio.location.LocationServiceProd;
import com.renvalio.location.api.di.LocationApiModule_ProvidesGoogleGeolocationMapper$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesGoogleGeolocationService$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesGoogleRetrofit$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesGson$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesJetGeolocationMapper$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesJetGeolocationService$location_api_releaseFactory;
import com.renvalio.location.api.di.LocationApiModule_ProvidesJetRetrofit$location_api_releaseFactory;
import com.renvalio.location.api.features.LocationJetGeocodingApiFeature;
import com.renvalio.location.api.geo.client.GoogleApiDomainMapper;
import com.renvalio.location.api.geo.client.GoogleGeolocationServiceClient;
import com.renvalio.location.api.geo.client.JetGeolocationMapper;
import com.renvalio.location.api.geo.client.JetGeolocationServiceClient;
import com.renvalio.location.api.geo.repository.GeolocationRepository;
import com.renvalio.location.api.geo.service.GoogleGeolocationService;
import com.renvalio.location.api.geo.service.JetGeolocationService;
import com.renvalio.location.api.logger.LocationLogger;
import com.renvalio.location.api.recentsearch.AddressLocationValidator;
import com.renvalio.location.di.ComponentFor;
import com.renvalio.location.di.LocationModule_ProvidesBoomFactory;
import com.renvalio.user.preferences.api.di.UserPreferencesApiModule;
import com.renvalio.user.preferences.api.di.UserPreferencesApiModule_ProvideCommunicationPreferencesServiceFactory;
import com.renvalio.user.preferences.api.di.UserPreferencesApiModule_ProvideIntlUserPreferenceServiceFactory;
import com.renvalio.user.preferences.api.di.UserPreferencesApiModule_ProvideUkUserPreferenceServiceFactory;
import com.renvalio.user.preferences.api.repository.UserPreferenceRepository;
import com.renvalio.user.preferences.api.service.CommunicationPreferencesService;
import com.renvalio.user.preferences.api.service.IntlUserPreferenceService;
import com.renvalio.user.preferences.api.service.UkUserPreferenceService;
import com.renvalio.user.preferences.api.usecase.ShouldCaptureMarketingConsentUseCase;
import com.renvalio.utilities.api.hms.MobileServicesChecker;
import com.renvalio.utilities.time.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Component for the map-validation fragment: it borrows shared objects from an activity-level
 * component and builds feature objects, repositories and clients itself on each request.
 */
@DaggerGenerated
public final class DaggerMapValidationFragmentComponent implements MapValidationFragmentComponent {
  private final DaggerMapValidationFragmentComponent selfReference = this;

  /**
   * Source of the activity-level dependencies. Each accessor result passes through
   * checkNotNullFromComponent, so a null from the activity component throws NullPointerException
   * when that object is built instead of being injected.
   */
  private final NativeCheckoutActivityComponent activityComponent;

  /**
   * The only memoized binding in this component. DoubleCheck creates the Gson on the first get()
   * and returns that same instance afterwards, so every ErrorBodyGsonParser built here shares it.
   * It is not final because initializeGsonProvider assigns it after construction begins.
   */
  private Provider<Gson> gsonProvider;

  /**
   * Mapper for the Google geolocation client, configured only by the activity's country code; a
   * new one is requested each time the client is built.
   */
  private GoogleApiDomainMapper provideGoogleApiDomainMapper() {
    return LocationApiModule_ProvidesGoogleGeolocationMapper$location_api_releaseFactory.providesGoogleGeolocationMapper$location_api_release(Preconditions.checkNotNullFromComponent(activityComponent.countryCode()));
  }

  /**
   * Chains onto provideGoogleRetrofit, so each call runs the Retrofit factory before creating the
   * service from its result.
   */
  private GoogleGeolocationService provideGoogleGeolocationService() {
    return LocationApiModule_ProvidesGoogleGeolocationService$location_api_releaseFactory.providesGoogleGeolocationService$location_api_release(provideGoogleRetrofit());
  }

  /**
   * Combines the Google service, the app configuration and the country-keyed mapper; only
   * provideGeolocationRepository calls this.
   */
  private GoogleGeolocationServiceClient provideGoogleGeolocationServiceClient() {
    return new GoogleGeolocationServiceClient(provideGoogleGeolocationService(), Preconditions.checkNotNullFromComponent(activityComponent.appConfiguration()), provideGoogleApiDomainMapper());
  }

  /**
   * The Google Retrofit is built on baseOkHttpClient, while provideJetRetrofit uses
   * defaultOkHttpClient; both take networkConfiguration. Its Gson comes from LocationApiModule's
   * factory, not from gsonProvider.
   */
  private Retrofit provideGoogleRetrofit() {
    return LocationApiModule_ProvidesGoogleRetrofit$location_api_releaseFactory.providesGoogleRetrofit$location_api_release(Preconditions.checkNotNullFromComponent(activityComponent.baseOkHttpClient()), Preconditions.checkNotNullFromComponent(activityComponent.networkConfiguration()), LocationApiModule_ProvidesGson$location_api_releaseFactory.providesGson$location_api_release());
  }

  /**
   * Built from experimentManager and featureFlagManager like the other feature objects here; only
   * the checkout service client receives it.
   */
  private InflightStatusKongFeature provideInflightStatusKongFeature() {
    return new InflightStatusKongFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  /**
   * Runs once from the constructor. It must finish before any injection, because
   * provideErrorBodyGsonParser calls gsonProvider.get() and would throw NullPointerException on an
   * unset field.
   */
  private void initializeGsonProvider(UserPreferencesApiModule userPreferencesApiModuleParam,
      NativeCheckoutActivityComponent activityComponentParam, Fragment fragmentParam,
      ComponentFor componentForParam) {
    this.gsonProvider = DoubleCheck.provider(GooglePayModule_ProvidesGson$checkout_ui_renvalioReleaseFactory.create());
  }

  /**
   * Sets the fragment's members in a fixed order: map-mode binder, location service, location
   * service errors, Boom, then view-model factory. Each value is built at this moment, so the
   * fragment must be injected before it reads these fields, and a second injection builds them all
   * again.
   */
  private MapValidationFragment injectMapValidationFragment(MapValidationFragment instance) {
    MapValidationFragment_MembersInjector.injectMapModeBinder(instance, provideMapModeBinder());
    MapValidationFragment_MembersInjector.injectLocationService(instance, provideLocationServiceProd());
    MapValidationFragment_MembersInjector.injectLocationServiceErrors(instance, provideLocationServiceErrors());
    MapValidationFragment_MembersInjector.injectBoom(instance, provideBoom());
    MapValidationFragment_MembersInjector.injectNativeCheckoutViewModelFactory(instance, provideNativeCheckoutViewModelFactory());
    return instance;
  }

  /**
   * Intl service made from the module instance and the activity's shared Retrofit. The UK and
   * communication services below use the same Retrofit accessor, and all three go into
   * UserPreferenceRepository.
   */
  private IntlUserPreferenceService provideIntlUserPreferenceService() {
    return UserPreferencesApiModule_ProvideIntlUserPreferenceServiceFactory.provideIntlUserPreferenceService(userPreferencesApiModule, Preconditions.checkNotNullFromComponent(activityComponent.retrofit()));
  }

  /**
   * Jet counterpart of the Google mapper, also keyed only on the country code.
   */
  private JetGeolocationMapper provideJetGeolocationMapper() {
    return LocationApiModule_ProvidesJetGeolocationMapper$location_api_releaseFactory.providesJetGeolocationMapper$location_api_release(Preconditions.checkNotNullFromComponent(activityComponent.countryCode()));
  }

  private JetGeolocationService provideJetGeolocationService() {
    return LocationApiModule_ProvidesJetGeolocationService$location_api_releaseFactory.providesJetGeolocationService$location_api_release(provideJetRetrofit());
  }

  /**
   * Paired with the Google client inside GeolocationRepository, where
   * LocationJetGeocodingApiFeature is passed alongside both.
   */
  private JetGeolocationServiceClient provideJetGeolocationServiceClient() {
    return new JetGeolocationServiceClient(provideJetGeolocationService(), provideJetGeolocationMapper());
  }

  /**
   * Unlike the Google Retrofit, this one is built on defaultOkHttpClient; each call runs the
   * Retrofit factory again for the Jet service.
   */
  private Retrofit provideJetRetrofit() {
    return LocationApiModule_ProvidesJetRetrofit$location_api_releaseFactory.providesJetRetrofit$location_api_release(Preconditions.checkNotNullFromComponent(activityComponent.defaultOkHttpClient()), Preconditions.checkNotNullFromComponent(activityComponent.networkConfiguration()), LocationApiModule_ProvidesGson$location_api_releaseFactory.providesGson$location_api_release());
  }

  private LocationJetGeocodingApiFeature provideLocationJetGeocodingApiFeature() {
    return new LocationJetGeocodingApiFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  /**
   * Wraps kirk() from the activity component; only GeolocationRepository consumes it.
   */
  private LocationLogger provideLocationLogger() {
    return new LocationLogger(Preconditions.checkNotNullFromComponent(activityComponent.kirk()));
  }

  private LocationSearchAddressFeature provideLocationSearchAddressFeature() {
    return new LocationSearchAddressFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  /**
   * Gets its own AndroidLocationWrapper, separate from the one given to LocationServiceProd
   * although both wrap activity(). A new AppSettingsDispatcher with no arguments is created on
   * each call.
   */
  private LocationServiceErrors provideLocationServiceErrors() {
    return new LocationServiceErrors(Preconditions.checkNotNullFromComponent(activityComponent.activity()), new AppSettingsDispatcher(), provideAndroidLocationWrapper(), Preconditions.checkNotNullFromComponent(activityComponent.preferences()));
  }

  /**
   * Location service injected into the fragment, backed by a wrapper over the activity and the
   * shared preferences.
   */
  private LocationServiceProd provideLocationServiceProd() {
    return new LocationServiceProd(provideAndroidLocationWrapper(), Preconditions.checkNotNullFromComponent(activityComponent.preferences()));
  }

  /**
   * The binder receives its own NativeCheckoutFeatures. The view-model factory gets a second one
   * built separately, so the two hold different flag objects.
   */
  private MapModeBinder provideMapModeBinder() {
    return new MapModeBinder(provideNativeCheckoutFeatures());
  }

  private MapValidationFeature provideMapValidationFeature() {
    return new MapValidationFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  private MarketingConsentFeature provideMarketingConsentFeature() {
    return new MarketingConsentFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  /**
   * Built from application(), not the activity. NativeCheckoutFeatures and
   * DomainCheckoutDetailsMapper each receive a separately built checker.
   */
  private MobileServicesChecker provideMobileServicesChecker() {
    return new MobileServicesChecker(Preconditions.checkNotNullFromComponent(activityComponent.application()));
  }

  /**
   * Pairs eventLogger() with a FormEventTracker that is itself built from the same eventLogger()
   * accessor.
   */
  private NativeCheckoutEventLogger provideNativeCheckoutEventLogger() {
    return new NativeCheckoutEventLogger(Preconditions.checkNotNullFromComponent(activityComponent.eventLogger()), provideFormEventTracker());
  }

  /**
   * Passes the country code and nine feature or capability objects into the module's factory, with
   * each of the nine built on this call. CheckoutSendValidatedLocationFeature and
   * CheckoutHideTimeOnAsapFeature are built again elsewhere in the view-model factory's tree, so
   * those copies are distinct objects.
   */
  private NativeCheckoutFeatures provideNativeCheckoutFeatures() {
    return NativeCheckoutFeaturesModule_ProvideNativeCheckoutFeatures$checkout_ui_renvalioReleaseFactory.provideNativeCheckoutFeatures$checkout_ui_renvalioRelease(Preconditions.checkNotNullFromComponent(activityComponent.countryCode()), providePayPalFeature(), provideGeocodableDeliveryBasketFeature(), provideGeocodableAddressValidationFeature(), provideDeliveryNotesFeature(), provideMapValidationFeature(), provideMarketingConsentFeature(), provideCheckoutSendValidatedLocationFeature(), provideMobileServicesChecker(), provideCheckoutHideTimeOnAsapFeature());
  }

  /**
   * The largest subtree: consumer, checkout and geolocation repositories, address helpers,
   * trackers, use cases and many activity accessors all go into one view-model factory. Because
   * nothing is cached, one call builds two ConsumerRepository objects, one passed directly and one
   * inside GetConsumerConsideringHttpErrorsUseCase. It also builds three
   * CheckoutSendValidatedLocationFeature objects: one direct, one inside NativeCheckoutFeatures
   * and one inside ValidatedAddressMapperForCheckout. Arguments are positional and must follow the
   * module factory's parameter order.
   */
  private NativeCheckoutViewModelFactory provideNativeCheckoutViewModelFactory() {
    return NativeCheckoutViewModelModule_ProvideNativeCheckoutViewModelFactory$checkout_ui_renvalioReleaseFactory.provideNativeCheckoutViewModelFactory$checkout_ui_renvalioRelease(provideConsumerRepository(), provideCheckoutRepository(), provideGeolocationRepository(), Preconditions.checkNotNullFromComponent(activityComponent.countryCode()), new TimeProvider(), Preconditions.checkNotNullFromComponent(activityComponent.prettyDateFormatter()), Preconditions.checkNotNullFromComponent(activityComponent.authStateProvider()), Preconditions.checkNotNullFromComponent(activityComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(activityComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(activityComponent.preferences()), provideCheckoutDispatcherData(), provideBestAddressPicker(), provideCheckoutDeliveryTimeBandsFeature(), provideValidatedAddressMapperForCheckout(), provideCheckoutSendValidatedLocationFeature(), provideNativeCheckoutFeatures(), Preconditions.checkNotNullFromComponent(activityComponent.recentSearchManager()), provideAddressLocationValidator(), provideCheckoutMapTracker(), provideNativeCheckoutEventLogger(), provideCheckoutHideTimeOnAsapFeature(), provideGetConsumerConsideringHttpErrorsUseCase(), Preconditions.checkNotNullFromComponent(activityComponent.crashLogger()), provideShouldCaptureMarketingConsentUseCase());
  }

  /**
   * Local data source built from the application context; only ConsumerRepository uses it.
   */
  private NotificationPreferencesLocalDataSource provideNotificationPreferencesLocalDataSource() {
    return ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory.providesNotificationPreferencesLocalDataSource(Preconditions.checkNotNullFromComponent(activityComponent.application()));
  }

  private OrdersCreateOrderKongFeature provideOrdersCreateOrderKongFeature() {
    return new OrdersCreateOrderKongFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  /**
   * Country-keyed validator. The view-model factory and ValidatedAddressMapperForCheckout each
   * receive a separately built one.
   */
  private AddressLocationValidator provideAddressLocationValidator() {
    return new AddressLocationValidator(Preconditions.checkNotNullFromComponent(activityComponent.countryCode()));
  }

  private PayPalFeature providePayPalFeature() {
    return new PayPalFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  /**
   * Built per caller from activity(); called once for LocationServiceErrors and once for
   * LocationServiceProd during each injection.
   */
  private AndroidLocationWrapper provideAndroidLocationWrapper() {
    return new AndroidLocationWrapper(Preconditions.checkNotNullFromComponent(activityComponent.activity()));
  }

  private PaymentOptionsKongFeature providePaymentOptionsKongFeature() {
    return new PaymentOptionsKongFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  /**
   * Entry point for creating the component. The returned builder needs fragment and
   * nativeCheckoutActivityComponent set before build().
   */
  public static MapValidationFragmentComponent.Builder builder() {
    return new DaggerMapValidationFragmentComponentBuilder();
  }

  /**
   * Interface entry point; it delegates to injectMapValidationFragment and ignores the returned
   * instance.
   */
  @Override
  public void inject(MapValidationFragment fragment) {
    injectMapValidationFragment(fragment);
  }

  /**
   * Picker built by the view-model module's factory from the country code, preferences and the
   * recent-search manager.
   */
  private BestAddressPicker provideBestAddressPicker() {
    return NativeCheckoutViewModelModule_ProvideBestAddressPicker$checkout_ui_renvalioReleaseFactory.provideBestAddressPicker$checkout_ui_renvalioRelease(Preconditions.checkNotNullFromComponent(activityComponent.countryCode()), Preconditions.checkNotNullFromComponent(activityComponent.preferences()), Preconditions.checkNotNullFromComponent(activityComponent.recentSearchManager()));
  }

  /**
   * Builds its own UserPreferenceRepository, which in turn builds three preference services on
   * this call.
   */
  private ShouldCaptureMarketingConsentUseCase provideShouldCaptureMarketingConsentUseCase() {
    return new ShouldCaptureMarketingConsentUseCase(provideUserPreferenceRepository(), Preconditions.checkNotNullFromComponent(activityComponent.crashLogger()));
  }

  /**
   * Obtained from LocationModule's factory using the application context.
   */
  private Boom provideBoom() {
    return LocationModule_ProvidesBoomFactory.providesBoom(Preconditions.checkNotNullFromComponent(activityComponent.application()));
  }

  /**
   * Payment service built from the shared Retrofit and network configuration; only
   * provideCheckoutServiceClient consumes it.
   */
  private UKCheckoutServiceKong providePaymentService() {
    return CheckoutApiModule_ProvidePaymentService$checkout_api_releaseFactory.providePaymentService$checkout_api_release(Preconditions.checkNotNullFromComponent(activityComponent.retrofit()), Preconditions.checkNotNullFromComponent(activityComponent.networkConfiguration()));
  }

  /**
   * Unlike most feature objects here, it also takes the country code.
   */
  private CheckoutDeliveryTimeBandsFeature provideCheckoutDeliveryTimeBandsFeature() {
    return new CheckoutDeliveryTimeBandsFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(activityComponent.countryCode()));
  }

  private UkUserPreferenceService provideUkUserPreferenceService() {
    return UserPreferencesApiModule_ProvideUkUserPreferenceServiceFactory.provideUkUserPreferenceService(userPreferencesApiModule, Preconditions.checkNotNullFromComponent(activityComponent.retrofit()));
  }

  private CheckoutDetailsService provideCheckoutDetailsService() {
    return CheckoutApiModule_ProvideCheckoutDetailsService$checkout_api_releaseFactory.provideCheckoutDetailsService$checkout_api_release(Preconditions.checkNotNullFromComponent(activityComponent.retrofit()), Preconditions.checkNotNullFromComponent(activityComponent.networkConfiguration()));
  }

  /**
   * All three services are created on this call from the same module instance, then combined with
   * coroutine contexts, network configuration and the crash logger.
   */
  private UserPreferenceRepository provideUserPreferenceRepository() {
    return new UserPreferenceRepository(provideUkUserPreferenceService(), provideIntlUserPreferenceService(), provideCommunicationPreferencesService(), Preconditions.checkNotNullFromComponent(activityComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(activityComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(activityComponent.crashLogger()));
  }

  private CheckoutHideTimeOnAsapFeature provideCheckoutHideTimeOnAsapFeature() {
    return new CheckoutHideTimeOnAsapFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  /**
   * Gets its own LocationSearchAddressFeature, CheckoutSendValidatedLocationFeature and
   * AddressLocationValidator, independent of the copies the view-model factory receives directly.
   */
  private ValidatedAddressMapperForCheckout provideValidatedAddressMapperForCheckout() {
    return new ValidatedAddressMapperForCheckout(Preconditions.checkNotNullFromComponent(activityComponent.recentSearchManager()), provideLocationSearchAddressFeature(), provideCheckoutSendValidatedLocationFeature(), Preconditions.checkNotNullFromComponent(activityComponent.crashLogger()), provideAddressLocationValidator());
  }

  /**
   * Pairs kirk() with a CheckoutNewCustomerDetailsFeature. It is built twice per
   * CheckoutRepository: once for the repository itself and once inside its service client.
   */
  private CheckoutLogger provideCheckoutLogger() {
    return new CheckoutLogger(Preconditions.checkNotNullFromComponent(activityComponent.kirk()), provideCheckoutNewCustomerDetailsFeature());
  }

  private CheckoutMapTracker provideCheckoutMapTracker() {
    return NativeCheckoutViewModelModule_ProvideCheckoutMapTracker$checkout_ui_renvalioReleaseFactory.provideCheckoutMapTracker$checkout_ui_renvalioRelease(Preconditions.checkNotNullFromComponent(activityComponent.eventLogger()));
  }

  private CheckoutNewCustomerDetailsFeature provideCheckoutNewCustomerDetailsFeature() {
    return new CheckoutNewCustomerDetailsFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  /**
   * Takes two mappers created inline, DomainCheckoutErrorMapper and PaymentOptionsMapper,
   * alongside the service client, the details service and two API feature objects. Each call
   * rebuilds the whole client subtree beneath it.
   */
  private CheckoutRepository provideCheckoutRepository() {
    return new CheckoutRepository(Preconditions.checkNotNullFromComponent(activityComponent.coroutineContexts()), provideCheckoutServiceClient(), provideCheckoutDetailsService(), provideGlobalCheckoutOrderDetailsApiFeature(), provideOrdersCreateOrderKongFeature(), Preconditions.checkNotNullFromComponent(activityComponent.networkConfiguration()), provideDomainCheckoutDetailsMapper(), new DomainCheckoutErrorMapper(), Preconditions.checkNotNullFromComponent(activityComponent.countryCode()), provideCheckoutLogger(), new PaymentOptionsMapper());
  }

  private CheckoutSendValidatedLocationFeature provideCheckoutSendValidatedLocationFeature() {
    return new CheckoutSendValidatedLocationFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  /**
   * Eleven arguments, including a PaymentOptionsMapper and a CheckoutLogger separate from the ones
   * CheckoutRepository holds. Its ErrorBodyGsonParser is the only consumer of the memoized Gson.
   */
  private CheckoutServiceClient provideCheckoutServiceClient() {
    return CheckoutApiModule_ProvidesCheckoutServiceClient$checkout_api_releaseFactory.providesCheckoutServiceClient$checkout_api_release(Preconditions.checkNotNullFromComponent(activityComponent.countryCode()), Preconditions.checkNotNullFromComponent(activityComponent.retrofit()), provideErrorBodyGsonParser(), provideInflightStatusKongFeature(), providePaymentService(), Preconditions.checkNotNullFromComponent(activityComponent.preferences()), Preconditions.checkNotNullFromComponent(activityComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(activityComponent.kirk()), new PaymentOptionsMapper(), providePaymentOptionsKongFeature(), provideCheckoutLogger());
  }

  /**
   * Unlike the UK and Intl service factories, this one also receives networkConfiguration, passed
   * ahead of the Retrofit.
   */
  private CommunicationPreferencesService provideCommunicationPreferencesService() {
    return UserPreferencesApiModule_ProvideCommunicationPreferencesServiceFactory.provideCommunicationPreferencesService(userPreferencesApiModule, Preconditions.checkNotNullFromComponent(activityComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(activityComponent.retrofit()));
  }

  private ConsumerClient provideConsumerClient() {
    return ConsumerModule_Companion_ProvidesConsumerClientFactory.providesConsumerClient(Preconditions.checkNotNullFromComponent(activityComponent.countryCode()), Preconditions.checkNotNullFromComponent(activityComponent.retrofit()), Preconditions.checkNotNullFromComponent(activityComponent.networkConfiguration()));
  }

  /**
   * Assembled from a consumer client, the local notification-preferences source, coroutine
   * contexts and preferences; it is built twice for each view-model factory.
   */
  private ConsumerRepository provideConsumerRepository() {
    return new ConsumerRepository(provideConsumerClient(), provideNotificationPreferencesLocalDataSource(), Preconditions.checkNotNullFromComponent(activityComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(activityComponent.preferences()));
  }

  private DeliveryNotesFeature provideDeliveryNotesFeature() {
    return new DeliveryNotesFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  /**
   * Dispatcher data derived from activity() through the view-model module's factory.
   */
  private CheckoutDispatcher.DispatcherData provideCheckoutDispatcherData() {
    return NativeCheckoutViewModelModule_ProvideCheckoutDispatcherData$checkout_ui_renvalioReleaseFactory.provideCheckoutDispatcherData$checkout_ui_renvalioRelease(Preconditions.checkNotNullFromComponent(activityComponent.activity()));
  }

  /**
   * Holds its own PayPalFeature and MobileServicesChecker, separate from the ones inside
   * NativeCheckoutFeatures.
   */
  private DomainCheckoutDetailsMapper provideDomainCheckoutDetailsMapper() {
    return new DomainCheckoutDetailsMapper(providePayPalFeature(), provideMobileServicesChecker());
  }

  /**
   * Reads gsonProvider, so initializeGsonProvider must already have run. The first call creates
   * the Gson, and later calls reuse it.
   */
  private ErrorBodyGsonParser provideErrorBodyGsonParser() {
    return new ErrorBodyGsonParser(gsonProvider.get());
  }

  private FormEventTracker provideFormEventTracker() {
    return new FormEventTracker(Preconditions.checkNotNullFromComponent(activityComponent.eventLogger()));
  }

  private GeocodableAddressValidationFeature provideGeocodableAddressValidationFeature() {
    return new GeocodableAddressValidationFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  private GeocodableDeliveryBasketFeature provideGeocodableDeliveryBasketFeature() {
    return new GeocodableDeliveryBasketFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(activityComponent.countryCode()));
  }

  /**
   * Receives both the Google and the Jet clients along with LocationJetGeocodingApiFeature and a
   * LocationLogger, so each call runs both Retrofit factories through the client chains.
   */
  private GeolocationRepository provideGeolocationRepository() {
    return new GeolocationRepository(Preconditions.checkNotNullFromComponent(activityComponent.coroutineContexts()), provideGoogleGeolocationServiceClient(), provideJetGeolocationServiceClient(), provideLocationLogger(), provideLocationJetGeocodingApiFeature());
  }

  /**
   * Wraps its own ConsumerRepository, distinct from the one passed directly to the view-model
   * factory.
   */
  private GetConsumerConsideringHttpErrorsUseCase provideGetConsumerConsideringHttpErrorsUseCase() {
    return new GetConsumerConsideringHttpErrorsUseCase(provideConsumerRepository(), Preconditions.checkNotNullFromComponent(activityComponent.coroutineContexts()));
  }

  private GlobalCheckoutOrderDetailsApiFeature provideGlobalCheckoutOrderDetailsApiFeature() {
    return new GlobalCheckoutOrderDetailsApiFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  /**
   * Private, so instances come only from the builder, which has already rejected a null activity
   * component. The fields are assigned before initializeGsonProvider runs.
   */
  private DaggerMapValidationFragmentComponent(UserPreferencesApiModule userPreferencesApiModuleParam,
      NativeCheckoutActivityComponent activityComponentParam, Fragment fragmentParam,
      ComponentFor componentForParam) {
    this.activityComponent = activityComponentParam;
    this.userPreferencesApiModule = userPreferencesApiModuleParam;
    initializeGsonProvider(userPreferencesApiModuleParam, activityComponentParam, fragmentParam, componentForParam);
  }

  /**
   * Module instance created in build(); the three preference-service factories are called with it.
   */
  private final UserPreferencesApiModule userPreferencesApiModule;

  /**
   * Collects the inputs for the component, and its setters return this for chaining. build() may
   * be called more than once, and each call produces an independent component with its own Gson
   * provider and module.
   */
  private static final class DaggerMapValidationFragmentComponentBuilder implements MapValidationFragmentComponent.Builder {
    /**
     * Optional: build() does not check it, and the setter accepts null.
     */
    private ComponentFor componentFor;

    private Fragment fragment;

    private NativeCheckoutActivityComponent activityComponent;

    @Override
    public DaggerMapValidationFragmentComponentBuilder componentFor(ComponentFor componentFor) {
      this.componentFor = componentFor;
      return this;
    }

    /**
     * Null is rejected at once with NullPointerException, so a null fragment fails at this setter
     * rather than in build().
     */
    @Override
    public DaggerMapValidationFragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if fragment or the activity component
     * was never set; componentFor may still be null here.
     */
    @Override
    public MapValidationFragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      Preconditions.checkBuilderRequirement(activityComponent, NativeCheckoutActivityComponent.class);
      // A new UserPreferencesApiModule is made for each build, so no two components share one.
      return new DaggerMapValidationFragmentComponent(new UserPreferencesApiModule(), activityComponent, fragment, componentFor);
    }

    /**
     * Null is rejected here as in fragment(); this setter is the only way to supply the activity
     * component.
     */
    @Override
    public DaggerMapValidationFragmentComponentBuilder nativeCheckoutActivityComponent(
        NativeCheckoutActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
