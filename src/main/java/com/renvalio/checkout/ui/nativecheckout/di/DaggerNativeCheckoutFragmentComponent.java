/*
 * Builds and wires the objects the native checkout fragment needs, as a Dagger component that sits
 * under a NativeCheckoutActivityComponent. The nested Builder collects four inputs: the layout
 * view, the activity, the fragment and the parent component. build() checks that all four are set,
 * then the constructor runs initialize(), which lays out a chain of Provider fields in dependency
 * order. inject() then gives the fragment its view, presenter and dialog delegate from memoized
 * providers. It also gives it a view-model factory assembled fresh from private factory methods,
 * which call back into the parent component for shared objects and null-check each value they
 * read.
 */
package com.renvalio.checkout.ui.nativecheckout.di;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.Gson;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.form.FormEventTracker;
import com.renvalio.analytics.form.FormEventTracker_Factory;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.checkout.DeliveryNotesFeature;
import com.renvalio.checkout.DeliveryNotesFeature_Factory;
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
import com.renvalio.checkout.di.GooglePayModule_ProvidesGooglePayPaymentsUtil$checkout_ui_renvalioReleaseFactory;
import com.renvalio.checkout.di.GooglePayModule_ProvidesGson$checkout_ui_renvalioReleaseFactory;
import com.renvalio.checkout.di.GooglePayModule_ProvidesPaymentsClient$checkout_ui_renvalioReleaseFactory;
import com.renvalio.checkout.featureflags.CheckoutHideTimeOnAsapFeature;
import com.renvalio.checkout.featureflags.CheckoutHideTimeOnAsapFeature_Factory;
import com.renvalio.checkout.featureflags.MapValidationFeature;
import com.renvalio.checkout.featureflags.MapValidationFeature_Factory;
import com.renvalio.checkout.featureflags.MarketingConsentFeature;
import com.renvalio.checkout.featureflags.MarketingConsentFeature_Factory;
import com.renvalio.checkout.featureflags.PaymentSelectorFeature;
import com.renvalio.checkout.featureflags.PaymentSelectorFeature_Factory;
import com.renvalio.checkout.features.InflightStatusKongFeature;
import com.renvalio.checkout.features.PaymentOptionsKongFeature;
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil;
import com.renvalio.checkout.logging.CheckoutLogger;
import com.renvalio.checkout.logging.CheckoutLogger_Factory;
import com.renvalio.checkout.ui.activityresultdelegates.AddressBookActivityResultDelegate;
import com.renvalio.checkout.ui.activityresultdelegates.GooglePayActivityResultDelegate;
import com.renvalio.checkout.ui.activityresultdelegates.RenvaLioDialogCallbackDelegate;
import com.renvalio.checkout.ui.activityresultdelegates.LoginActivityResultDelegate;
import com.renvalio.checkout.ui.nativecheckout.GeolocationRequirement;
import com.renvalio.checkout.ui.nativecheckout.GooglePayButtonMonitor;
import com.renvalio.checkout.ui.nativecheckout.GooglePayButtonMonitor_Factory;
import com.renvalio.checkout.ui.nativecheckout.MapAddressToDisplay;
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutFeatures;
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutPresenter;
import com.renvalio.checkout.ui.nativecheckout.NativeCheckoutView;
import com.renvalio.checkout.ui.nativecheckout.addresses.BestAddressPicker;
import com.renvalio.checkout.ui.nativecheckout.addresses.ValidatedAddressMapperForCheckout;
import com.renvalio.checkout.ui.nativecheckout.fragment.NativeCheckoutFragment;
import com.renvalio.checkout.ui.nativecheckout.fragment.NativeCheckoutFragment_MembersInjector;
import com.renvalio.checkout.ui.nativecheckout.model.vm.NativeCheckoutViewModelFactory;
import com.renvalio.checkout.ui.nativecheckout.tracking.CheckoutMapTracker;
import com.renvalio.checkout.ui.nativecheckout.tracking.NativeCheckoutEventLogger;
import com.renvalio.checkout.ui.nativecheckout.tracking.NativeCheckoutEventLogger_Factory;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.consumer.api.client.ConsumerClient;
import com.renvalio.consumer.api.local.NotificationPreferencesLocalDataSource;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesConsumerClientFactory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory;
import com.renvalio.consumer.usecase.GetConsumerConsideringHttpErrorsUseCase;
import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.dispatcher.AccountDispatcher_Factory;
import com.renvalio.dispatcher.AddressBookDispatcher_Factory;
import com.renvalio.dispatcher.CheckoutDispatcher;
import com.renvalio.dispatcher.CheckoutDispatcher_Factory;
import com.renvalio.dispatcher.OrdersDispatcher_Factory;
import com.renvalio.dispatcher.SerpDispatcher_Factory;
import com.renvalio.experiment.fullstack.CheckoutDeliveryTimeBandsFeature;
import com.renvalio.experiment.fullstack.CheckoutNewCustomerDetailsFeature;
import com.renvalio.experiment.fullstack.CheckoutNewCustomerDetailsFeature_Factory;
import com.renvalio.experiment.fullstack.CheckoutSendValidatedLocationFeature;
import com.renvalio.experiment.fullstack.CheckoutSendValidatedLocationFeature_Factory;
import com.renvalio.experiment.fullstack.GeocodableAddressValidationFeature;
import com.renvalio.experiment.fullstack.GeocodableAddressValidationFeature_Factory;
import com.renvalio.experiment.fullstack.GeocodableDeliveryBasketFeature;
import com.renvalio.experiment.fullstack.GeocodableDeliveryBasketFeature_Factory;
import com.renvalio.experiment.fullstack.GlobalCheckoutOrderDetailsApiFeature;
import com.renvalio.experiment.fullstack.LocationSearchAddressFeature;
import com.renvalio.experiment.fullstack.LocationSearchAddressFeature_Factory;
import com.renvalio.experiment.fullstack.OrdersCreateOrderKongFeature;
import com.renvalio.experiment.fullstack.PayPalFeature;
import com.renvalio.experiment.fullstack.PayPalFeature_Factory;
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
import com.renvalio.location.api.geo.client.GoogleApiDomainMapper;
import com.renvalio.location.api.geo.client.GoogleGeolocationServiceClient;
import com.renvalio.location.api.geo.client.JetGeolocationMapper;
import com.renvalio.location.api.geo.client.JetGeolocationServiceClient;
import com.renvalio.location.api.geo.repository.GeolocationRepository;
import com.renvalio.location.api.geo.service.GoogleGeolocationService;
import com.renvalio.location.api.geo.service.JetGeolocationService;
import com.renvalio.location.api.logger.LocationLogger;
import com.renvalio.location.api.recentsearch.AddressLocationValidator;
import com.renvalio.location.api.recentsearch.AddressLocationValidator_Factory;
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
import com.renvalio.utilities.api.hms.MobileServicesChecker;
import com.renvalio.utilities.api.hms.MobileServicesChecker_Factory;
import com.renvalio.utilities.time.TimeProvider;
import com.renvalio.utilities.validation.FormValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * One instance holds one set of memoized objects: the view, presenter, dialog delegate, form
 * validator, payments client, Gson, pay utility, geolocation requirement, address display mapper
 * and validated address mapper. A second component built for the same fragment would have its own
 * copies of each. The suppressed warnings cover the raw Provider casts made in initialize().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNativeCheckoutFragmentComponent implements NativeCheckoutFragmentComponent {
  // Module instance that the Builder always creates; the three user-preference service factory
  // calls pass it as their receiver, and nothing reads it until after construction.
  private final UserPreferencesApiModule preferencesApiModule;

  // Parent component; every dependency not built here, such as country code, Retrofit, loggers,
  // preferences and coroutine contexts, is read from it on demand rather than captured at
  // construction.
  private final NativeCheckoutActivityComponent activityComponent;

  private final DaggerNativeCheckoutFragmentComponent selfComponent = this;

  // Wraps the layout View given to the Builder; get() returns that exact object every time, with
  // nothing built.
  private Provider<View> view;

  private Provider<FormValidator> formValidator;

  private Provider<Activity> activity;

  private Provider<NativeCheckoutFragment> fragment;

  private Provider<RenvaLioDialogCallbackDelegate> dialogCallbackDelegate;

  private Provider<AuthStateProvider> authStateProvider;

  private Provider<AccountDispatcher> accountDispatcher;

  private Provider<CheckoutDispatcher> checkoutDispatcher;

  // Memoized through DoubleCheck in initialize(), so the fragment's injected view and any view the
  // presenter pulls from this provider are the same instance for the life of the component.
  private Provider<NativeCheckoutView> nativeCheckoutView;

  private Provider<Application> application;

  private Provider<CrashLogger> crashLogger;

  private Provider<Kirk> kirk;

  private Provider<CheckoutNewCustomerDetailsFeature> newCustomerDetailsFeature;

  private Provider<CheckoutLogger> checkoutLogger;

  private Provider<PaymentsClient> paymentsClient;

  // Scoped Gson shared by the pay utility and by every parser that errorBodyGsonParser() builds;
  // the location Retrofit builders take their own Gson from a separate static module call instead.
  private Provider<Gson> gson;

  private Provider<GooglePayPaymentsUtil> googlePayPaymentsUtil;

  private Provider<GooglePayButtonMonitor> googlePayButtonMonitor;

  private Provider<EventLogger> eventLogger;

  private Provider<FormEventTracker> formEventTracker;

  private Provider<NativeCheckoutEventLogger> nativeCheckoutEventLogger;

  // Providers typed to parent-owned objects (experiment manager, feature flags, country code,
  // application, loggers) are forwarding providers that ask the parent again on every get().
  private Provider<ExperimentManager> experimentManager;

  private Provider<FeatureFlagManager> featureFlagManager;

  private Provider<CountryCode> countryCode;

  private Provider<ValidationExpressionProvider> validationExpressionProvider;

  private Provider<MapAddressToDisplay> mapAddressToDisplay;

  // The feature wrapper providers are unscoped factories, so each get() constructs a new feature
  // object from the experiment and flag managers.
  private Provider<PayPalFeature> payPalFeature;

  private Provider<GeocodableDeliveryBasketFeature> geocodableDeliveryBasketFeature;

  private Provider<GeocodableAddressValidationFeature> geocodableAddressValidationFeature;

  private Provider<DeliveryNotesFeature> deliveryNotesFeature;

  private Provider<MapValidationFeature> mapValidationFeature;

  private Provider<MarketingConsentFeature> marketingConsentFeature;

  private Provider<MobileServicesChecker> mobileServicesChecker;

  private Provider<CheckoutHideTimeOnAsapFeature> checkoutHideTimeOnAsapFeature;

  private Provider<NativeCheckoutFeatures> nativeCheckoutFeatures;

  private Provider<GeolocationRequirement> geolocationRequirement;

  // Memoized presenter, so repeated inject() calls on this component hand the fragment the same
  // presenter object.
  private Provider<NativeCheckoutPresenter> nativeCheckoutPresenter;

  // Parent-backed; passed both to the view's factory and to the validated address mapper's
  // factory.
  private Provider<RecentSearchManager> recentSearchManager;

  private Provider<AddressLocationValidator> addressLocationValidator;

  private Provider<LocationSearchAddressFeature> locationSearchAddressFeature;

  private Provider<CheckoutSendValidatedLocationFeature> sendValidatedLocationFeature;

  // Memoized, so every view-model factory that nativeCheckoutViewModelFactory() makes within this
  // component receives the same mapper.
  private Provider<ValidatedAddressMapperForCheckout> validatedAddressMapper;

  private Provider<PaymentSelectorFeature> paymentSelectorFeature;

  // Private: instances come only from the Builder, which has already rejected missing inputs. The
  // parent and module are stored before initialize() runs; initialize() only creates provider
  // objects and does not call into the parent.
  private DaggerNativeCheckoutFragmentComponent(UserPreferencesApiModule preferencesApiModuleParam,
      NativeCheckoutActivityComponent activityComponentParam, View viewParam,
      FragmentActivity activityParam, NativeCheckoutFragment fragmentParam) {
    this.activityComponent = activityComponentParam;
    this.preferencesApiModule = preferencesApiModuleParam;
    initialize(preferencesApiModuleParam, activityComponentParam, viewParam, activityParam, fragmentParam);
  }

  // Entry point for callers; the returned Builder must be given layout, activity, fragment and
  // parent component before build() will succeed.
  public static NativeCheckoutFragmentComponent.Builder builder() {
    return new Builder();
  }

  // Each call builds a new instance; nativeCheckoutViewModelFactory() ends up with two, one passed
  // directly and one inside nativeCheckoutFeatures(). checkNotNullFromComponent throws
  // NullPointerException if the parent returns null for one of these dependencies.
  @SuppressWarnings("unchecked")
  private CheckoutSendValidatedLocationFeature checkoutSendValidatedLocationFeature() {
    return new CheckoutSendValidatedLocationFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  // Unlike most flag wrappers here it also takes the country code, so the parent must supply three
  // non-null values.
  @SuppressWarnings("unchecked")
  private CheckoutDeliveryTimeBandsFeature checkoutDeliveryTimeBandsFeature() {
    return new CheckoutDeliveryTimeBandsFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(activityComponent.countryCode()));
  }

  // Fresh validator per call, separate from the addressLocationValidator provider field that feeds
  // the memoized address mapper.
  @SuppressWarnings("unchecked")
  private AddressLocationValidator addressLocationValidator() {
    return new AddressLocationValidator(Preconditions.checkNotNullFromComponent(activityComponent.countryCode()));
  }

  // Combines country code, stored preferences and the parent's recent-search manager through the
  // view-model module's static provide method; called once per view-model factory build.
  @SuppressWarnings("unchecked")
  private BestAddressPicker bestAddressPicker() {
    return NativeCheckoutViewModelModule_ProvideBestAddressPicker$checkout_ui_renvalioReleaseFactory.provideBestAddressPicker$checkout_ui_renvalioRelease(Preconditions.checkNotNullFromComponent(activityComponent.countryCode()), Preconditions.checkNotNullFromComponent(activityComponent.preferences()), Preconditions.checkNotNullFromComponent(activityComponent.recentSearchManager()));
  }

  // Reached twice per view-model factory build: via domainCheckoutDetailsMapper() inside the
  // checkout repository, and via nativeCheckoutFeatures(). Each path gets its own instance.
  @SuppressWarnings("unchecked")
  private PayPalFeature payPalFeature() {
    return new PayPalFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  // Needs the Application from the parent; like the other private methods here, it does not cache
  // its result.
  @SuppressWarnings("unchecked")
  private MobileServicesChecker mobileServicesChecker() {
    return new MobileServicesChecker(Preconditions.checkNotNullFromComponent(activityComponent.application()));
  }

  @SuppressWarnings("unchecked")
  private GeocodableDeliveryBasketFeature geocodableDeliveryBasketFeature() {
    return new GeocodableDeliveryBasketFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()), Preconditions.checkNotNullFromComponent(activityComponent.countryCode()));
  }

  @SuppressWarnings("unchecked")
  private GeocodableAddressValidationFeature geocodableAddressValidationFeature() {
    return new GeocodableAddressValidationFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  @SuppressWarnings("unchecked")
  private CheckoutHideTimeOnAsapFeature checkoutHideTimeOnAsapFeature() {
    return new CheckoutHideTimeOnAsapFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  @SuppressWarnings("unchecked")
  private DeliveryNotesFeature deliveryNotesFeature() {
    return new DeliveryNotesFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  @SuppressWarnings("unchecked")
  private MapValidationFeature mapValidationFeature() {
    return new MapValidationFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  // Builds a complete UserPreferenceRepository of its own on each call, so the three preference
  // services are recreated along with it.
  @SuppressWarnings("unchecked")
  private ShouldCaptureMarketingConsentUseCase shouldCaptureMarketingConsentUseCase() {
    return new ShouldCaptureMarketingConsentUseCase(userPreferenceRepository(), Preconditions.checkNotNullFromComponent(activityComponent.crashLogger()));
  }

  @SuppressWarnings("unchecked")
  private MarketingConsentFeature marketingConsentFeature() {
    return new MarketingConsentFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  @SuppressWarnings("unchecked")
  private LocationJetGeocodingApiFeature locationJetGeocodingApiFeature() {
    return new LocationJetGeocodingApiFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  @SuppressWarnings("unchecked")
  private GlobalCheckoutOrderDetailsApiFeature globalCheckoutOrderDetailsApiFeature() {
    return new GlobalCheckoutOrderDetailsApiFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  // The payment options and in-flight status wrappers are used only by checkoutServiceClient().
  @SuppressWarnings("unchecked")
  private PaymentOptionsKongFeature paymentOptionsKongFeature() {
    return new PaymentOptionsKongFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  @SuppressWarnings("unchecked")
  private InflightStatusKongFeature inflightStatusKongFeature() {
    return new InflightStatusKongFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  // Logger for the geolocation repository, built on the parent's Kirk instance.
  @SuppressWarnings("unchecked")
  private LocationLogger locationLogger() {
    return new LocationLogger(Preconditions.checkNotNullFromComponent(activityComponent.kirk()));
  }

  @SuppressWarnings("unchecked")
  private GoogleApiDomainMapper googleApiDomainMapper() {
    return LocationApiModule_ProvidesGoogleGeolocationMapper$location_api_releaseFactory.providesGoogleGeolocationMapper$location_api_release(Preconditions.checkNotNullFromComponent(activityComponent.countryCode()));
  }

  // Built on the parent's base OkHttp client, whereas jetRetrofit() uses the default client. Both
  // take network configuration and a Gson from the location module. A new Retrofit is built per
  // call, so each geolocation repository gets one of each.
  @SuppressWarnings("unchecked")
  private Retrofit googleRetrofit() {
    return LocationApiModule_ProvidesGoogleRetrofit$location_api_releaseFactory.providesGoogleRetrofit$location_api_release(Preconditions.checkNotNullFromComponent(activityComponent.baseOkHttpClient()), Preconditions.checkNotNullFromComponent(activityComponent.networkConfiguration()), LocationApiModule_ProvidesGson$location_api_releaseFactory.providesGson$location_api_release());
  }

  @SuppressWarnings("unchecked")
  private GoogleGeolocationService googleGeolocationService() {
    return LocationApiModule_ProvidesGoogleGeolocationService$location_api_releaseFactory.providesGoogleGeolocationService$location_api_release(googleRetrofit());
  }

  // Joins the Retrofit-backed Google service, the parent's app configuration and a country-aware
  // domain mapper.
  @SuppressWarnings("unchecked")
  private GoogleGeolocationServiceClient googleGeolocationServiceClient() {
    return new GoogleGeolocationServiceClient(googleGeolocationService(), Preconditions.checkNotNullFromComponent(activityComponent.appConfiguration()), googleApiDomainMapper());
  }

  @SuppressWarnings("unchecked")
  private JetGeolocationMapper jetGeolocationMapper() {
    return LocationApiModule_ProvidesJetGeolocationMapper$location_api_releaseFactory.providesJetGeolocationMapper$location_api_release(Preconditions.checkNotNullFromComponent(activityComponent.countryCode()));
  }

  @SuppressWarnings("unchecked")
  private Retrofit jetRetrofit() {
    return LocationApiModule_ProvidesJetRetrofit$location_api_releaseFactory.providesJetRetrofit$location_api_release(Preconditions.checkNotNullFromComponent(activityComponent.defaultOkHttpClient()), Preconditions.checkNotNullFromComponent(activityComponent.networkConfiguration()), LocationApiModule_ProvidesGson$location_api_releaseFactory.providesGson$location_api_release());
  }

  @SuppressWarnings("unchecked")
  private JetGeolocationService jetGeolocationService() {
    return LocationApiModule_ProvidesJetGeolocationService$location_api_releaseFactory.providesJetGeolocationService$location_api_release(jetRetrofit());
  }

  // Jet client pairs its Retrofit service with a country-aware mapper; unlike the Google client,
  // it takes no app configuration.
  @SuppressWarnings("unchecked")
  private JetGeolocationServiceClient jetGeolocationServiceClient() {
    return new JetGeolocationServiceClient(jetGeolocationService(), jetGeolocationMapper());
  }

  // Assembles both geocoding clients plus the Jet geocoding flag wrapper and a location logger,
  // all on the parent's coroutine contexts.
  @SuppressWarnings("unchecked")
  private GeolocationRepository geolocationRepository() {
    return new GeolocationRepository(Preconditions.checkNotNullFromComponent(activityComponent.coroutineContexts()), googleGeolocationServiceClient(), jetGeolocationServiceClient(), locationLogger(), locationJetGeocodingApiFeature());
  }

  // Remote consumer client built from country code, the parent's Retrofit and network
  // configuration.
  @SuppressWarnings("unchecked")
  private ConsumerClient consumerClient() {
    return ConsumerModule_Companion_ProvidesConsumerClientFactory.providesConsumerClient(Preconditions.checkNotNullFromComponent(activityComponent.countryCode()), Preconditions.checkNotNullFromComponent(activityComponent.retrofit()), Preconditions.checkNotNullFromComponent(activityComponent.networkConfiguration()));
  }

  @SuppressWarnings("unchecked")
  private NotificationPreferencesLocalDataSource notificationPreferencesLocalDataSource() {
    return ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory.providesNotificationPreferencesLocalDataSource(Preconditions.checkNotNullFromComponent(activityComponent.application()));
  }

  // Combines the remote consumer client, a local notification-preferences source backed by the
  // Application, and stored preferences. nativeCheckoutViewModelFactory() calls this directly and
  // again through getConsumerUseCase(), so the factory and the use case hold different
  // repositories.
  @SuppressWarnings("unchecked")
  private ConsumerRepository consumerRepository() {
    return new ConsumerRepository(consumerClient(), notificationPreferencesLocalDataSource(), Preconditions.checkNotNullFromComponent(activityComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(activityComponent.preferences()));
  }

  // Wraps its own ConsumerRepository, built fresh here.
  @SuppressWarnings("unchecked")
  private GetConsumerConsideringHttpErrorsUseCase getConsumerUseCase() {
    return new GetConsumerConsideringHttpErrorsUseCase(consumerRepository(), Preconditions.checkNotNullFromComponent(activityComponent.coroutineContexts()));
  }

  @SuppressWarnings("unchecked")
  private CheckoutDetailsService checkoutDetailsService() {
    return CheckoutApiModule_ProvideCheckoutDetailsService$checkout_api_releaseFactory.provideCheckoutDetailsService$checkout_api_release(Preconditions.checkNotNullFromComponent(activityComponent.retrofit()), Preconditions.checkNotNullFromComponent(activityComponent.networkConfiguration()));
  }

  // Mapper depends on PayPal and mobile-services checks, each made fresh for this mapper.
  @SuppressWarnings("unchecked")
  private DomainCheckoutDetailsMapper domainCheckoutDetailsMapper() {
    return new DomainCheckoutDetailsMapper(payPalFeature(), mobileServicesChecker());
  }

  // Uses the memoized Gson rather than building one, so it parses with the same Gson instance as
  // the pay utility.
  @SuppressWarnings("unchecked")
  private ErrorBodyGsonParser errorBodyGsonParser() {
    return new ErrorBodyGsonParser(gson.get());
  }

  // Service built from the parent Retrofit and network configuration; consumed only by
  // checkoutServiceClient().
  @SuppressWarnings("unchecked")
  private UKCheckoutServiceKong ukCheckoutServiceKong() {
    return CheckoutApiModule_ProvidePaymentService$checkout_api_releaseFactory.providePaymentService$checkout_api_release(Preconditions.checkNotNullFromComponent(activityComponent.retrofit()), Preconditions.checkNotNullFromComponent(activityComponent.networkConfiguration()));
  }

  @SuppressWarnings("unchecked")
  private CheckoutNewCustomerDetailsFeature checkoutNewCustomerDetailsFeature() {
    return new CheckoutNewCustomerDetailsFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  // New logger per call, distinct from the checkoutLogger provider field used by the presenter.
  // One checkoutRepository() build creates two of these: one for the service client and one for
  // the repository itself.
  @SuppressWarnings("unchecked")
  private CheckoutLogger checkoutLogger() {
    return new CheckoutLogger(Preconditions.checkNotNullFromComponent(activityComponent.kirk()), checkoutNewCustomerDetailsFeature());
  }

  // Passes eleven arguments in the order of the checkout API module's provide method. A new
  // PaymentOptionsMapper is created here, and another in checkoutRepository().
  @SuppressWarnings("unchecked")
  private CheckoutServiceClient checkoutServiceClient() {
    return CheckoutApiModule_ProvidesCheckoutServiceClient$checkout_api_releaseFactory.providesCheckoutServiceClient$checkout_api_release(Preconditions.checkNotNullFromComponent(activityComponent.countryCode()), Preconditions.checkNotNullFromComponent(activityComponent.retrofit()), errorBodyGsonParser(), inflightStatusKongFeature(), ukCheckoutServiceKong(), Preconditions.checkNotNullFromComponent(activityComponent.preferences()), Preconditions.checkNotNullFromComponent(activityComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(activityComponent.kirk()), new PaymentOptionsMapper(), paymentOptionsKongFeature(), checkoutLogger());
  }

  // Repository reaches both the service client and the checkout details service, with flag
  // wrappers for the global order details and create-order paths. Every locally built argument is
  // new for this call.
  @SuppressWarnings("unchecked")
  private CheckoutRepository checkoutRepository() {
    return new CheckoutRepository(Preconditions.checkNotNullFromComponent(activityComponent.coroutineContexts()), checkoutServiceClient(), checkoutDetailsService(), globalCheckoutOrderDetailsApiFeature(), ordersCreateOrderKongFeature(), Preconditions.checkNotNullFromComponent(activityComponent.networkConfiguration()), domainCheckoutDetailsMapper(), new DomainCheckoutErrorMapper(), Preconditions.checkNotNullFromComponent(activityComponent.countryCode()), checkoutLogger(), new PaymentOptionsMapper());
  }

  @SuppressWarnings("unchecked")
  private OrdersCreateOrderKongFeature ordersCreateOrderKongFeature() {
    return new OrdersCreateOrderKongFeature(Preconditions.checkNotNullFromComponent(activityComponent.experimentManager()), Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager()));
  }

  // Derived from the parent's activity(), not from the FragmentActivity passed to the Builder.
  @SuppressWarnings("unchecked")
  private CheckoutDispatcher.DispatcherData dispatcherData() {
    return NativeCheckoutViewModelModule_ProvideCheckoutDispatcherData$checkout_ui_renvalioReleaseFactory.provideCheckoutDispatcherData$checkout_ui_renvalioRelease(Preconditions.checkNotNullFromComponent(activityComponent.activity()));
  }

  // The three preference services are each made through the Builder-created module instance and
  // the parent's Retrofit; the communication service also takes network configuration.
  @SuppressWarnings("unchecked")
  private IntlUserPreferenceService intlUserPreferenceService() {
    return UserPreferencesApiModule_ProvideIntlUserPreferenceServiceFactory.provideIntlUserPreferenceService(preferencesApiModule, Preconditions.checkNotNullFromComponent(activityComponent.retrofit()));
  }

  @SuppressWarnings("unchecked")
  private UkUserPreferenceService ukUserPreferenceService() {
    return UserPreferencesApiModule_ProvideUkUserPreferenceServiceFactory.provideUkUserPreferenceService(preferencesApiModule, Preconditions.checkNotNullFromComponent(activityComponent.retrofit()));
  }

  @SuppressWarnings("unchecked")
  private CommunicationPreferencesService communicationPreferencesService() {
    return UserPreferencesApiModule_ProvideCommunicationPreferencesServiceFactory.provideCommunicationPreferencesService(preferencesApiModule, Preconditions.checkNotNullFromComponent(activityComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(activityComponent.retrofit()));
  }

  // Constructor order is UK service first, then international, then communication, followed by
  // contexts, network configuration and crash logging.
  @SuppressWarnings("unchecked")
  private UserPreferenceRepository userPreferenceRepository() {
    return new UserPreferenceRepository(ukUserPreferenceService(), intlUserPreferenceService(), communicationPreferencesService(), Preconditions.checkNotNullFromComponent(activityComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(activityComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(activityComponent.crashLogger()));
  }

  // Map tracker built from the parent's event logger via the view-model module.
  @SuppressWarnings("unchecked")
  private CheckoutMapTracker checkoutMapTracker() {
    return NativeCheckoutViewModelModule_ProvideCheckoutMapTracker$checkout_ui_renvalioReleaseFactory.provideCheckoutMapTracker$checkout_ui_renvalioRelease(Preconditions.checkNotNullFromComponent(activityComponent.eventLogger()));
  }

  // Assigns providers in dependency order. A provider field must be set before it is passed to a
  // factory, because the factory keeps the reference it receives, and a field still null at that
  // point would fail only later on get(). No checkout objects are built here; construction waits
  // for the first get(), which happens in inject().
  private void initialize(final UserPreferencesApiModule preferencesApiModuleParam,
      final NativeCheckoutActivityComponent activityComponentParam, final View viewParam,
      final FragmentActivity activityParam, final NativeCheckoutFragment fragmentParam) {
    this.view = InstanceFactory.create(viewParam);
    // DoubleCheck memoizes: the first get() builds the validator, and later calls return that same
    // instance.
    this.formValidator = DoubleCheck.provider(NativeCheckoutFragmentModule_ProvideFormValidator$checkout_ui_renvalioReleaseFactory.create());
    // Forwards to the parent's activity() on each get(); the payments client and address display
    // mapper read the activity through this provider.
    this.activity = new ActivityProvider(activityComponentParam);
    this.fragment = InstanceFactory.create(fragmentParam);
    // Memoized so the view built below and the fragment's injected field share one dialog
    // delegate.
    this.dialogCallbackDelegate = DoubleCheck.provider(NativeCheckoutFragmentModule_ProvidesRenvaLioDialogCallbackDelegate$checkout_ui_renvalioReleaseFactory.create());
    this.authStateProvider = new AuthStateProviderProvider(activityComponentParam);
    // Unscoped: each get() builds a new AccountDispatcher, so the view and the checkout dispatcher
    // each get their own.
    this.accountDispatcher = AccountDispatcher_Factory.create(authStateProvider);
    // These three parent-backed providers feed almost every feature factory below, so they must be
    // assigned before any of them.
    this.featureFlagManager = new FeatureFlagManagerProvider(activityComponentParam);
    this.countryCode = new CountryCodeProvider(activityComponentParam);
    this.experimentManager = new ExperimentManagerProvider(activityComponentParam);
    this.newCustomerDetailsFeature = CheckoutNewCustomerDetailsFeature_Factory.create(experimentManager, featureFlagManager);
    // The raw casts drop the generic type when passing dispatcher providers to the factory; the
    // unchecked and rawtypes warnings are suppressed on the class.
    this.checkoutDispatcher = CheckoutDispatcher_Factory.create(featureFlagManager, countryCode, (Provider) accountDispatcher, authStateProvider, newCustomerDetailsFeature);
    // The payments client needs the activity provider, Gson has no inputs, and the pay utility
    // combines both. All three are memoized, so the view and the presenter receive the same
    // utility.
    this.paymentsClient = DoubleCheck.provider(GooglePayModule_ProvidesPaymentsClient$checkout_ui_renvalioReleaseFactory.create(activity));
    this.gson = DoubleCheck.provider(GooglePayModule_ProvidesGson$checkout_ui_renvalioReleaseFactory.create());
    this.googlePayPaymentsUtil = DoubleCheck.provider(GooglePayModule_ProvidesGooglePayPaymentsUtil$checkout_ui_renvalioReleaseFactory.create(paymentsClient, gson));
    this.recentSearchManager = new RecentSearchManagerProvider(activityComponentParam);
    this.paymentSelectorFeature = PaymentSelectorFeature_Factory.create(experimentManager, featureFlagManager);
    // Fourteen providers in the exact parameter order of the MVP module's provide method. The
    // Serp, Orders and AddressBook dispatcher factories take no dependencies, so their create() is
    // called inline.
    this.nativeCheckoutView = DoubleCheck.provider(NativeCheckoutFragmentMvpModule_ProvideNativeCheckoutView$checkout_ui_renvalioReleaseFactory.create(view, formValidator, activity, fragment, dialogCallbackDelegate, (Provider) SerpDispatcher_Factory.create(), (Provider) accountDispatcher, (Provider) checkoutDispatcher, (Provider) OrdersDispatcher_Factory.create(), (Provider) AddressBookDispatcher_Factory.create(), countryCode, googlePayPaymentsUtil, recentSearchManager, paymentSelectorFeature));
    this.payPalFeature = PayPalFeature_Factory.create(experimentManager, featureFlagManager);
    this.geocodableDeliveryBasketFeature = GeocodableDeliveryBasketFeature_Factory.create(experimentManager, featureFlagManager, countryCode);
    this.geocodableAddressValidationFeature = GeocodableAddressValidationFeature_Factory.create(experimentManager, featureFlagManager);
    this.deliveryNotesFeature = DeliveryNotesFeature_Factory.create(experimentManager, featureFlagManager);
    this.mapValidationFeature = MapValidationFeature_Factory.create(experimentManager, featureFlagManager);
    this.marketingConsentFeature = MarketingConsentFeature_Factory.create(experimentManager, featureFlagManager);
    this.sendValidatedLocationFeature = CheckoutSendValidatedLocationFeature_Factory.create(experimentManager, featureFlagManager);
    this.application = new ApplicationProvider(activityComponentParam);
    this.mobileServicesChecker = MobileServicesChecker_Factory.create(application);
    this.checkoutHideTimeOnAsapFeature = CheckoutHideTimeOnAsapFeature_Factory.create(experimentManager, featureFlagManager);
    // Unscoped aggregate of ten inputs; geolocationRequirement and the presenter read it.
    // nativeCheckoutFeatures() builds separate instances for the view-model factory.
    this.nativeCheckoutFeatures = NativeCheckoutFeaturesModule_ProvideNativeCheckoutFeatures$checkout_ui_renvalioReleaseFactory.create(countryCode, payPalFeature, geocodableDeliveryBasketFeature, geocodableAddressValidationFeature, deliveryNotesFeature, mapValidationFeature, marketingConsentFeature, sendValidatedLocationFeature, mobileServicesChecker, checkoutHideTimeOnAsapFeature);
    this.crashLogger = new CrashLoggerProvider(activityComponentParam);
    this.kirk = new KirkProvider(activityComponentParam);
    // Provider-based CheckoutLogger for the presenter and button monitor, separate from the
    // loggers that checkoutLogger() builds on the repository path.
    this.checkoutLogger = CheckoutLogger_Factory.create(kirk, newCustomerDetailsFeature);
    this.googlePayButtonMonitor = GooglePayButtonMonitor_Factory.create(checkoutLogger, crashLogger);
    // Memoized, so only one GeolocationRequirement exists per component even though the features
    // provider it reads from is unscoped.
    this.geolocationRequirement = DoubleCheck.provider(NativeCheckoutFragmentModule_ProvideGeolocationRequirement$checkout_ui_renvalioReleaseFactory.create(nativeCheckoutFeatures));
    this.eventLogger = new EventLoggerProvider(activityComponentParam);
    this.formEventTracker = FormEventTracker_Factory.create(eventLogger);
    this.nativeCheckoutEventLogger = NativeCheckoutEventLogger_Factory.create(eventLogger, formEventTracker);
    this.validationExpressionProvider = ValidationExpressionProvider_Factory.create(countryCode);
    // Display mapper depends on country-specific validation expressions and the activity; memoized
    // like the presenter that consumes it.
    this.mapAddressToDisplay = DoubleCheck.provider(NativeCheckoutFragmentMvpModule_ProvideMapAddressToDisplay$checkout_ui_renvalioReleaseFactory.create(validationExpressionProvider, activity));
    // Ten providers in the module's parameter order, including the shared view, pay utility and
    // display mapper.
    this.nativeCheckoutPresenter = DoubleCheck.provider(NativeCheckoutFragmentMvpModule_ProvideNativeCheckoutPresenter$checkout_ui_renvalioReleaseFactory.create(nativeCheckoutView, nativeCheckoutFeatures, crashLogger, checkoutLogger, googlePayButtonMonitor, googlePayPaymentsUtil, geolocationRequirement, nativeCheckoutEventLogger, countryCode, mapAddressToDisplay));
    this.locationSearchAddressFeature = LocationSearchAddressFeature_Factory.create(experimentManager, featureFlagManager);
    this.addressLocationValidator = AddressLocationValidator_Factory.create(countryCode);
    // Mapper draws on recent searches, two flag wrappers, crash logging and an address validator;
    // memoized so repeat view-model factory builds reuse it.
    this.validatedAddressMapper = DoubleCheck.provider(NativeCheckoutFragmentModule_ProvidesValidatedAddressMapperForCheckout$checkout_ui_renvalioReleaseFactory.create(recentSearchManager, locationSearchAddressFeature, sendValidatedLocationFeature, crashLogger, addressLocationValidator));
  }

  // Public injection point; delegates to the private helper and discards the instance it returns.
  @Override
  public void inject(NativeCheckoutFragment fragment) {
    injectNativeCheckoutFragment(fragment);
  }

  // Sets eight fields in order. The memoized values (view, dialog delegate, presenter) are the
  // same across calls, while the three result delegates and the view-model factory are new each
  // call. The first get() on the view or presenter is where their object graphs are actually
  // built.
  private NativeCheckoutFragment injectNativeCheckoutFragment(NativeCheckoutFragment instance) {
    NativeCheckoutFragment_MembersInjector.injectView(instance, nativeCheckoutView.get());
    NativeCheckoutFragment_MembersInjector.injectDialogCallbackDelegate(instance, dialogCallbackDelegate.get());
    // The activity-result delegates have no dependencies and are constructed directly, one set per
    // injection.
    NativeCheckoutFragment_MembersInjector.injectLoginActivityResultDelegate(instance, new LoginActivityResultDelegate());
    NativeCheckoutFragment_MembersInjector.injectGooglePayActivityResultDelegate(instance, new GooglePayActivityResultDelegate());
    NativeCheckoutFragment_MembersInjector.injectAddressBookResultDelegate(instance, new AddressBookActivityResultDelegate());
    NativeCheckoutFragment_MembersInjector.injectPresenter(instance, nativeCheckoutPresenter.get());
    // Builds the whole data layer anew: the consumer, checkout and geolocation repositories with
    // all their clients and services.
    NativeCheckoutFragment_MembersInjector.injectNativeCheckoutViewModelFactory(instance, nativeCheckoutViewModelFactory());
    // Read straight from the parent rather than through the crashLogger provider field; both paths
    // resolve to the parent's crashLogger().
    NativeCheckoutFragment_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(activityComponent.crashLogger()));
    return instance;
  }

  // Built on the parent's event logger; distinct from the provider-based tracker that feeds the
  // presenter's event logger.
  @SuppressWarnings("unchecked")
  private FormEventTracker formEventTracker() {
    return new FormEventTracker(Preconditions.checkNotNullFromComponent(activityComponent.eventLogger()));
  }

  // Each call makes its own FormEventTracker to pair with the parent's event logger.
  @SuppressWarnings("unchecked")
  private NativeCheckoutEventLogger nativeCheckoutEventLogger() {
    return new NativeCheckoutEventLogger(Preconditions.checkNotNullFromComponent(activityComponent.eventLogger()), formEventTracker());
  }

  // Method-based counterpart of the nativeCheckoutFeatures provider, with the same ten inputs in
  // the same order built from fresh feature objects; called only by
  // nativeCheckoutViewModelFactory().
  @SuppressWarnings("unchecked")
  private NativeCheckoutFeatures nativeCheckoutFeatures() {
    return NativeCheckoutFeaturesModule_ProvideNativeCheckoutFeatures$checkout_ui_renvalioReleaseFactory.provideNativeCheckoutFeatures$checkout_ui_renvalioRelease(Preconditions.checkNotNullFromComponent(activityComponent.countryCode()), payPalFeature(), geocodableDeliveryBasketFeature(), geocodableAddressValidationFeature(), deliveryNotesFeature(), mapValidationFeature(), marketingConsentFeature(), checkoutSendValidatedLocationFeature(), mobileServicesChecker(), checkoutHideTimeOnAsapFeature());
  }

  // Passes twenty-four arguments in the module's parameter order. Only validatedAddressMapper is
  // memoized; every other locally built argument, including TimeProvider, is new for this call.
  // For example, a second inject() on the same component creates a new CheckoutRepository but
  // reuses the same ValidatedAddressMapperForCheckout.
  @SuppressWarnings("unchecked")
  private NativeCheckoutViewModelFactory nativeCheckoutViewModelFactory() {
    return NativeCheckoutViewModelModule_ProvideNativeCheckoutViewModelFactory$checkout_ui_renvalioReleaseFactory.provideNativeCheckoutViewModelFactory$checkout_ui_renvalioRelease(consumerRepository(), checkoutRepository(), geolocationRepository(), Preconditions.checkNotNullFromComponent(activityComponent.countryCode()), new TimeProvider(), Preconditions.checkNotNullFromComponent(activityComponent.prettyDateFormatter()), Preconditions.checkNotNullFromComponent(activityComponent.authStateProvider()), Preconditions.checkNotNullFromComponent(activityComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(activityComponent.networkConfiguration()), Preconditions.checkNotNullFromComponent(activityComponent.preferences()), dispatcherData(), bestAddressPicker(), checkoutDeliveryTimeBandsFeature(), validatedAddressMapper.get(), checkoutSendValidatedLocationFeature(), nativeCheckoutFeatures(), Preconditions.checkNotNullFromComponent(activityComponent.recentSearchManager()), addressLocationValidator(), checkoutMapTracker(), nativeCheckoutEventLogger(), checkoutHideTimeOnAsapFeature(), getConsumerUseCase(), Preconditions.checkNotNullFromComponent(activityComponent.crashLogger()), shouldCaptureMarketingConsentUseCase());
  }

  // Collects the four required inputs. Each setter rejects null at once with NullPointerException
  // and returns the builder for chaining, and calling a setter again replaces the earlier value.
  private static final class Builder implements NativeCheckoutFragmentComponent.Builder {
    private FragmentActivity activity;

    private NativeCheckoutFragment fragment;

    private NativeCheckoutActivityComponent activityComponent;

    private View view;

    @Override
    public Builder activity(FragmentActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder fragment(NativeCheckoutFragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Builder nativeCheckoutComponent(NativeCheckoutActivityComponent component) {
      this.activityComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder layout(View layout) {
      this.view = Preconditions.checkNotNull(layout);
      return this;
    }

    /**
     * Checks the inputs in a fixed order, and the first missing one throws IllegalStateException
     * naming its class. For example, build() without layout() fails on View before the others are
     * examined.
     */
    @Override
    public NativeCheckoutFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      Preconditions.checkBuilderRequirement(activity, FragmentActivity.class);
      Preconditions.checkBuilderRequirement(fragment, NativeCheckoutFragment.class);
      Preconditions.checkBuilderRequirement(activityComponent, NativeCheckoutActivityComponent.class);
      // The preferences module is always created here; callers cannot supply their own.
      return new DaggerNativeCheckoutFragmentComponent(new UserPreferencesApiModule(), activityComponent, view, activity, fragment);
    }
  }

  // Forwarding provider that holds the parent and calls activity() on every get(), so the value is
  // resolved lazily and never cached; a null from the parent throws NullPointerException.
  private static final class ActivityProvider implements Provider<Activity> {
    private final NativeCheckoutActivityComponent activityComponent;

    ActivityProvider(NativeCheckoutActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Activity get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.activity());
    }
  }

  // Same lazy forwarding pattern for the parent's auth state provider, which the account and
  // checkout dispatcher factories read.
  private static final class AuthStateProviderProvider implements Provider<AuthStateProvider> {
    private final NativeCheckoutActivityComponent activityComponent;

    AuthStateProviderProvider(NativeCheckoutActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AuthStateProvider get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.authStateProvider());
    }
  }

  // Lazy forwarder for the parent's feature flag manager, the shared input of every feature
  // wrapper factory.
  private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
    private final NativeCheckoutActivityComponent activityComponent;

    FeatureFlagManagerProvider(NativeCheckoutActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public FeatureFlagManager get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager());
    }
  }

  // Lazy forwarder for the parent's country code, re-read on each get() rather than captured once.
  private static final class CountryCodeProvider implements Provider<CountryCode> {
    private final NativeCheckoutActivityComponent activityComponent;

    CountryCodeProvider(NativeCheckoutActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CountryCode get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.countryCode());
    }
  }

  // Lazy forwarder for the parent's experiment manager, paired with the flag manager in each
  // feature factory.
  private static final class ExperimentManagerProvider implements Provider<ExperimentManager> {
    private final NativeCheckoutActivityComponent activityComponent;

    ExperimentManagerProvider(NativeCheckoutActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ExperimentManager get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.experimentManager());
    }
  }

  // Lazy forwarder for the parent's Application, which the mobile services checker factory needs.
  private static final class ApplicationProvider implements Provider<Application> {
    private final NativeCheckoutActivityComponent activityComponent;

    ApplicationProvider(NativeCheckoutActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.application());
    }
  }

  // Lazy forwarder for the parent's Kirk, used by the provider-based checkout logger.
  private static final class KirkProvider implements Provider<Kirk> {
    private final NativeCheckoutActivityComponent activityComponent;

    KirkProvider(NativeCheckoutActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Kirk get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.kirk());
    }
  }

  // Lazy forwarder for the parent's crash logger, fed to the presenter, button monitor and address
  // mapper.
  private static final class CrashLoggerProvider implements Provider<CrashLogger> {
    private final NativeCheckoutActivityComponent activityComponent;

    CrashLoggerProvider(NativeCheckoutActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CrashLogger get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.crashLogger());
    }
  }

  // Lazy forwarder for the parent's event logger, used by the form tracker and checkout event
  // logger factories.
  private static final class EventLoggerProvider implements Provider<EventLogger> {
    private final NativeCheckoutActivityComponent activityComponent;

    EventLoggerProvider(NativeCheckoutActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public EventLogger get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.eventLogger());
    }
  }

  // Lazy forwarder for the parent's recent-search manager, shared by the view and the validated
  // address mapper.
  private static final class RecentSearchManagerProvider implements Provider<RecentSearchManager> {
    private final NativeCheckoutActivityComponent activityComponent;

    RecentSearchManagerProvider(NativeCheckoutActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public RecentSearchManager get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.recentSearchManager());
    }
  }
}
