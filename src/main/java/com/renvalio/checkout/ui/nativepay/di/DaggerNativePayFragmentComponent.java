/*
 * Wires the object graph for a NativePayFragment and fills that fragment's injected fields. The
 * Builder collects three required inputs: the parent NativePayActivityComponent, the fragment and
 * its root View. The constructor then runs initialize, which links Dagger providers into a graph.
 * Dependencies owned by the activity component are reached through small wrapper providers that
 * call its accessor on each get() and reject a null result. inject then pulls the view, presenter
 * and payment provider from that graph and sets them on the fragment, so graph objects come into
 * being when inject or another get() first asks for them.
 */
package com.renvalio.checkout.ui.nativepay.di;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.Gson;
import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authorization.api.ravelin.RavelinIdProvider;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.basketapi.domain.mapper.ErrorMapper;
import com.renvalio.basketapi.domain.mapper.ErrorMapper_Factory;
import com.renvalio.basketapi.domain.provider.BasketDataProvider;
import com.renvalio.basketapi.domain.provider.ErrorProvider_Factory;
import com.renvalio.basketapi.network.api.BasketNetworkModule_ProvidesBasketService$basket_api_releaseFactory;
import com.renvalio.basketapi.network.api.BasketService;
import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.basketapi.repository.BasketCache_Factory;
import com.renvalio.basketapi.repository.BasketLogger;
import com.renvalio.basketapi.repository.BasketLogger_Factory;
import com.renvalio.basketapi.repository.BasketRepository;
import com.renvalio.basketapi.repository.BasketRepository_Factory;
import com.renvalio.checkout.api.client.CheckoutServiceClient;
import com.renvalio.checkout.api.di.CheckoutApiModule_ProvideCheckoutDetailsService$checkout_api_releaseFactory;
import com.renvalio.checkout.api.di.CheckoutApiModule_ProvidePaymentService$checkout_api_releaseFactory;
import com.renvalio.checkout.api.di.CheckoutApiModule_ProvidesCheckoutServiceClient$checkout_api_releaseFactory;
import com.renvalio.checkout.api.repository.CheckoutRepository;
import com.renvalio.checkout.api.repository.CheckoutRepository_Factory;
import com.renvalio.checkout.api.service.UKCheckoutServiceKong;
import com.renvalio.checkout.api.service.mapper.PaymentOptionsMapper_Factory;
import com.renvalio.checkout.api.service.model.ErrorBodyGsonParser;
import com.renvalio.checkout.api.service.model.ErrorBodyGsonParser_Factory;
import com.renvalio.checkout.apicheckoutdetails.client.CheckoutDetailsService;
import com.renvalio.checkout.apicheckoutdetails.model.mapper.DomainCheckoutDetailsMapper;
import com.renvalio.checkout.apicheckoutdetails.model.mapper.DomainCheckoutDetailsMapper_Factory;
import com.renvalio.checkout.apicheckoutdetails.model.mapper.DomainCheckoutErrorMapper_Factory;
import com.renvalio.checkout.di.GooglePayModule_ProvidesGooglePayPaymentsUtil$checkout_ui_renvalioReleaseFactory;
import com.renvalio.checkout.di.GooglePayModule_ProvidesGson$checkout_ui_renvalioReleaseFactory;
import com.renvalio.checkout.di.GooglePayModule_ProvidesPaymentsClient$checkout_ui_renvalioReleaseFactory;
import com.renvalio.checkout.features.InflightStatusKongFeature;
import com.renvalio.checkout.features.InflightStatusKongFeature_Factory;
import com.renvalio.checkout.features.PaymentOptionsKongFeature;
import com.renvalio.checkout.features.PaymentOptionsKongFeature_Factory;
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil;
import com.renvalio.checkout.logging.CheckoutLogger;
import com.renvalio.checkout.logging.CheckoutLogger_Factory;
import com.renvalio.checkout.ui.activityresultdelegates.GooglePayActivityResultDelegate;
import com.renvalio.checkout.ui.activityresultdelegates.LoginActivityResultDelegate;
import com.renvalio.checkout.ui.nativepay.NativePayModel;
import com.renvalio.checkout.ui.nativepay.NativePayPresenter;
import com.renvalio.checkout.ui.nativepay.NativePayView;
import com.renvalio.checkout.ui.nativepay.config.PaymentProvider;
import com.renvalio.checkout.ui.nativepay.model.vm.NativePayViewModel;
import com.renvalio.checkout.ui.nativepay.model.vm.NativePayViewModelFactory;
import com.renvalio.checkout.ui.nativepay.util.tracking.OrderCountData;
import com.renvalio.checkout.ui.nativepay.util.tracking.OrderEventLogger;
import com.renvalio.checkout.ui.nativepay.util.tracking.OrdersInAppCounter;
import com.renvalio.checkout.ui.nativepay.util.tracking.PaymentTracker;
import com.renvalio.checkout.ui.nativepay.util.tracking.TransactionEventFactory;
import com.renvalio.checkout.ui.nativepay.view.fragment.NativePayFragment;
import com.renvalio.checkout.ui.nativepay.view.fragment.NativePayFragment_MembersInjector;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.experiment.ExperimentManager;
import com.renvalio.configuration.flags.feature.FeatureFlagManager;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.consumer.api.client.ConsumerClient;
import com.renvalio.consumer.api.local.NotificationPreferencesLocalDataSource;
import com.renvalio.consumer.api.repository.ConsumerRepository;
import com.renvalio.consumer.api.repository.ConsumerRepository_Factory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesConsumerClientFactory;
import com.renvalio.consumer.di.ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory;
import com.renvalio.consumer.usecase.GetConsumerConsideringHttpErrorsUseCase;
import com.renvalio.consumer.usecase.GetConsumerConsideringHttpErrorsUseCase_Factory;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.dispatcher.AccountDispatcher_Factory;
import com.renvalio.dispatcher.CheckoutDispatcher;
import com.renvalio.dispatcher.CheckoutDispatcher_Factory;
import com.renvalio.dispatcher.OrdersDispatcher_Factory;
import com.renvalio.experiment.fullstack.CheckoutNewCustomerDetailsFeature;
import com.renvalio.experiment.fullstack.CheckoutNewCustomerDetailsFeature_Factory;
import com.renvalio.experiment.fullstack.GlobalCheckoutOrderDetailsApiFeature;
import com.renvalio.experiment.fullstack.GooglePayVoucherFeature;
import com.renvalio.experiment.fullstack.OrdersCreateOrderKongFeature;
import com.renvalio.experiment.fullstack.OrdersCreateOrderKongFeature_Factory;
import com.renvalio.experiment.fullstack.PayPalFeature;
import com.renvalio.experiment.fullstack.PayPalFeature_Factory;
import com.renvalio.kirk.Kirk;
import com.renvalio.logging.CrashLogger;
import com.renvalio.paypal.payment.PayPalPaymentsFacade;
import com.renvalio.utilities.ConnectivityChecker;
import com.renvalio.utilities.api.hms.MobileServicesChecker;
import com.renvalio.utilities.api.hms.MobileServicesChecker_Factory;
import com.renvalio.utilities.formatting.AdjustmentValueFormatter_Factory;
import com.renvalio.utilities.formatting.MoneyFormatter;
import com.renvalio.utilities.formatting.PrettyDateFormatter;
import com.renvalio.utilities.io.KeyValuePersistenceHelper;
import com.renvalio.utilities.ui.icons.IconographyFormatFactory;
import com.renvalio.utilities.validation.FormValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.time.Clock;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Component for one fragment instance; each build() yields a separate graph, so scoped objects
 * such as the presenter and view model are shared within one component but not between two
 * components built from the same inputs.
 */
@DaggerGenerated
public final class DaggerNativePayFragmentComponent implements NativePayFragmentComponent {
  private Provider<Activity> activityProvider;

  /**
   * Declared first but assigned near the end of initialize; the presenter factory is the only
   * reader in this class.
   */
  private Provider<OrdersInAppCounter> ordersInAppCounterProvider;

  private Provider<View> viewProvider;

  private Provider<FormValidator> formValidatorProvider;

  private Provider<IconographyFormatFactory> iconographyFormatFactoryProvider;

  private Provider<MoneyFormatter> moneyFormatterProvider;

  private Provider<FeatureFlagManager> featureFlagManagerProvider;

  private Provider<CountryCode> countryCodeProvider;

  private Provider<AuthStateProvider> authStateProvider;

  private Provider<AccountDispatcher> accountDispatcherProvider;

  private Provider<ExperimentManager> experimentManagerProvider;

  private Provider<CheckoutNewCustomerDetailsFeature> checkoutNewCustomerDetailsFeatureProvider;

  private Provider<CheckoutDispatcher> checkoutDispatcherProvider;

  private Provider<Environment> environmentProvider;

  /**
   * Scoped, so the NativePayView set on the fragment by inject is the same object the
   * PaymentProvider and the presenter receive.
   */
  private Provider<NativePayView> nativePayViewProvider;

  /**
   * Hands out the fragment given to the Builder, so the fragment that inject fills is also an
   * input to the view model, the PaymentProvider and the presenter.
   */
  private Provider<NativePayFragment> latestComfirmationFragmentProvider;

  private Provider<Application> applicationProvider;

  private Provider<BasketDataProvider> basketDataProvider;

  private Provider<BasketCache> basketCacheProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<BasketService> providesBasketService$basket_api_releaseProvider;

  private Provider<CoroutineContexts> coroutineContextsProvider;

  /**
   * Scoped, so every BasketRepository built from this graph reads the same Clock.
   */
  private Provider<Clock> providesClock$checkout_ui_renvalioReleaseProvider;

  private Provider<Kirk> kirkProvider;

  private Provider<BasketLogger> basketLoggerProvider;

  private Provider<ConnectivityChecker> connectivityCheckerProvider;

  private Provider<ErrorMapper> errorMapperProvider;

  private Provider<BasketRepository> basketRepositoryProvider;

  private Provider<ConsumerClient> consumerClientProvider;

  private Provider<NotificationPreferencesLocalDataSource> notificationPreferencesLocalDataSourceProvider;

  private Provider<ConsumerRepository> consumerRepositoryProvider;

  private Provider<GetConsumerConsideringHttpErrorsUseCase> getConsumerConsideringHttpErrorsUseCaseProvider;

  private Provider<ErrorBodyGsonParser> errorBodyGsonParserProvider;

  private Provider<InflightStatusKongFeature> inflightStatusKongFeatureProvider;

  private Provider<UKCheckoutServiceKong> ukCheckoutServiceKongProvider;

  private Provider<AppConfiguration> appConfigurationProvider;

  private Provider<PaymentOptionsKongFeature> paymentOptionsKongFeatureProvider;

  private Provider<CheckoutLogger> checkoutLoggerProvider;

  private Provider<CheckoutServiceClient> checkoutServiceClientProvider;

  private Provider<CheckoutDetailsService> checkoutDetailsServiceProvider;

  private Provider<GlobalCheckoutOrderDetailsApiFeature> globalCheckoutOrderDetailsApiFeatureProvider;

  private Provider<OrdersCreateOrderKongFeature> ordersCreateOrderKongFeatureProvider;

  private Provider<PayPalFeature> payPalFeatureProvider;

  private Provider<MobileServicesChecker> mobileServicesCheckerProvider;

  private Provider<DomainCheckoutDetailsMapper> domainCheckoutDetailsMapperProvider;

  private Provider<CheckoutRepository> checkoutRepositoryProvider;

  /**
   * Holds a NativePayViewModelFactory provider despite its name; it is unscoped and
   * nativePayViewModelProvider is its only reader here.
   */
  private Provider<NativePayViewModelFactory> latestNativePayConfirmationViewModelProvider;

  /**
   * Scoped; the model, the PayPal facade and the presenter all share this one view model.
   */
  private Provider<NativePayViewModel> nativePayViewModelProvider;

  private Provider<NativePayModel> nativePayModelProvider;

  private Provider<EventLogger> eventLoggerProvider;

  private Provider<PaymentTracker> paymentTrackerProvider;

  private Provider<PayPalPaymentsFacade> payPalPaymentsFacadeProvider;

  private Provider<PaymentsClient> providesPaymentsClient$checkout_ui_renvalioReleaseProvider;

  /**
   * Scoped; ErrorBodyGsonParser and GooglePayPaymentsUtil both read this Gson, so they share one
   * instance.
   */
  private Provider<Gson> providesGson$checkout_ui_renvalioReleaseProvider;

  private Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider;

  private Provider<GooglePayVoucherFeature> googlePayVoucherFeatureProvider;

  private Provider<RavelinIdProvider> ravelinIdProvider;

  /**
   * Scoped; the fragment field set in inject and the presenter's input resolve to the same
   * PaymentProvider.
   */
  private Provider<PaymentProvider> paymentProvider;

  private Provider<CrashLogger> crashLoggerProvider;

  private Provider<PrettyDateFormatter> prettyDateFormatterProvider;

  private Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private Provider<KeyValuePersistenceHelper<OrderCountData>> orderCountDataProvider;

  private Provider<TransactionEventFactory> transactionEventFactoryProvider;

  private Provider<FacebookAnalyticsTool> facebookAnalyticsToolProvider;

  private Provider<OrderEventLogger> orderEventLoggerProvider;

  /**
   * Scoped and assigned last in initialize, because its factory reads fourteen inputs that must
   * already be set.
   */
  private Provider<NativePayPresenter> nativePayPresenterProvider;

  /**
   * Kept so experimentManager() can call the activity component directly; each wrapper provider
   * holds its own reference to the same component.
   */
  private final NativePayActivityComponent activityComponent;

  private final DaggerNativePayFragmentComponent nativePayFragmentComponent = this;

  /**
   * Builds the provider graph for this component. Each create call captures the provider objects
   * it receives at that moment, so a field must be assigned before any later line passes it on.
   * Moving a line above the one that assigns its dependency would hand the factory a null
   * provider. This is why renvaLioPreferencesProvider is set just before the consumer repository
   * and ordersInAppCounterProvider near the end, whatever the field order. No dependency objects
   * are built here. Providers wrapped in DoubleCheck.provider build their object on the first
   * get() and return that same instance for the life of this component. The others build a fresh
   * object on every get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final NativePayActivityComponent activityComponentParam,
      final View viewParam, final NativePayFragment latestComfirmationFragmentParam) {
    // The wrapper defers the lookup: the activity component is not asked for the Activity until
    // something calls get().
    this.activityProvider = new ActivityProvider(activityComponentParam);
    // Wraps the View from the Builder and returns that same object on every get(); the Builder has
    // already rejected null.
    this.viewProvider = InstanceFactory.create(viewParam);
    // No-argument module factory; only the view factory reads it, and since that view is scoped as
    // well, the one view receives one validator.
    this.formValidatorProvider = DoubleCheck.provider(NativePayFragmentModule_ProvideFormValidator$checkout_ui_renvalioReleaseFactory.create());
    this.iconographyFormatFactoryProvider = new IconographyFormatFactoryProvider(activityComponentParam);
    this.moneyFormatterProvider = new MoneyFormatterProvider(activityComponentParam);
    this.featureFlagManagerProvider = new FeatureFlagManagerProvider(activityComponentParam);
    this.countryCodeProvider = new CountryCodeProvider(activityComponentParam);
    this.authStateProvider = new AuthStateSupplier(activityComponentParam);
    // Unscoped, so each get() builds a new AccountDispatcher: the CheckoutDispatcher and the view
    // each receive their own.
    this.accountDispatcherProvider = AccountDispatcher_Factory.create(authStateProvider);
    this.experimentManagerProvider = new ExperimentManagerProvider(activityComponentParam);
    // Built from the experiment manager and feature flags; unscoped, so the checkout dispatcher
    // and the checkout logger each get a separate instance.
    this.checkoutNewCustomerDetailsFeatureProvider = CheckoutNewCustomerDetailsFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider);
    // The raw Provider cast lets Provider<AccountDispatcher> pass where the factory declares a
    // different type argument; Java generics are invariant, so this line compiles only through the
    // cast, and @SuppressWarnings on initialize covers the unchecked warning.
    this.checkoutDispatcherProvider = CheckoutDispatcher_Factory.create(featureFlagManagerProvider, countryCodeProvider, (Provider) accountDispatcherProvider, authStateProvider, checkoutNewCustomerDetailsFeatureProvider);
    this.environmentProvider = new EnvironmentProvider(activityComponentParam);
    // The view factory takes ten providers; OrdersDispatcher_Factory.create() is passed inline
    // rather than stored because nothing else in this graph uses it.
    this.nativePayViewProvider = DoubleCheck.provider(NativePayFragmentMvpModule_ProvideNativePayView$checkout_ui_renvalioReleaseFactory.create(activityProvider, viewProvider, formValidatorProvider, iconographyFormatFactoryProvider, moneyFormatterProvider, OrdersDispatcher_Factory.create(), checkoutDispatcherProvider, (Provider) accountDispatcherProvider, environmentProvider, countryCodeProvider));
    this.latestComfirmationFragmentProvider = InstanceFactory.create(latestComfirmationFragmentParam);
    this.applicationProvider = new ApplicationProvider(activityComponentParam);
    this.basketDataProvider = new BasketDataProviderSupplier(activityComponentParam);
    // Unscoped: each get() builds a new BasketCache from the Application and basket data provider;
    // both the basket repository and the view model factory read this provider.
    this.basketCacheProvider = BasketCache_Factory.create(applicationProvider, basketDataProvider);
    this.retrofitProvider = new RetrofitProvider(activityComponentParam);
    this.networkConfigurationProvider = new NetworkConfigurationProvider(activityComponentParam);
    // Built from Retrofit and the network configuration; both come from the activity component, so
    // those wrappers must be assigned on the lines above.
    this.providesBasketService$basket_api_releaseProvider = BasketNetworkModule_ProvidesBasketService$basket_api_releaseFactory.create(retrofitProvider, networkConfigurationProvider);
    this.coroutineContextsProvider = new CoroutineContextsProvider(activityComponentParam);
    // Scoped, unlike the repository that consumes it, so repeated BasketRepository builds all
    // share this clock.
    this.providesClock$checkout_ui_renvalioReleaseProvider = DoubleCheck.provider(NativePayFragmentModule_ProvidesClock$checkout_ui_renvalioReleaseFactory.create());
    this.kirkProvider = new KirkProvider(activityComponentParam);
    this.basketLoggerProvider = BasketLogger_Factory.create(kirkProvider);
    this.connectivityCheckerProvider = new ConnectivityCheckerProvider(activityComponentParam);
    this.errorMapperProvider = ErrorMapper_Factory.create(connectivityCheckerProvider);
    // The repository takes eight inputs; ErrorProvider_Factory.create() is created inline since no
    // other factory in this graph needs it.
    this.basketRepositoryProvider = BasketRepository_Factory.create(providesBasketService$basket_api_releaseProvider, basketCacheProvider, coroutineContextsProvider, providesClock$checkout_ui_renvalioReleaseProvider, ErrorProvider_Factory.create(), basketLoggerProvider, errorMapperProvider, basketDataProvider);
    // The consumer client reads the country code, Retrofit and network configuration, all of which
    // are already assigned above.
    this.consumerClientProvider = ConsumerModule_Companion_ProvidesConsumerClientFactory.create(countryCodeProvider, retrofitProvider, networkConfigurationProvider);
    this.notificationPreferencesLocalDataSourceProvider = ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory.create(applicationProvider);
    this.renvaLioPreferencesProvider = new RenvaLioPreferencesProvider(activityComponentParam);
    // Reads the consumer client, notification preferences source, coroutine contexts and
    // preferences, in that order as the factory declares them.
    this.consumerRepositoryProvider = ConsumerRepository_Factory.create(consumerClientProvider, notificationPreferencesLocalDataSourceProvider, coroutineContextsProvider, renvaLioPreferencesProvider);
    // Wraps the consumer repository; its sole consumer in this class is the view model factory.
    this.getConsumerConsideringHttpErrorsUseCaseProvider = GetConsumerConsideringHttpErrorsUseCase_Factory.create(consumerRepositoryProvider, coroutineContextsProvider);
    // Placed before errorBodyGsonParserProvider because that factory captures this provider when
    // it is created.
    this.providesGson$checkout_ui_renvalioReleaseProvider = DoubleCheck.provider(GooglePayModule_ProvidesGson$checkout_ui_renvalioReleaseFactory.create());
    this.errorBodyGsonParserProvider = ErrorBodyGsonParser_Factory.create(providesGson$checkout_ui_renvalioReleaseProvider);
    this.inflightStatusKongFeatureProvider = InflightStatusKongFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider);
    // Payment service built from Retrofit and the network configuration; only the checkout service
    // client reads it.
    this.ukCheckoutServiceKongProvider = CheckoutApiModule_ProvidePaymentService$checkout_api_releaseFactory.create(retrofitProvider, networkConfigurationProvider);
    this.appConfigurationProvider = new AppConfigurationProvider(activityComponentParam);
    this.paymentOptionsKongFeatureProvider = PaymentOptionsKongFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider);
    this.checkoutLoggerProvider = CheckoutLogger_Factory.create(kirkProvider, checkoutNewCustomerDetailsFeatureProvider);
    // Eleven inputs; the PaymentOptionsMapper_Factory.create() here and the one passed to the
    // checkout repository are separate unscoped providers, so each consumer builds its own mapper.
    this.checkoutServiceClientProvider = CheckoutApiModule_ProvidesCheckoutServiceClient$checkout_api_releaseFactory.create(countryCodeProvider, retrofitProvider, errorBodyGsonParserProvider, inflightStatusKongFeatureProvider, ukCheckoutServiceKongProvider, renvaLioPreferencesProvider, appConfigurationProvider, kirkProvider, PaymentOptionsMapper_Factory.create(), paymentOptionsKongFeatureProvider, checkoutLoggerProvider);
    this.checkoutDetailsServiceProvider = CheckoutApiModule_ProvideCheckoutDetailsService$checkout_api_releaseFactory.create(retrofitProvider, networkConfigurationProvider);
    // Unlike the other feature objects in this method, this one comes from the activity component
    // rather than from the experiment manager and flags.
    this.globalCheckoutOrderDetailsApiFeatureProvider = new GlobalCheckoutOrderDetailsApiFeatureProvider(activityComponentParam);
    this.ordersCreateOrderKongFeatureProvider = OrdersCreateOrderKongFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider);
    this.payPalFeatureProvider = PayPalFeature_Factory.create(experimentManagerProvider, featureFlagManagerProvider);
    this.mobileServicesCheckerProvider = MobileServicesChecker_Factory.create(applicationProvider);
    // Needs payPalFeatureProvider and mobileServicesCheckerProvider, so both are assigned
    // immediately before it.
    this.domainCheckoutDetailsMapperProvider = DomainCheckoutDetailsMapper_Factory.create(payPalFeatureProvider, mobileServicesCheckerProvider);
    // Last step of the checkout data chain: it consumes the client, details service, both order
    // features, the mapper and the logger built on the preceding lines.
    this.checkoutRepositoryProvider = CheckoutRepository_Factory.create(coroutineContextsProvider, checkoutServiceClientProvider, checkoutDetailsServiceProvider, globalCheckoutOrderDetailsApiFeatureProvider, ordersCreateOrderKongFeatureProvider, networkConfigurationProvider, domainCheckoutDetailsMapperProvider, DomainCheckoutErrorMapper_Factory.create(), countryCodeProvider, checkoutLoggerProvider, PaymentOptionsMapper_Factory.create());
    // Combines the basket, consumer and checkout chains built above; if any of them were assigned
    // after this line the factory would capture a null provider.
    this.latestNativePayConfirmationViewModelProvider = NativePayFragmentModule_ProvidesNativePayConfirmationViewModelFactory$checkout_ui_renvalioReleaseFactory.create(activityProvider, basketCacheProvider, basketRepositoryProvider, getConsumerConsideringHttpErrorsUseCaseProvider, checkoutRepositoryProvider);
    // The view model is built from the fragment and the factory; scoping keeps one view model per
    // component however many consumers ask for it.
    this.nativePayViewModelProvider = DoubleCheck.provider(NativePayFragmentModule_ProvideNativePayConfirmationViewModel$checkout_ui_renvalioReleaseFactory.create(latestComfirmationFragmentProvider, latestNativePayConfirmationViewModelProvider));
    // Wraps the scoped view model; scoped itself, so the payment tracker and PaymentProvider share
    // one model.
    this.nativePayModelProvider = DoubleCheck.provider(NativePayFragmentMvpModule_ProvideNativePayModel$checkout_ui_renvalioReleaseFactory.create(nativePayViewModelProvider));
    this.eventLoggerProvider = new EventLoggerProvider(activityComponentParam);
    // Reads nativePayModelProvider, so it has to follow that assignment.
    this.paymentTrackerProvider = DoubleCheck.provider(NativePayFragmentMvpModule_ProvidePaymentTracker$checkout_ui_renvalioReleaseFactory.create(eventLoggerProvider, nativePayModelProvider));
    // Receives the activity and the shared view model, the same one the presenter reads.
    this.payPalPaymentsFacadeProvider = DoubleCheck.provider(NativePayFragmentMvpModule_ProvidePayPalPaymentsFacade$checkout_ui_renvalioReleaseFactory.create(activityProvider, nativePayViewModelProvider));
    // Scoped PaymentsClient from the Google Play services wallet library, built from the Activity
    // on first get().
    this.providesPaymentsClient$checkout_ui_renvalioReleaseProvider = DoubleCheck.provider(GooglePayModule_ProvidesPaymentsClient$checkout_ui_renvalioReleaseFactory.create(activityProvider));
    // Scoped; the PaymentProvider and the presenter both receive this single
    // GooglePayPaymentsUtil.
    this.googlePayPaymentsUtilProvider = DoubleCheck.provider(GooglePayModule_ProvidesGooglePayPaymentsUtil$checkout_ui_renvalioReleaseFactory.create(providesPaymentsClient$checkout_ui_renvalioReleaseProvider, providesGson$checkout_ui_renvalioReleaseProvider));
    this.googlePayVoucherFeatureProvider = new GooglePayVoucherFeatureProvider(activityComponentParam);
    this.ravelinIdProvider = new RavelinIdProviderSupplier(activityComponentParam);
    // Takes twelve providers, among them the scoped view, model, tracker, PayPal facade and Google
    // Pay util, so all of those must be assigned above.
    this.paymentProvider = DoubleCheck.provider(NativePayFragmentMvpModule_ProvidesPaymentProvider$checkout_ui_renvalioReleaseFactory.create(activityProvider, nativePayViewProvider, nativePayModelProvider, latestComfirmationFragmentProvider, kirkProvider, checkoutLoggerProvider, paymentTrackerProvider, payPalPaymentsFacadeProvider, googlePayPaymentsUtilProvider, googlePayVoucherFeatureProvider, countryCodeProvider, ravelinIdProvider));
    this.crashLoggerProvider = new CrashLoggerProvider(activityComponentParam);
    this.prettyDateFormatterProvider = new PrettyDateFormatterProvider(activityComponentParam);
    // Assigned here rather than with the early fields because it needs renvaLioPreferencesProvider,
    // which is set above.
    this.ordersInAppCounterProvider = DoubleCheck.provider(NativePayFragmentModule_ProvidesOrdersInAppCounter$checkout_ui_renvalioReleaseFactory.create(renvaLioPreferencesProvider));
    // Scoped persistence helper for order count data, built from the Activity.
    this.orderCountDataProvider = DoubleCheck.provider(NativePayFragmentModule_ProvideOrderCountDataKeyValuePersistenceHelper$checkout_ui_renvalioReleaseFactory.create(activityProvider));
    // Reads the order count helper above; scoped, so the order event logger gets one factory.
    this.transactionEventFactoryProvider = DoubleCheck.provider(NativePayFragmentModule_ProvidesTransactionEventFactory$checkout_ui_renvalioReleaseFactory.create(orderCountDataProvider));
    this.facebookAnalyticsToolProvider = new FacebookAnalyticsToolProvider(activityComponentParam);
    // Built from the transaction event factory, event logger and the analytics tool wrapper
    // assigned just above.
    this.orderEventLoggerProvider = DoubleCheck.provider(NativePayFragmentModule_ProvidesOrderEventsLogger$checkout_ui_renvalioReleaseFactory.create(transactionEventFactoryProvider, eventLoggerProvider, facebookAnalyticsToolProvider));
    // The raw cast on orderEventLoggerProvider lets it pass where the factory declares a different
    // type argument; AdjustmentValueFormatter_Factory.create() is passed inline as nothing else
    // uses it.
    this.nativePayPresenterProvider = DoubleCheck.provider(NativePayFragmentMvpModule_ProvideNativePayPresenter$checkout_ui_renvalioReleaseFactory.create(paymentProvider, latestComfirmationFragmentProvider, nativePayViewProvider, nativePayViewModelProvider, crashLoggerProvider, moneyFormatterProvider, prettyDateFormatterProvider, checkoutLoggerProvider, ordersInAppCounterProvider, (Provider) orderEventLoggerProvider, renvaLioPreferencesProvider, googlePayPaymentsUtilProvider, paymentTrackerProvider, AdjustmentValueFormatter_Factory.create()));
  }

  /**
   * Unlike the wrapper providers, this asks the stored activity component directly on each call
   * and does not touch the graph built in initialize.
   */
  @Override
  public ExperimentManager experimentManager() {
    // Throws NullPointerException if the activity component returns null, the same check the
    // wrappers apply.
    return Preconditions.checkNotNullFromComponent(activityComponent.experimentManager());
  }

  /**
   * Entry point the fragment calls to receive its dependencies; the instance returned by the
   * helper is not used.
   */
  @Override
  public void inject(NativePayFragment fragment) {
    injectNativePayFragment(fragment);
  }

  /**
   * Fields are set in a fixed order: the view first, then the presenter, whose first get() builds
   * the view model, model, PaymentProvider and the rest of their chains.
   */
  private NativePayFragment injectNativePayFragment(NativePayFragment instance) {
    NativePayFragment_MembersInjector.injectView(instance, nativePayViewProvider.get());
    // The presenter receives the same scoped view that was set on the fragment one line above.
    NativePayFragment_MembersInjector.injectPresenter(instance, nativePayPresenterProvider.get());
    // Both result delegates are created fresh on each inject; calling inject twice gives the
    // fragment new delegates but the same scoped view, presenter and PaymentProvider.
    NativePayFragment_MembersInjector.injectGooglePayActivityResultDelegate(instance, new GooglePayActivityResultDelegate());
    NativePayFragment_MembersInjector.injectLoginActivityResultDelegate(instance, new LoginActivityResultDelegate());
    // Returns the scoped PaymentProvider the presenter factory was given, so the fragment and
    // presenter hold one object.
    NativePayFragment_MembersInjector.injectPaymentProvider(instance, paymentProvider.get());
    return instance;
  }

  /**
   * Each call returns a new Builder, so builders carry no state from one component to another.
   */
  public static NativePayFragmentComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Private: only Builder.build reaches it, after confirming all three inputs are set.
   */
  private DaggerNativePayFragmentComponent(NativePayActivityComponent activityComponentParam,
      View viewParam, NativePayFragment latestComfirmationFragmentParam) {
    // Stored before initialize runs, though initialize itself works from the parameter, not this
    // field.
    this.activityComponent = activityComponentParam;
    initialize(activityComponentParam, viewParam, latestComfirmationFragmentParam);
  }

  /**
   * Holds the three inputs until build(); setters can be called in any order, and calling one
   * again replaces its earlier value.
   */
  private static final class Builder implements NativePayFragmentComponent.Builder {
    private NativePayActivityComponent activityComponent;

    private View view;

    private NativePayFragment latestComfirmationFragment;

    @Override
    public Builder activityComponent(NativePayActivityComponent activityComponentParam) {
      // Rejects null at once with NullPointerException, so a missing component fails here rather
      // than later in build().
      this.activityComponent = Preconditions.checkNotNull(activityComponentParam);
      return this;
    }

    /**
     * Exposed as fragment() though it fills latestComfirmationFragment; null is rejected at once.
     */
    @Override
    public Builder fragment(NativePayFragment latestComfirmationFragmentParam) {
      this.latestComfirmationFragment = Preconditions.checkNotNull(latestComfirmationFragmentParam);
      return this;
    }

    /**
     * Supplies the root View the graph hands to the view factory; null is rejected at once.
     */
    @Override
    public Builder layout(View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    /**
     * Example: builder().activityComponent(c).fragment(f).build() without layout() fails the first
     * check and throws IllegalStateException naming View; if all three are missing, View is still
     * the one reported.
     */
    @Override
    public NativePayFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      Preconditions.checkBuilderRequirement(latestComfirmationFragment, NativePayFragment.class);
      Preconditions.checkBuilderRequirement(activityComponent, NativePayActivityComponent.class);
      // Every successful build() makes a new component, so building twice from one Builder gives
      // two graphs with separate scoped instances.
      return new DaggerNativePayFragmentComponent(activityComponent, view, latestComfirmationFragment);
    }
  }

  /**
   * Reads activity() from the activity component on every get(); six factories here read it: the
   * view, view model factory, PayPal facade, PaymentsClient, PaymentProvider and order count
   * helper.
   */
  private static final class ActivityProvider implements Provider<Activity> {
    private final NativePayActivityComponent activityComponent;

    ActivityProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Activity get() {
      // checkNotNullFromComponent throws NullPointerException when the accessor returns null, so a
      // missing Activity fails at first use.
      return Preconditions.checkNotNullFromComponent(activityComponent.activity());
    }
  }

  /**
   * The view factory is the only reader of this wrapper.
   */
  private static final class IconographyFormatFactoryProvider implements Provider<IconographyFormatFactory> {
    private final NativePayActivityComponent activityComponent;

    IconographyFormatFactoryProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public IconographyFormatFactory get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.iconographyFormatFactory());
    }
  }

  /**
   * Read by two factories here: the view and the presenter.
   */
  private static final class MoneyFormatterProvider implements Provider<MoneyFormatter> {
    private final NativePayActivityComponent activityComponent;

    MoneyFormatterProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public MoneyFormatter get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.moneyFormatter());
    }
  }

  /**
   * Read by the CheckoutDispatcher and by five feature factories built from experiments and flags.
   */
  private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
    private final NativePayActivityComponent activityComponent;

    FeatureFlagManagerProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public FeatureFlagManager get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.featureFlagManager());
    }
  }

  /**
   * Read by six factories: the CheckoutDispatcher, view, consumer client, checkout service client,
   * checkout repository and PaymentProvider.
   */
  private static final class CountryCodeProvider implements Provider<CountryCode> {
    private final NativePayActivityComponent activityComponent;

    CountryCodeProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CountryCode get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.countryCode());
    }
  }

  /**
   * Supplies the AuthStateProvider read by both the AccountDispatcher and the CheckoutDispatcher
   * factories.
   */
  private static final class AuthStateSupplier implements Provider<AuthStateProvider> {
    private final NativePayActivityComponent activityComponent;

    AuthStateSupplier(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AuthStateProvider get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.authStateProvider());
    }
  }

  /**
   * Calls the same accessor that experimentManager() calls directly; five feature factories in
   * initialize read it through this wrapper.
   */
  private static final class ExperimentManagerProvider implements Provider<ExperimentManager> {
    private final NativePayActivityComponent activityComponent;

    ExperimentManagerProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ExperimentManager get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.experimentManager());
    }
  }

  /**
   * Only the view factory reads the Environment.
   */
  private static final class EnvironmentProvider implements Provider<Environment> {
    private final NativePayActivityComponent activityComponent;

    EnvironmentProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Environment get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.environment());
    }
  }

  /**
   * Read by the basket cache, the notification preferences data source and the mobile services
   * checker.
   */
  private static final class ApplicationProvider implements Provider<Application> {
    private final NativePayActivityComponent activityComponent;

    ApplicationProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.application());
    }
  }

  /**
   * Read twice in initialize: by the basket cache and by the basket repository.
   */
  private static final class BasketDataProviderSupplier implements Provider<BasketDataProvider> {
    private final NativePayActivityComponent activityComponent;

    BasketDataProviderSupplier(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public BasketDataProvider get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.basketDataProvider());
    }
  }

  /**
   * Retrofit feeds five service or client factories: the basket service, consumer client, payment
   * service, checkout service client and checkout details service.
   */
  private static final class RetrofitProvider implements Provider<Retrofit> {
    private final NativePayActivityComponent activityComponent;

    RetrofitProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.retrofit());
    }
  }

  /**
   * Read by the basket service, consumer client, payment service, checkout details service and
   * checkout repository.
   */
  private static final class NetworkConfigurationProvider implements Provider<NetworkConfiguration> {
    private final NativePayActivityComponent activityComponent;

    NetworkConfigurationProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public NetworkConfiguration get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.networkConfiguration());
    }
  }

  /**
   * Shared input of the basket repository, consumer repository, consumer use case and checkout
   * repository.
   */
  private static final class CoroutineContextsProvider implements Provider<CoroutineContexts> {
    private final NativePayActivityComponent activityComponent;

    CoroutineContextsProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CoroutineContexts get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.coroutineContexts());
    }
  }

  /**
   * Read by the basket logger, checkout service client, checkout logger and PaymentProvider
   * factories.
   */
  private static final class KirkProvider implements Provider<Kirk> {
    private final NativePayActivityComponent activityComponent;

    KirkProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Kirk get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.kirk());
    }
  }

  /**
   * Only ErrorMapper reads this, to build the basket repository's error mapping.
   */
  private static final class ConnectivityCheckerProvider implements Provider<ConnectivityChecker> {
    private final NativePayActivityComponent activityComponent;

    ConnectivityCheckerProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ConnectivityChecker get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.connectivityChecker());
    }
  }

  /**
   * Only the checkout service client reads the app configuration.
   */
  private static final class AppConfigurationProvider implements Provider<AppConfiguration> {
    private final NativePayActivityComponent activityComponent;

    AppConfigurationProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public AppConfiguration get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.appConfiguration());
    }
  }

  /**
   * Read solely by the checkout repository factory.
   */
  private static final class GlobalCheckoutOrderDetailsApiFeatureProvider implements Provider<GlobalCheckoutOrderDetailsApiFeature> {
    private final NativePayActivityComponent activityComponent;

    GlobalCheckoutOrderDetailsApiFeatureProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public GlobalCheckoutOrderDetailsApiFeature get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.globalCheckoutOrderDetailsApiFeature());
    }
  }

  /**
   * Read by the payment tracker and the order event logger factories.
   */
  private static final class EventLoggerProvider implements Provider<EventLogger> {
    private final NativePayActivityComponent activityComponent;

    EventLoggerProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public EventLogger get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.eventLogger());
    }
  }

  /**
   * Only the PaymentProvider factory reads this feature.
   */
  private static final class GooglePayVoucherFeatureProvider implements Provider<GooglePayVoucherFeature> {
    private final NativePayActivityComponent activityComponent;

    GooglePayVoucherFeatureProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public GooglePayVoucherFeature get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.googlePayVoucherFeature());
    }
  }

  /**
   * Supplies a RavelinIdProvider to the PaymentProvider factory, its only reader.
   */
  private static final class RavelinIdProviderSupplier implements Provider<RavelinIdProvider> {
    private final NativePayActivityComponent activityComponent;

    RavelinIdProviderSupplier(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public RavelinIdProvider get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.ravelinIdProvider());
    }
  }

  /**
   * The presenter factory is the only reader of the crash logger.
   */
  private static final class CrashLoggerProvider implements Provider<CrashLogger> {
    private final NativePayActivityComponent activityComponent;

    CrashLoggerProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public CrashLogger get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.crashLogger());
    }
  }

  /**
   * The presenter factory is the only reader of the date formatter.
   */
  private static final class PrettyDateFormatterProvider implements Provider<PrettyDateFormatter> {
    private final NativePayActivityComponent activityComponent;

    PrettyDateFormatterProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PrettyDateFormatter get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.prettyDateFormatter());
    }
  }

  /**
   * Read by the consumer repository, checkout service client, orders-in-app counter and presenter,
   * which is why it is assigned before the first of those in initialize.
   */
  private static final class RenvaLioPreferencesProvider implements Provider<RenvaLioPreferences> {
    private final NativePayActivityComponent activityComponent;

    RenvaLioPreferencesProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public RenvaLioPreferences get() {
      return Preconditions.checkNotNullFromComponent(activityComponent.renvaLioPreferences());
    }
  }

  /**
   * The analytics tool it returns is read only by the order event logger factory.
   */
  private static final class FacebookAnalyticsToolProvider implements Provider<FacebookAnalyticsTool> {
    private final NativePayActivityComponent activityComponent;

    FacebookAnalyticsToolProvider(NativePayActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public FacebookAnalyticsTool get() {
      // Like every wrapper here, a null from the accessor surfaces as NullPointerException on
      // get(), not when the component is built.
      return Preconditions.checkNotNullFromComponent(activityComponent.facebookAnalyticsTool());
    }
  }
}
