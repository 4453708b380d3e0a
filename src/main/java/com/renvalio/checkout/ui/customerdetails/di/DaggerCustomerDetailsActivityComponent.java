/*
 * Assembles the objects behind the customer details checkout screen and injects them into
 * CustomerDetailsFragment. A caller uses the static builder to supply the Activity and the
 * AppComponent, and build() then creates the component with its own new UserPreferencesApiModule.
 * Each private provider method builds a new object on every call, either directly or through a
 * module factory. It draws shared inputs such as Retrofit, the country code and the feature flag
 * manager from the AppComponent, null-checking each one. Injecting the fragment walks this graph:
 * the view model factory alone pulls in the checkout and consumer repositories, geolocation
 * clients, mappers, loggers and feature objects, and the fragment's other fields get their own
 * separate instances.
 */
package com.renvalio.checkout.ui.customerdetails.di;

import android.app.Activity;
import android.content.res.Resources;

import com.google.android.gms.wallet.PaymentsClient;
import com.renvalio.analytics.form.FormEventTracker;
import com.renvalio.basketapi.repository.BasketCache;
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
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil;
import com.renvalio.checkout.logging.CheckoutLogger;
import com.renvalio.checkout.ui.activityresultdelegates.AddressBookActivityResultDelegate;
import com.renvalio.checkout.ui.activityresultdelegates.GooglePayActivityResultDelegate;
import com.renvalio.checkout.ui.activityresultdelegates.LoginActivityResultDelegate;
import com.renvalio.checkout.ui.customerdetails.mapper.DisplayCustomerDetailsErrorMapper;
import com.renvalio.checkout.ui.customerdetails.mapper.DisplayCustomerDetailsMapper;
import com.renvalio.checkout.ui.customerdetails.tracking.CustomerDetailsEventLogger;
import com.renvalio.checkout.ui.customerdetails.usecases.LocationResolutionUseCase;
import com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsActivity;
import com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsFragment;
import com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsFragment_MembersInjector;
import com.renvalio.checkout.ui.customerdetails.viewmodel.CustomerDetailsViewModelFactory;
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures;
import com.renvalio.checkout.ui.nativecheckout.addresses.BestAddressPicker;
import com.renvalio.checkout.ui.nativecheckout.addresses.ValidatedAddressMapperForCheckout;
import com.renvalio.consumer.api.client.ConsumerClient;
import com.renvalio.consumer.api.local.NotificationPreferencesLocalDataSource;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesConsumerClientFactory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory;
import com.renvalio.di.AppComponent;
import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.dispatcher.AddressBookDispatcher;
import com.renvalio.dispatcher.CheckoutDispatcher;
import com.renvalio.dispatcher.MenuDispatcher;
import com.renvalio.dispatcher.SerpDispatcher;
import com.renvalio.experiment.fullstack.CheckoutNewCustomerDetailsFeature;
import com.renvalio.experiment.fullstack.CheckoutSendValidatedLocationFeature;
import com.renvalio.experiment.fullstack.LocationSearchAddressFeature;
import com.renvalio.experiment.fullstack.OrdersCreateOrderKongFeature;
import com.renvalio.experiment.fullstack.PayPalFeature;
import com.renvalio.location.api.ValidationExpressionProvider;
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Holds only the three inputs given at build time and caches no dependency, so two requests for
 * the same type, even within one inject call, give distinct objects. For example, one fragment
 * injection calls checkoutLogger() four times: once inside checkoutServiceClient(), once in
 * checkoutRepository(), once for the view model factory and once for the fragment field. That
 * yields four separate loggers.
 */
@DaggerGenerated
public final class DaggerCustomerDetailsActivityComponent implements CustomerDetailsActivityComponent {
  private final DaggerCustomerDetailsActivityComponent customerDetailsActivityComponent = this;

  /**
   * The Activity passed to the builder, held for as long as the component is referenced. It is
   * read only by resources() and checkoutDispatcherData(), so keeping the component also keeps
   * this Activity reachable.
   */
  private final Activity activity;

  /**
   * Source of every app-wide dependency. Each accessor result goes through
   * checkNotNullFromComponent, which throws a NullPointerException if the AppComponent returns
   * null.
   */
  private final AppComponent appComponent;

  /**
   * Created in Builder.build() rather than supplied by the caller. It is passed as the receiver to
   * the three user preference service factories.
   */
  private final UserPreferencesApiModule userPreferencesApiModule;

  /**
   * Only stores its arguments. No dependency is built until inject runs, so a null from an
   * AppComponent accessor shows up during injection, not here.
   */
  private DaggerCustomerDetailsActivityComponent(UserPreferencesApiModule userPreferencesApiModuleParam,
      AppComponent appComponentParam, Activity activityParam) {

    this.appComponent = appComponentParam;
    this.activity = activityParam;
    this.userPreferencesApiModule = userPreferencesApiModuleParam;

  }

  /**
   * Callers must set both activity(...) and appComponent(...), in either order, before calling
   * build().
   */
  public static CustomerDetailsActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Combines the Google geolocation service, the app configuration and a domain mapper. It is one
   * of the two clients handed to geolocationRepository().
   */
  private GoogleGeolocationServiceClient googleGeolocationServiceClient() {
    return new GoogleGeolocationServiceClient(googleGeolocationService(),Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()),googleApiDomainMapper());
  }

  /**
   * Combines a new PaymentsClient built from the Application with the app-wide Gson. Only the view
   * model factory receives it.
   */
  private GooglePayPaymentsUtil googlePayPaymentsUtil() {
    return CustomerDetailsViewModelModule_ProvideGooglePayPaymentsUtil$checkout_ui_renvalioReleaseFactory.provideGooglePayPaymentsUtil$checkout_ui_renvalioRelease(paymentsClient(),Preconditions.checkNotNullFromComponent(appComponent.gson()));
  }

  /**
   * Builds its own AccountDispatcher and CheckoutNewCustomerDetailsFeature instead of sharing ones
   * created elsewhere, and is injected only into the fragment.
   */
  private CheckoutDispatcher checkoutDispatcher() {
    return new CheckoutDispatcher(Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()),Preconditions.checkNotNullFromComponent(appComponent.countryCode()),accountDispatcher(),Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()),checkoutNewCustomerDetailsFeature());
  }

  /**
   * Like the other feature objects in this component, it is built from the experiment manager and
   * the feature flag manager. This one goes only to checkoutRepository().
   */
  private OrdersCreateOrderKongFeature ordersCreateOrderKongFeature() {
    return new OrdersCreateOrderKongFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()),Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Built from the Application. Separate instances go to domainCheckoutDetailsMapper() and
   * provideNativeCheckoutFeatures().
   */
  private MobileServicesChecker mobileServicesChecker() {
    return new MobileServicesChecker(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  /**
   * Needs the full user preference repository, so each call also builds the UK, international and
   * communication preference services. Its only consumer is displayCustomerDetailsMapper().
   */
  private ShouldCaptureMarketingConsentUseCase shouldCaptureMarketingConsentUseCase() {
    return new ShouldCaptureMarketingConsentUseCase(userPreferenceRepository(),Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  /**
   * Retrofit for the Jet geolocation service, built from baseOkHttpClient, the network
   * configuration and the location module's own Gson rather than appComponent.gson(). It is
   * rebuilt on every call to jetGeolocationService().
   */
  private Retrofit jetRetrofit() {
    return LocationApiModule_ProvidesJetRetrofit$location_api_releaseFactory.providesJetRetrofit$location_api_release(Preconditions.checkNotNullFromComponent(appComponent.baseOkHttpClient()),Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()),LocationApiModule_ProvidesGson$location_api_releaseFactory.providesGson$location_api_release());
  }

  /**
   * Combines the geolocation repository, the validated-address mapper, a native checkout features
   * bundle and an event logger. The fragment reaches it only through the view model factory.
   */
  private LocationResolutionUseCase locationResolutionUseCase() {
    return new LocationResolutionUseCase(geolocationRepository(),validatedAddressMapperForCheckout(),provideNativeCheckoutFeatures(),customerDetailsEventLogger());
  }

  /**
   * Consumed only by provideNativeCheckoutFeatures(), so one is built for each time that bundle is
   * built.
   */
  private CheckoutHideTimeOnAsapFeature checkoutHideTimeOnAsapFeature() {
    return new CheckoutHideTimeOnAsapFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()),Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Draws on the country code, the app preferences and the recent search manager, all from the
   * AppComponent.
   */
  private BestAddressPicker bestAddressPicker() {
    return CustomerDetailsViewModelModule_ProvideBestAddressPicker$checkout_ui_renvalioReleaseFactory.provideBestAddressPicker$checkout_ui_renvalioRelease(Preconditions.checkNotNullFromComponent(appComponent.countryCode()),Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()),Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()));
  }

  /**
   * Passed only to checkoutServiceClient(), next to the inflight status feature.
   */
  private PaymentOptionsKongFeature paymentOptionsKongFeature() {
    return new PaymentOptionsKongFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()),Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Passed to checkoutServiceClient() along with the other checkout API inputs.
   */
  private InflightStatusKongFeature inflightStatusKongFeature() {
    return new InflightStatusKongFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()),Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Gets its own PayPalFeature and MobileServicesChecker, separate from the ones inside
   * provideNativeCheckoutFeatures().
   */
  private DomainCheckoutDetailsMapper domainCheckoutDetailsMapper() {
    return new DomainCheckoutDetailsMapper(payPalFeature(),mobileServicesChecker());
  }

  /**
   * Depends only on the auth state provider. One instance is injected into the fragment and
   * another is built inside checkoutDispatcher().
   */
  private AccountDispatcher accountDispatcher() {
    return new AccountDispatcher(Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
  }

  /**
   * Obtained from the held Activity through the module factory. It is one of the two places the
   * Activity is used.
   */
  private Resources resources() {
    return CustomerDetailsViewModelModule_ProvideResourcesFactory.provideResources(activity);
  }

  /**
   * Depends only on the country code and is used only by validatedAddressMapperForCheckout().
   */
  private AddressLocationValidator addressLocationValidator() {
    return new AddressLocationValidator(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  /**
   * Depends only on the country code and feeds displayCustomerDetailsMapper().
   */
  private ValidationExpressionProvider validationExpressionProvider() {
    return new ValidationExpressionProvider(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  /**
   * Built separately for validatedAddressMapperForCheckout() and for
   * provideNativeCheckoutFeatures().
   */
  private CheckoutSendValidatedLocationFeature checkoutSendValidatedLocationFeature() {
    return new CheckoutSendValidatedLocationFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()),Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Used only by locationResolutionUseCase(). It takes the recent search manager, two feature
   * objects, the crash logger and an AddressLocationValidator.
   */
  private ValidatedAddressMapperForCheckout validatedAddressMapperForCheckout() {
    return new ValidatedAddressMapperForCheckout(Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()),locationSearchAddressFeature(),checkoutSendValidatedLocationFeature(),Preconditions.checkNotNullFromComponent(appComponent.crashLogger()),addressLocationValidator());
  }

  private LocationSearchAddressFeature locationSearchAddressFeature() {
    return new LocationSearchAddressFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()),Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Consumed only by provideNativeCheckoutFeatures().
   */
  private DeliveryNotesFeature deliveryNotesFeature() {
    return new DeliveryNotesFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()),Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Takes eleven inputs. Besides AppComponent values, it builds an error body parser over the app
   * Gson, two feature objects, the UK checkout service, a new PaymentOptionsMapper and its own
   * CheckoutLogger.
   */
  private CheckoutServiceClient checkoutServiceClient() {
    return CheckoutApiModule_ProvidesCheckoutServiceClient$checkout_api_releaseFactory.providesCheckoutServiceClient$checkout_api_release(Preconditions.checkNotNullFromComponent(appComponent.countryCode()),Preconditions.checkNotNullFromComponent(appComponent.retrofit()),errorBodyGsonParser(),inflightStatusKongFeature(),ukCheckoutServiceKong(),Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()),Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()),Preconditions.checkNotNullFromComponent(appComponent.kirk()),new PaymentOptionsMapper(),paymentOptionsKongFeature(),checkoutLogger());
  }

  /**
   * The module instance is passed in because its provider is an instance method. The service is
   * built on the shared app Retrofit.
   */
  private UkUserPreferenceService ukUserPreferenceService() {
    return UserPreferencesApiModule_ProvideUkUserPreferenceServiceFactory.provideUkUserPreferenceService(userPreferencesApiModule,Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  /**
   * Creates a new PaymentsClient from the Application on each call. It is used only through
   * googlePayPaymentsUtil().
   */
  private PaymentsClient paymentsClient() {
    return CustomerDetailsViewModelModule_ProvidePaymentsClient$checkout_ui_renvalioReleaseFactory.providePaymentsClient$checkout_ui_renvalioRelease(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  /**
   * Built from the Application and the basket data provider, and handed only to the view model
   * factory.
   */
  private BasketCache basketCache() {
    return new BasketCache(Preconditions.checkNotNullFromComponent(appComponent.application()),Preconditions.checkNotNullFromComponent(appComponent.basketDataProvider()));
  }

  /**
   * Built from the country code, the app Retrofit and the network configuration. It is the remote
   * input to consumerRepository().
   */
  private ConsumerClient consumerClient() {
    return ConsumerModule_Companion_ProvidesConsumerClientFactory.providesConsumerClient(Preconditions.checkNotNullFromComponent(appComponent.countryCode()),Preconditions.checkNotNullFromComponent(appComponent.retrofit()),Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  /**
   * Built the same way as the UK service, from the module and the app Retrofit. Both are always
   * created together inside userPreferenceRepository().
   */
  private IntlUserPreferenceService intlUserPreferenceService() {
    return UserPreferencesApiModule_ProvideIntlUserPreferenceServiceFactory.provideIntlUserPreferenceService(userPreferencesApiModule,Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  /**
   * Built from appComponent.kirk(), the same input that CheckoutLogger and checkoutServiceClient()
   * take.
   */
  private LocationLogger locationLogger() {
    return new LocationLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()));
  }

  /**
   * Combines kirk with a CheckoutNewCustomerDetailsFeature. Because nothing is cached, each caller
   * gets its own logger.
   */
  private CheckoutLogger checkoutLogger() {
    return new CheckoutLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()),checkoutNewCustomerDetailsFeature());
  }

  /**
   * Holds both geolocation clients plus the LocationJetGeocodingApiFeature. Building it therefore
   * builds two Retrofit instances: one over baseOkHttpClient and one over baseBaseOkHttpClient.
   */
  private GeolocationRepository geolocationRepository() {
    return new GeolocationRepository(Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()),googleGeolocationServiceClient(),jetGeolocationServiceClient(),locationLogger(),locationJetGeocodingApiFeature());
  }

  /**
   * Built on the app-wide Retrofit and network configuration, not on the location Retrofits.
   */
  private CheckoutDetailsService checkoutDetailsService() {
    return CheckoutApiModule_ProvideCheckoutDetailsService$checkout_api_releaseFactory.provideCheckoutDetailsService$checkout_api_release(Preconditions.checkNotNullFromComponent(appComponent.retrofit()),Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  /**
   * Built separately for domainCheckoutDetailsMapper() and for provideNativeCheckoutFeatures().
   */
  private PayPalFeature payPalFeature() {
    return new PayPalFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()),Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Takes only the country code.
   */
  private JetGeolocationMapper jetGeolocationMapper() {
    return LocationApiModule_ProvidesJetGeolocationMapper$location_api_releaseFactory.providesJetGeolocationMapper$location_api_release(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  /**
   * Creates a new Jet Retrofit on every call.
   */
  private JetGeolocationService jetGeolocationService() {
    return LocationApiModule_ProvidesJetGeolocationService$location_api_releaseFactory.providesJetGeolocationService$location_api_release(jetRetrofit());
  }

  /**
   * Main checkout data source for the view model. Its eleven arguments include a second
   * PaymentOptionsMapper and CheckoutLogger, separate from the ones inside
   * checkoutServiceClient().
   */
  private CheckoutRepository checkoutRepository() {
    return new CheckoutRepository(Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()),checkoutServiceClient(),checkoutDetailsService(),Preconditions.checkNotNullFromComponent(appComponent.globalCheckoutOrderDetailsApiFeature()),ordersCreateOrderKongFeature(),Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()),domainCheckoutDetailsMapper(),new DomainCheckoutErrorMapper(),Preconditions.checkNotNullFromComponent(appComponent.countryCode()),checkoutLogger(),new PaymentOptionsMapper());
  }

  /**
   * Pairs the Jet service with its mapper. It is the second client given to
   * geolocationRepository().
   */
  private JetGeolocationServiceClient jetGeolocationServiceClient() {
    return new JetGeolocationServiceClient(jetGeolocationService(),jetGeolocationMapper());
  }

  /**
   * Unlike the other two preference services, it also takes the network configuration.
   */
  private CommunicationPreferencesService communicationPreferencesService() {
    return UserPreferencesApiModule_ProvideCommunicationPreferencesServiceFactory.provideCommunicationPreferencesService(userPreferencesApiModule,Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()),Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
  }

  /**
   * Wraps a new Google Retrofit built on each call.
   */
  private GoogleGeolocationService googleGeolocationService() {
    return LocationApiModule_ProvidesGoogleGeolocationService$location_api_releaseFactory.providesGoogleGeolocationService$location_api_release(googleRetrofit());
  }

  /**
   * Wraps the app event logger together with a FormEventTracker that is also built from
   * appComponent.eventLogger(). Separate instances go to the location use case, the view model
   * factory and the fragment.
   */
  private CustomerDetailsEventLogger customerDetailsEventLogger() {
    return new CustomerDetailsEventLogger(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()),formEventTracker());
  }

  /**
   * Follows the same recipe as jetRetrofit(), except that the HTTP client comes from
   * baseBaseOkHttpClient.
   */
  private Retrofit googleRetrofit() {
    return LocationApiModule_ProvidesGoogleRetrofit$location_api_releaseFactory.providesGoogleRetrofit$location_api_release(Preconditions.checkNotNullFromComponent(appComponent.baseBaseOkHttpClient()),Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()),LocationApiModule_ProvidesGson$location_api_releaseFactory.providesGson$location_api_release());
  }

  /**
   * Injected into the fragment and also passed to the view model factory, as two separate objects.
   * Each build also creates a ShouldCaptureMarketingConsentUseCase and, with it, a user preference
   * repository.
   */
  private DisplayCustomerDetailsMapper displayCustomerDetailsMapper() {
    return new DisplayCustomerDetailsMapper(resources(),Preconditions.checkNotNullFromComponent(appComponent.prettyDateFormatter()),marketingConsentFeature(),shouldCaptureMarketingConsentUseCase(),validationExpressionProvider());
  }

  /**
   * Bundles ten inputs: the country code, eight feature objects and a MobileServicesChecker. It is
   * built twice per injection, once for the view model factory directly and once inside
   * locationResolutionUseCase().
   */
  private NativeCheckoutFeatures provideNativeCheckoutFeatures() {
    return CustomerDetailsViewModelModule_ProvideNativeCheckoutFeatures$checkout_ui_renvalioReleaseFactory.provideNativeCheckoutFeatures$checkout_ui_renvalioRelease(Preconditions.checkNotNullFromComponent(appComponent.countryCode()),payPalFeature(),Preconditions.checkNotNullFromComponent(appComponent.geocodableDeliveryBasketFeature()),Preconditions.checkNotNullFromComponent(appComponent.geocodableAddressValidationFeature()),deliveryNotesFeature(),mapValidationFeature(),marketingConsentFeature(),mobileServicesChecker(),checkoutSendValidatedLocationFeature(),checkoutHideTimeOnAsapFeature());
  }

  /**
   * Consumed only by geolocationRepository().
   */
  private LocationJetGeocodingApiFeature locationJetGeocodingApiFeature() {
    return new LocationJetGeocodingApiFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()),Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Consumed only by provideNativeCheckoutFeatures().
   */
  private MapValidationFeature mapValidationFeature() {
    return new MapValidationFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()),Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Built separately for displayCustomerDetailsMapper() and for provideNativeCheckoutFeatures().
   */
  private MarketingConsentFeature marketingConsentFeature() {
    return new MarketingConsentFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()),Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Backed by the Application and consumed only by consumerRepository().
   */
  private NotificationPreferencesLocalDataSource notificationPreferencesLocalDataSource() {
    return ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory.providesNotificationPreferencesLocalDataSource(Preconditions.checkNotNullFromComponent(appComponent.application()));
  }

  /**
   * Comes from a factory method named providePaymentService but returns a UKCheckoutServiceKong.
   * It is built on the app Retrofit and network configuration and consumed only by
   * checkoutServiceClient().
   */
  private UKCheckoutServiceKong ukCheckoutServiceKong() {
    return CheckoutApiModule_ProvidePaymentService$checkout_api_releaseFactory.providePaymentService$checkout_api_release(Preconditions.checkNotNullFromComponent(appComponent.retrofit()),Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
  }

  /**
   * Constructs all three preference services on every call, together with the AppComponent
   * coroutine contexts, network configuration and crash logger.
   */
  private UserPreferenceRepository userPreferenceRepository() {
    return new UserPreferenceRepository(ukUserPreferenceService(),intlUserPreferenceService(),communicationPreferencesService(),Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()),Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()),Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
  }

  /**
   * Used by checkoutDispatcher() and by every checkoutLogger(), each of which gets its own
   * instance.
   */
  private CheckoutNewCustomerDetailsFeature checkoutNewCustomerDetailsFeature() {
    return new CheckoutNewCustomerDetailsFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()),Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Combines the remote consumer client with the local notification preferences source and the app
   * preferences.
   */
  private ConsumerRepository consumerRepository() {
    return new ConsumerRepository(consumerClient(),notificationPreferencesLocalDataSource(),Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()),Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()));
  }

  /**
   * Root of the view model graph, with fourteen arguments. Each call builds both repositories, the
   * location use case, the Google Pay utility and the mappers anew. A null from any AppComponent
   * accessor along this chain surfaces as an exception here, during fragment injection.
   */
  private CustomerDetailsViewModelFactory customerDetailsViewModelFactory() {
    return CustomerDetailsViewModelModule_ProvideNativeCheckoutNewViewModelFactory$checkout_ui_renvalioReleaseFactory.provideNativeCheckoutNewViewModelFactory$checkout_ui_renvalioRelease(checkoutRepository(),consumerRepository(),checkoutDispatcherData(),provideNativeCheckoutFeatures(),displayCustomerDetailsMapper(),bestAddressPicker(),locationResolutionUseCase(),googlePayPaymentsUtil(),new DisplayCustomerDetailsErrorMapper(),Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()),customerDetailsEventLogger(),checkoutLogger(),basketCache(),Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  /**
   * Read from the held Activity through the module factory. Together with resources(), it is the
   * only use of the Activity.
   */
  private CheckoutDispatcher.DispatcherData checkoutDispatcherData() {
    return CustomerDetailsViewModelModule_ProvideCheckoutDispatcherData$checkout_ui_renvalioReleaseFactory.provideCheckoutDispatcherData$checkout_ui_renvalioRelease(activity);
  }

  /**
   * Parses error bodies with the app-wide Gson and is used only by checkoutServiceClient().
   */
  private ErrorBodyGsonParser errorBodyGsonParser() {
    return new ErrorBodyGsonParser(Preconditions.checkNotNullFromComponent(appComponent.gson()));
  }

  private FormEventTracker formEventTracker() {
    return new FormEventTracker(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  private GoogleApiDomainMapper googleApiDomainMapper() {
    return LocationApiModule_ProvidesGoogleGeolocationMapper$location_api_releaseFactory.providesGoogleGeolocationMapper$location_api_release(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  /**
   * Sets thirteen fragment members in a fixed sequence. The first call,
   * customerDetailsViewModelFactory(), builds most of the graph, so if it throws, none of the
   * later members are set. The three activity result delegates and the address book, menu and SERP
   * dispatchers take no inputs and are plain new instances.
   */
  private CustomerDetailsFragment injectCustomerDetailsFragment(CustomerDetailsFragment fragment) {
    CustomerDetailsFragment_MembersInjector.injectCustomerDetailsViewModelFactory(fragment, customerDetailsViewModelFactory());
    CustomerDetailsFragment_MembersInjector.injectLoginActivityResultDelegate(fragment, new LoginActivityResultDelegate());
    CustomerDetailsFragment_MembersInjector.injectGooglePayActivityResultDelegate(fragment, new GooglePayActivityResultDelegate());
    CustomerDetailsFragment_MembersInjector.injectAddressBookActivityResultDelegate(fragment, new AddressBookActivityResultDelegate());
    CustomerDetailsFragment_MembersInjector.injectDisplayCustomerDetailsMapper(fragment, displayCustomerDetailsMapper());
    CustomerDetailsFragment_MembersInjector.injectAccountDispatcher(fragment, accountDispatcher());
    CustomerDetailsFragment_MembersInjector.injectAddressBookDispatcher(fragment, new AddressBookDispatcher());
    CustomerDetailsFragment_MembersInjector.injectCheckoutDispatcher(fragment, checkoutDispatcher());
    CustomerDetailsFragment_MembersInjector.injectMenuDispatcher(fragment, new MenuDispatcher());
    CustomerDetailsFragment_MembersInjector.injectSerpDispatcher(fragment, new SerpDispatcher());
    CustomerDetailsFragment_MembersInjector.injectCustomerDetailsEventLogger(fragment, customerDetailsEventLogger());
    CustomerDetailsFragment_MembersInjector.injectCheckoutLogger(fragment, checkoutLogger());
    // The country code is read from the AppComponent again and null-checked again for this field.
    CustomerDetailsFragment_MembersInjector.injectCountryCode(fragment, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    return fragment;
  }

  @Override
  public void inject(CustomerDetailsFragment fragment) {
    // Calling inject again re-runs the whole injection with new objects rather than reusing
    // earlier ones.
    injectCustomerDetailsFragment(fragment);
  }

  /**
   * The body is empty, so this overload sets nothing on the activity.
   */
  @Override
  public void inject(CustomerDetailsActivity activity) {
  }

  /**
   * Collects the two required inputs. Values are null-checked when set and checked for presence at
   * build().
   */
  private static final class Builder implements CustomerDetailsActivityComponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder activity(Activity activityParam) {
      // checkNotNull throws a NullPointerException at once for a null Activity, before build() is
      // reached.
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      // A null AppComponent is rejected here in the same way.
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public CustomerDetailsActivityComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing type if either
      // setter was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build gets its own UserPreferencesApiModule, so separately built components never
      // share a module instance.
      return new DaggerCustomerDetailsActivityComponent(new UserPreferencesApiModule(), appComponent, activity);
    }
  }
}
