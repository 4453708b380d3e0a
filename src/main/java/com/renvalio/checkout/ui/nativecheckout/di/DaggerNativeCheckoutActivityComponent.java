/*
 * Wires up the native checkout screen. A Builder collects an Activity and an AppComponent, build()
 * creates the component, and inject() gives a NativeCheckoutActivity a NativeCheckoutFeatures and
 * a NativeCheckoutViewModelFactory. Each private provider method constructs its object anew on
 * every call, from app-wide objects read through appComponent and from other providers, so nothing
 * is cached and repeated requests yield separate instances. The view model factory sits at the top
 * of the chain and pulls in the consumer, checkout, geolocation and user preference repositories,
 * along with feature flags, mappers and loggers. The public accessors pass app-wide objects
 * straight through, null-checking each on the way out.
 */
package com.renvalio.checkout.ui.nativecheckout.di;

import android.app.Activity;
import android.app.Application;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.form.FormEventTracker;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authstateprovider.AuthStateProvider;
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
import com.renvalio.checkout.featureflags.CheckoutHideTimeOnAsapFeature;
import com.renvalio.checkout.featureflags.MapValidationFeature;
import com.renvalio.checkout.featureflags.MarketingConsentFeature;
import com.renvalio.checkout.features.InflightStatusKongFeature;
import com.renvalio.checkout.features.PaymentOptionsKongFeature;
import com.renvalio.checkout.logging.CheckoutLogger;
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutActivity;
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutActivity_MembersInjector;
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures;
import com.renvalio.checkout.ui.nativecheckout.addresses.BestAddressPicker;
import com.renvalio.checkout.ui.nativecheckout.addresses.ValidatedAddressMapperForCheckout;
import com.renvalio.checkout.ui.nativecheckout.model.vm.NativeCheckoutViewModelFactory;
import com.renvalio.checkout.ui.nativecheckout.tracking.CheckoutMapTracker;
import com.renvalio.checkout.ui.nativecheckout.tracking.NativeCheckoutEventLogger;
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
import com.renvalio.consumer.usecase.GetConsumerConsideringHttpErrorsUseCase;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.CheckoutDispatcher;
import com.renvalio.experiment.fullstack.CheckoutDeliveryTimeBandsFeature;
import com.renvalio.experiment.fullstack.CheckoutNewCustomerDetailsFeature;
import com.renvalio.experiment.fullstack.CheckoutSendValidatedLocationFeature;
import com.renvalio.experiment.fullstack.LocationSearchAddressFeature;
import com.renvalio.experiment.fullstack.OrdersCreateOrderKongFeature;
import com.renvalio.experiment.fullstack.PayPalFeature;
import com.renvalio.kirk.Kirk;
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
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.logging.CrashLogger;
import com.renvalio.user.preferences.api.di.UserPreferencesApiModule;
import com.renvalio.user.preferences.api.di.UserPreferencesApiModule_ProvideCommunicationPreferencesServiceFactory;
import com.renvalio.user.preferences.api.di.UserPreferencesApiModule_ProvideIntlUserPreferenceServiceFactory;
import com.renvalio.user.preferences.api.di.UserPreferencesApiModule_ProvideUkUserPreferenceServiceFactory;
import com.renvalio.user.preferences.api.repository.UserPreferenceRepository;
import com.renvalio.user.preferences.api.service.CommunicationPreferencesService;
import com.renvalio.user.preferences.api.service.IntlUserPreferenceService;
import com.renvalio.user.preferences.api.service.UkUserPreferenceService;
import com.renvalio.user.preferences.api.usecase.ShouldCaptureMarketingConsentUseCase;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.api.hms.MobileServicesChecker;
import com.renvalio.utilities.formatting.PrettyDateFormatter;
import com.renvalio.utilities.time.TimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements NativeCheckoutActivityComponent with no scoping. Its only state is the three inputs
 * stored by the constructor, so two inject() calls build two fully independent object graphs.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNativeCheckoutActivityComponent implements NativeCheckoutActivityComponent {
  // Read only by activity() and by checkoutDispatcherData(). It is never null, because
  // Builder.activity rejects null and build() refuses to run without it.
  private final Activity activity;

  // Source of every shared dependency. Each read is wrapped in checkNotNullFromComponent, so a
  // null returned by the app component throws NullPointerException where it is read instead of
  // being passed into a constructor.
  private final AppComponent appComponent;

  private final DaggerNativeCheckoutActivityComponent self = this;

  // Created by build() and shared by the UK, international and communication preference service
  // providers, so all three are built against the same module object.
  private final UserPreferencesApiModule userPreferencesApiModule;

  // Private, so Builder.build() is the only way to create a component, and it has already checked
  // both arguments for null.
  private DaggerNativeCheckoutActivityComponent(UserPreferencesApiModule userPreferencesApiModuleParam, AppComponent appComponentParam, Activity activityParam) {
    this.appComponent = appComponentParam;
    this.activity = activityParam;
    this.userPreferencesApiModule = userPreferencesApiModuleParam;
  }

  // Returns a fresh Builder each time. Callers must set both activity and appComponent before
  // build(), or build() throws.
  public static NativeCheckoutActivityComponent.Builder builder() {
    return new Builder();
  }

  // Builds two objects and stores them in the activity. nativeCheckoutFeatures() runs again inside
  // nativeCheckoutViewModelFactory(), so the features object held by the activity is a separate
  // instance from the one the factory receives.
  private NativeCheckoutActivity injectNativeCheckoutActivity(NativeCheckoutActivity instance) {
    NativeCheckoutActivity_MembersInjector.injectNativeCheckoutFeatures(instance, nativeCheckoutFeatures());
    NativeCheckoutActivity_MembersInjector.injectNativeCheckoutViewModelFactory(instance, nativeCheckoutViewModelFactory());
    return instance;
  }

  // Called from both validatedAddressMapperForCheckout() and nativeCheckoutViewModelFactory(), so
  // one injection creates two validators, both built from the same country code.
  private AddressLocationValidator addressLocationValidator() {
    return new AddressLocationValidator(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  // The module method combines the country code, app preferences and the shared recent search
  // manager into the picker the view model factory uses.
  private BestAddressPicker checkoutBestAddressPicker() {
    return NativeCheckoutViewModelModule_ProvideBestAddressPicker$checkout_ui_renvalioReleaseFactory.provideBestAddressPicker$checkout_ui_renvalioRelease(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()));
  }

  // Unlike the other feature objects in this component, which take only the experiment and flag
  // managers, this one also receives the country code.
  private CheckoutDeliveryTimeBandsFeature checkoutDeliveryTimeBandsFeature() {
    return new CheckoutDeliveryTimeBandsFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  // Built on the app-wide Retrofit and network configuration. Only checkoutRepository() consumes
  // it.
  private CheckoutDetailsService checkoutDetailsService() {
    return CheckoutApiModule_ProvideCheckoutDetailsService$checkout_api_releaseFactory.provideCheckoutDetailsService$checkout_api_release(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  private CheckoutHideTimeOnAsapFeature checkoutHideTimeOnAsapFeature() {
    return new CheckoutHideTimeOnAsapFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Each call also creates a new CheckoutNewCustomerDetailsFeature. checkoutRepository() calls
  // this once directly and once through checkoutServiceClient(), so the repository and its service
  // client hold two separate loggers.
  private CheckoutLogger checkoutLogger() {
    return new CheckoutLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()), checkoutNewCustomerDetailsFeature());
  }

  // Wraps the app-wide EventLogger, the same one that formEventTracker() and
  // nativeCheckoutEventLogger() receive.
  private CheckoutMapTracker checkoutMapTracker() {
    return NativeCheckoutViewModelModule_ProvideCheckoutMapTracker$checkout_ui_renvalioReleaseFactory.provideCheckoutMapTracker$checkout_ui_renvalioRelease(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  private CheckoutNewCustomerDetailsFeature checkoutNewCustomerDetailsFeature() {
    return new CheckoutNewCustomerDetailsFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // The constructor arguments are positional and must stay in this order.
  // DomainCheckoutErrorMapper and PaymentOptionsMapper are created inline because they take no
  // dependencies. checkoutServiceClient() creates another PaymentOptionsMapper, so the repository
  // and its client each hold their own mapper.
  private CheckoutRepository checkoutRepository() {
    return new CheckoutRepository(Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), checkoutServiceClient(), checkoutDetailsService(), Preconditions.checkNotNullFromComponent(appComponent.globalCheckoutOrderDetailsApiFeature()), ordersCreateOrderKongFeature(), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), domainCheckoutDetailsMapper(), new DomainCheckoutErrorMapper(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), checkoutLogger(), new PaymentOptionsMapper());
  }

  // During one inject() call this runs four times: once inside the activity's
  // nativeCheckoutFeatures(), and then inside the factory path directly, within the factory's own
  // nativeCheckoutFeatures() and within validatedAddressMapperForCheckout(). That makes four
  // separate objects built from the same managers.
  private CheckoutSendValidatedLocationFeature checkoutSendValidatedLocationFeature() {
    return new CheckoutSendValidatedLocationFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // The module method receives the country code, app-wide Retrofit, error parser, two Kong feature
  // flags, the UKCheckoutServiceKong from paymentService(), preferences, app configuration, Kirk,
  // a fresh PaymentOptionsMapper and its own CheckoutLogger. Any selection among them happens
  // inside that module method.
  private CheckoutServiceClient checkoutServiceClient() {
    return CheckoutApiModule_ProvidesCheckoutServiceClient$checkout_api_releaseFactory.providesCheckoutServiceClient$checkout_api_release(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.retrofit()), errorBodyGsonParser(), inflightStatusKongFeature(), paymentService(), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.kirk()), new PaymentOptionsMapper(), paymentOptionsKongFeature(), checkoutLogger());
  }

  // Unlike the UK and international services, which need only Retrofit, this one also takes the
  // network configuration.
  private CommunicationPreferencesService communicationPreferencesService() {
    return UserPreferencesApiModule_ProvideCommunicationPreferencesServiceFactory.provideCommunicationPreferencesService(userPreferencesApiModule, Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  // Built from the country code and the app-wide Retrofit and network configuration. Each
  // ConsumerRepository gets its own client.
  private ConsumerClient consumerClient() {
    return ConsumerModule_Companion_ProvidesConsumerClientFactory.providesConsumerClient(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  // Pairs the remote consumer client with a local notification preferences source backed by the
  // Application. One injection builds two of these: one passed to the factory directly and one
  // inside getConsumerUseCase().
  private ConsumerRepository consumerRepository() {
    return new ConsumerRepository(consumerClient(), notificationPreferencesLocalDataSource(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()));
  }

  private DeliveryNotesFeature deliveryNotesFeature() {
    return new DeliveryNotesFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // The only provider that reads the activity, which is why the component needs an Activity at
  // build time and belongs to a single screen.
  private CheckoutDispatcher.DispatcherData checkoutDispatcherData() {
    return NativeCheckoutViewModelModule_ProvideCheckoutDispatcherData$checkout_ui_renvalioReleaseFactory.provideCheckoutDispatcherData$checkout_ui_renvalioRelease(activity);
  }

  // Gets its own PayPalFeature and MobileServicesChecker, which are separate from the ones
  // nativeCheckoutFeatures() builds.
  private DomainCheckoutDetailsMapper domainCheckoutDetailsMapper() {
    return new DomainCheckoutDetailsMapper(payPalFeature(), mobileServicesChecker());
  }

  // Parses error bodies with the app-wide Gson, not with the Gson the location module supplies to
  // the geolocation Retrofit instances.
  private ErrorBodyGsonParser errorBodyGsonParser() {
    return new ErrorBodyGsonParser(Preconditions.checkNotNullFromComponent(appComponent.gson()));
  }

  // Shares the app-wide EventLogger with the checkout event logger and map tracker, so form events
  // and checkout events go to the same logger.
  private FormEventTracker formEventTracker() {
    return new FormEventTracker(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  // Receives both geocoding clients together with LocationJetGeocodingApiFeature. Each client sits
  // on its own Retrofit, so building this repository also builds two Retrofit instances.
  private GeolocationRepository geolocationRepository() {
    return new GeolocationRepository(Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), googleGeolocationServiceClient(), jetGeolocationServiceClient(), locationLogger(), locationJetGeocodingApiFeature());
  }

  // Builds its own ConsumerRepository through consumerRepository(), separate from the repository
  // the view model factory receives as its first argument.
  private GetConsumerConsideringHttpErrorsUseCase getConsumerUseCase() {
    return new GetConsumerConsideringHttpErrorsUseCase(consumerRepository(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
  }

  // Takes only the country code. jetGeolocationMapper() is built the same way but is a different
  // mapper type.
  private GoogleApiDomainMapper googleApiDomainMapper() {
    return LocationApiModule_ProvidesGoogleGeolocationMapper$location_api_releaseFactory.providesGoogleGeolocationMapper$location_api_release(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  private GoogleGeolocationService googleGeolocationService() {
    return LocationApiModule_ProvidesGoogleGeolocationService$location_api_releaseFactory.providesGoogleGeolocationService$location_api_release(googleRetrofit());
  }

  // Combines the Google service, the app configuration and the country-aware mapper. The Jet
  // client takes no app configuration.
  private GoogleGeolocationServiceClient googleGeolocationServiceClient() {
    return new GoogleGeolocationServiceClient(googleGeolocationService(), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), googleApiDomainMapper());
  }

  // Built on appComponent.baseBaseOkHttpClient(), the same client the public baseOkHttpClient()
  // accessor returns. Gson comes from a separate providesGson call made for this Retrofit alone.
  private Retrofit googleRetrofit() {
    return LocationApiModule_ProvidesGoogleRetrofit$location_api_releaseFactory.providesGoogleRetrofit$location_api_release(Preconditions.checkNotNullFromComponent(appComponent.baseBaseOkHttpClient()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), LocationApiModule_ProvidesGson$location_api_releaseFactory.providesGson$location_api_release());
  }

  private InflightStatusKongFeature inflightStatusKongFeature() {
    return new InflightStatusKongFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private IntlUserPreferenceService intlUserPreferenceService() {
    return UserPreferencesApiModule_ProvideIntlUserPreferenceServiceFactory.provideIntlUserPreferenceService(userPreferencesApiModule, Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  private JetGeolocationMapper jetGeolocationMapper() {
    return LocationApiModule_ProvidesJetGeolocationMapper$location_api_releaseFactory.providesJetGeolocationMapper$location_api_release(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  private JetGeolocationService jetGeolocationService() {
    return LocationApiModule_ProvidesJetGeolocationService$location_api_releaseFactory.providesJetGeolocationService$location_api_release(jetRetrofit());
  }

  // Combines the Jet service with its country-aware mapper. geolocationRepository() is its only
  // consumer.
  private JetGeolocationServiceClient jetGeolocationServiceClient() {
    return new JetGeolocationServiceClient(jetGeolocationService(), jetGeolocationMapper());
  }

  // Built on appComponent.baseOkHttpClient(), the client the public defaultOkHttpClient() accessor
  // returns, rather than the one googleRetrofit() uses. Gson again comes from its own providesGson
  // call.
  private Retrofit jetRetrofit() {
    return LocationApiModule_ProvidesJetRetrofit$location_api_releaseFactory.providesJetRetrofit$location_api_release(Preconditions.checkNotNullFromComponent(appComponent.baseOkHttpClient()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), LocationApiModule_ProvidesGson$location_api_releaseFactory.providesGson$location_api_release());
  }

  private LocationJetGeocodingApiFeature locationJetGeocodingApiFeature() {
    return new LocationJetGeocodingApiFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private LocationLogger locationLogger() {
    return new LocationLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()));
  }

  private LocationSearchAddressFeature locationSearchAddressFeature() {
    return new LocationSearchAddressFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private MapValidationFeature mapValidationFeature() {
    return new MapValidationFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private MarketingConsentFeature marketingConsentFeature() {
    return new MarketingConsentFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Built from the Application. During injection it is created separately for the domain checkout
  // mapper and for each nativeCheckoutFeatures() call.
  private MobileServicesChecker mobileServicesChecker() {
    return new MobileServicesChecker(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  // Takes the app-wide EventLogger and a FormEventTracker that was itself built on that same
  // logger.
  private NativeCheckoutEventLogger nativeCheckoutEventLogger() {
    return new NativeCheckoutEventLogger(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()), formEventTracker());
  }

  // Mixes feature objects built here with two geocodable features read directly from appComponent.
  // Because these are read from appComponent rather than constructed, they are whatever instances
  // the app component returns.
  private NativeCheckoutFeatures nativeCheckoutFeatures() {
    return NativeCheckoutFeaturesModule_ProvideNativeCheckoutFeatures$checkout_ui_renvalioReleaseFactory.provideNativeCheckoutFeatures$checkout_ui_renvalioRelease(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), payPalFeature(), Preconditions.checkNotNullFromComponent(appComponent.geocodableDeliveryBasketFeature()), Preconditions.checkNotNullFromComponent(appComponent.geocodableAddressValidationFeature()), deliveryNotesFeature(), mapValidationFeature(), marketingConsentFeature(), checkoutSendValidatedLocationFeature(), mobileServicesChecker(), checkoutHideTimeOnAsapFeature());
  }

  // The arguments are positional and must match the module method's parameter order. Creating the
  // factory builds every dependency at once during inject(), including a new TimeProvider, two
  // ConsumerRepository instances (one direct, one inside getConsumerUseCase()) and the full
  // checkout and geolocation repository chains.
  private NativeCheckoutViewModelFactory nativeCheckoutViewModelFactory() {
    return NativeCheckoutViewModelModule_ProvideNativeCheckoutViewModelFactory$checkout_ui_renvalioReleaseFactory.provideNativeCheckoutViewModelFactory$checkout_ui_renvalioRelease(consumerRepository(), checkoutRepository(), geolocationRepository(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), new TimeProvider(), Preconditions.checkNotNullFromComponent(appComponent.prettyDateFormatter()), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()), checkoutDispatcherData(), checkoutBestAddressPicker(), checkoutDeliveryTimeBandsFeature(), validatedAddressMapperForCheckout(), checkoutSendValidatedLocationFeature(), nativeCheckoutFeatures(), Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()), addressLocationValidator(), checkoutMapTracker(), nativeCheckoutEventLogger(), checkoutHideTimeOnAsapFeature(), getConsumerUseCase(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), shouldCaptureMarketingConsentUseCase());
  }

  // Backed by the Application, not the Activity, so this local source does not hold a reference to
  // the screen.
  private NotificationPreferencesLocalDataSource notificationPreferencesLocalDataSource() {
    return ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory.providesNotificationPreferencesLocalDataSource(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  private OrdersCreateOrderKongFeature ordersCreateOrderKongFeature() {
    return new OrdersCreateOrderKongFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private PayPalFeature payPalFeature() {
    return new PayPalFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private PaymentOptionsKongFeature paymentOptionsKongFeature() {
    return new PaymentOptionsKongFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  // Combines the user preference repository with the app-wide crash logger to decide whether to
  // capture marketing consent.
  private ShouldCaptureMarketingConsentUseCase shouldCaptureMarketingConsentUseCase() {
    return new ShouldCaptureMarketingConsentUseCase(userPreferenceRepository(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  // Despite its name, this returns a UKCheckoutServiceKong. Its only consumer is
  // checkoutServiceClient(). It is built from the app-wide Retrofit and network configuration.
  private UKCheckoutServiceKong paymentService() {
    return CheckoutApiModule_ProvidePaymentService$checkout_api_releaseFactory.providePaymentService$checkout_api_release(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  private UkUserPreferenceService ukUserPreferenceService() {
    return UserPreferencesApiModule_ProvideUkUserPreferenceServiceFactory.provideUkUserPreferenceService(userPreferencesApiModule, Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  // Receives all three preference services, each built from the shared userPreferencesApiModule,
  // along with coroutine contexts, network configuration and the crash logger.
  private UserPreferenceRepository userPreferenceRepository() {
    return new UserPreferenceRepository(ukUserPreferenceService(), intlUserPreferenceService(), communicationPreferencesService(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  // Gets its own LocationSearchAddressFeature, CheckoutSendValidatedLocationFeature and
  // AddressLocationValidator, separate from the copies the factory receives directly.
  private ValidatedAddressMapperForCheckout validatedAddressMapperForCheckout() {
    return new ValidatedAddressMapperForCheckout(Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()), locationSearchAddressFeature(), checkoutSendValidatedLocationFeature(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), addressLocationValidator());
  }

  // Returned without a null check, because Builder.activity already rejected null.
  @Override
  public Activity activity() {
    return activity;
  }

  // This accessor and the pass-through accessors after it read the app component on every call and
  // throw NullPointerException if it returns null.
  @Override
  public AppConfiguration appConfiguration() {
    return Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(appComponent.application());
  }

  @Override
  public AuthStateProvider authStateProvider() {
    return Preconditions.checkNotNullFromComponent(appComponent.authStateProvider());
  }

  // Exposes appComponent.baseBaseOkHttpClient(). defaultOkHttpClient() exposes
  // appComponent.baseOkHttpClient(), so each public name maps to the other app component method's
  // name.
  @Override
  public OkHttpClient baseOkHttpClient() {
    return Preconditions.checkNotNullFromComponent(appComponent.baseBaseOkHttpClient());
  }

  @Override
  public ConnectivityChecker connectivityChecker() {
    return Preconditions.checkNotNullFromComponent(appComponent.connectivityChecker());
  }

  @Override
  public CoroutineContexts coroutineContexts() {
    return Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts());
  }

  @Override
  public CountryCode countryCode() {
    return Preconditions.checkNotNullFromComponent(appComponent.countryCode());
  }

  @Override
  public CrashLogger crashLogger() {
    return Preconditions.checkNotNullFromComponent(appComponent.crashLogger());
  }

  // This is the client jetRetrofit() builds on.
  @Override
  public OkHttpClient defaultOkHttpClient() {
    return Preconditions.checkNotNullFromComponent(appComponent.baseOkHttpClient());
  }

  @Override
  public EventLogger eventLogger() {
    return Preconditions.checkNotNullFromComponent(appComponent.eventLogger());
  }

  @Override
  public ExperimentManager experimentManager() {
    return Preconditions.checkNotNullFromComponent(appComponent.experimentManager());
  }

  @Override
  public FeatureFlagManager featureFlagManager() {
    return Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager());
  }

  @Override
  public Kirk kirk() {
    return Preconditions.checkNotNullFromComponent(appComponent.kirk());
  }

  @Override
  public NetworkConfiguration networkConfiguration() {
    return Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration());
  }

  @Override
  public RenvaLioPreferences preferences() {
    // This is exposed as preferences() but read from appComponent.renvaLioPreferences().
    return Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences());
  }

  @Override
  public PrettyDateFormatter prettyDateFormatter() {
    return Preconditions.checkNotNullFromComponent(appComponent.prettyDateFormatter());
  }

  @Override
  public RecentSearchManager recentSearchManager() {
    return Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager());
  }

  @Override
  public Retrofit retrofit() {
    return Preconditions.checkNotNullFromComponent(appComponent.retrofit());
  }

  // Needs a component from build(). Every call constructs a new feature set and view model
  // factory, even for the same activity.
  @Override
  public void inject(NativeCheckoutActivity activity) {
    injectNativeCheckoutActivity(activity);
  }

  // Holds the two required inputs until build(). Calling a setter again replaces the earlier
  // value.
  private static final class Builder implements NativeCheckoutActivityComponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder activity(Activity activity) {
      // Throws NullPointerException at once on null, so an error shows up at the setter call
      // rather than later in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Also rejects null immediately. Every appComponent read in the component depends on this
      // value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public NativeCheckoutActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when a setter
      // was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A new UserPreferencesApiModule is created here. The Builder has no setter for it, so
      // callers cannot supply their own.
      return new DaggerNativeCheckoutActivityComponent(new UserPreferencesApiModule(), appComponent, activity);
    }
  }
}
