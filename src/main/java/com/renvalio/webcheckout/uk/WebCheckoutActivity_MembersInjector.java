/*
 * Copies dependencies into the fields of a WebCheckoutActivity. The constructor, or create(),
 * captures 22 providers. injectMembers then calls get() once on each provider, in a fixed order,
 * and passes each result to a static setter. The first six values go through
 * BrowserActivity_MembersInjector's setters. The other sixteen go through this class's own
 * setters, each of which assigns the field named in its InjectedFieldSignature. The setters are
 * public and static, so a component that already holds the values can call them directly without
 * building this injector, as DaggerUkWebCheckoutComponent does.
 */
package com.renvalio.webcheckout.uk;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase;
import com.renvalio.dispatcher.CheckoutDispatcher;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.performance.PerformanceLogger;
import com.renvalio.webbrowser.CommonCookieManager;
import com.renvalio.webbrowser.uk.BrowserActivity_MembersInjector;
import com.renvalio.webcheckout.uk.vm.UkWebCheckoutViewModelViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Every provider field is final and set once, so a single injector can serve many activities. Each
 * injectMembers call asks the providers again, so whether two activities share an object depends
 * on the providers, not on this class.
 */
@DaggerGenerated
public final class WebCheckoutActivity_MembersInjector
    implements MembersInjector<WebCheckoutActivity> {
  /**
   * Feeds BrowserActivity_MembersInjector.injectMNetworkConfiguration.
   * checkoutNetworkConfigurationProvider below feeds this class's own injectMNetworkConfiguration,
   * so the two fields may receive different objects.
   */
  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  /**
   * Feeds the BrowserActivity_MembersInjector setter only. checkoutEventLoggerProvider is the
   * separate source for WebCheckoutActivity.mEventLogger.
   */
  private final Provider<EventLogger> eventLoggerProvider;

  /**
   * Feeds the BrowserActivity_MembersInjector setter only. checkoutCrashLoggerProvider is the
   * separate source for WebCheckoutActivity.mCrashLogger.
   */
  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * Like the three fields above, this provider and the next two are routed to
   * BrowserActivity_MembersInjector setters rather than to this class's setters.
   */
  private final Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

  private final Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider;

  private final Provider<CommonCookieManager> commonCookieManagerProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<BasketCache> basketCacheProvider;

  /**
   * Supplies the value for mCheckoutData. The provider name does not match the field name, so pair
   * them by the call in injectMembers.
   */
  private final Provider<CheckoutDispatcher.DispatcherData> checkoutDataProvider;

  private final Provider<JECookieManager> jeCookieManagerProvider;

  private final Provider<PushToRateTriggerCalculator> pushToRateTriggerCalculatorProvider;

  private final Provider<Dispatcher.Account> accountDispatcherProvider;

  /**
   * Second EventLogger source, kept apart from eventLoggerProvider. It sets
   * WebCheckoutActivity.mEventLogger through this class's injectMEventLogger.
   */
  private final Provider<EventLogger> checkoutEventLoggerProvider;

  private final Provider<CrashLogger> checkoutCrashLoggerProvider;

  private final Provider<OrderEventLogger> orderEventLoggerProvider;

  /**
   * Third of the duplicated types. Together with checkoutEventLoggerProvider and
   * checkoutCrashLoggerProvider, it covers the checkout copies of the base-class values.
   */
  private final Provider<NetworkConfiguration> checkoutNetworkConfigurationProvider;

  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private final Provider<Dispatcher.Home> homeDispatcherProvider;

  private final Provider<Dispatcher.Orders> ordersDispatcherProvider;

  /**
   * get() yields the AuthStateProvider object that is stored in mAuthStateProvider, not a further
   * Provider wrapper.
   */
  private final Provider<AuthStateProvider> authStateProviderSource;

  private final Provider<UkWebCheckoutViewModelViewModelFactory> ukWebCheckoutViewModelFactoryProvider;

  private final Provider<PerformanceLogger> performanceLoggerProvider;

  /**
   * Stores the providers exactly as given, with no null checks, so a null provider only fails
   * later, when injectMembers calls get() on it. The parameters are positional and three types
   * repeat (EventLogger, CrashLogger, NetworkConfiguration). Swapping eventLoggerProvider with
   * checkoutEventLoggerProvider, for example, still compiles but sends each logger to the other
   * field.
   */
  public WebCheckoutActivity_MembersInjector(
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<CommonCookieManager> commonCookieManagerProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<BasketCache> basketCacheProvider,
      Provider<CheckoutDispatcher.DispatcherData> checkoutDataProvider,
      Provider<JECookieManager> jeCookieManagerProvider,
      Provider<PushToRateTriggerCalculator> pushToRateTriggerCalculatorProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<EventLogger> checkoutEventLoggerProvider,
      Provider<CrashLogger> checkoutCrashLoggerProvider,
      Provider<OrderEventLogger> orderEventLoggerProvider,
      Provider<NetworkConfiguration> checkoutNetworkConfigurationProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<Dispatcher.Home> homeDispatcherProvider,
      Provider<Dispatcher.Orders> ordersDispatcherProvider,
      Provider<AuthStateProvider> authStateProviderSource,
      Provider<UkWebCheckoutViewModelViewModelFactory> ukWebCheckoutViewModelFactoryProvider,
      Provider<PerformanceLogger> performanceLoggerProvider) {
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.dataConsentOnHomeFeatureProvider = dataConsentOnHomeFeatureProvider;
    this.getCookiesPreferenceUseCaseProvider = getCookiesPreferenceUseCaseProvider;
    this.commonCookieManagerProvider = commonCookieManagerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.basketCacheProvider = basketCacheProvider;
    this.checkoutDataProvider = checkoutDataProvider;
    this.jeCookieManagerProvider = jeCookieManagerProvider;
    this.pushToRateTriggerCalculatorProvider = pushToRateTriggerCalculatorProvider;
    this.accountDispatcherProvider = accountDispatcherProvider;
    this.checkoutEventLoggerProvider = checkoutEventLoggerProvider;
    this.checkoutCrashLoggerProvider = checkoutCrashLoggerProvider;
    this.orderEventLoggerProvider = orderEventLoggerProvider;
    this.checkoutNetworkConfigurationProvider = checkoutNetworkConfigurationProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.homeDispatcherProvider = homeDispatcherProvider;
    this.ordersDispatcherProvider = ordersDispatcherProvider;
    this.authStateProviderSource = authStateProviderSource;
    this.ukWebCheckoutViewModelFactoryProvider = ukWebCheckoutViewModelFactoryProvider;
    this.performanceLoggerProvider = performanceLoggerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It returns a new injector on
   * every call and adds no checks of its own.
   */
  public static MembersInjector<WebCheckoutActivity> create(
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<CommonCookieManager> commonCookieManagerProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<BasketCache> basketCacheProvider,
      Provider<CheckoutDispatcher.DispatcherData> checkoutDataProvider,
      Provider<JECookieManager> jeCookieManagerProvider,
      Provider<PushToRateTriggerCalculator> pushToRateTriggerCalculatorProvider,
      Provider<Dispatcher.Account> accountDispatcherProvider,
      Provider<EventLogger> checkoutEventLoggerProvider,
      Provider<CrashLogger> checkoutCrashLoggerProvider,
      Provider<OrderEventLogger> orderEventLoggerProvider,
      Provider<NetworkConfiguration> checkoutNetworkConfigurationProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<Dispatcher.Home> homeDispatcherProvider,
      Provider<Dispatcher.Orders> ordersDispatcherProvider,
      Provider<AuthStateProvider> authStateProviderSource,
      Provider<UkWebCheckoutViewModelViewModelFactory> ukWebCheckoutViewModelFactoryProvider,
      Provider<PerformanceLogger> performanceLoggerProvider) {
    return new WebCheckoutActivity_MembersInjector(
        networkConfigurationProvider,
        eventLoggerProvider,
        crashLoggerProvider,
        dataConsentOnHomeFeatureProvider,
        getCookiesPreferenceUseCaseProvider,
        commonCookieManagerProvider,
        appConfigurationProvider,
        basketCacheProvider,
        checkoutDataProvider,
        jeCookieManagerProvider,
        pushToRateTriggerCalculatorProvider,
        accountDispatcherProvider,
        checkoutEventLoggerProvider,
        checkoutCrashLoggerProvider,
        orderEventLoggerProvider,
        checkoutNetworkConfigurationProvider,
        renvaLioPreferencesProvider,
        homeDispatcherProvider,
        ordersDispatcherProvider,
        authStateProviderSource,
        ukWebCheckoutViewModelFactoryProvider,
        performanceLoggerProvider);
  }

  /**
   * Asks each provider exactly once per call, in the order written, so 22 get() calls run even if
   * some return the same object. A provider that throws stops injection partway: fields set before
   * it keep their values and later ones stay untouched.
   */
  @Override
  public void injectMembers(WebCheckoutActivity instance) {
    // These six setters belong to BrowserActivity_MembersInjector and take their values from the
    // first six providers.
    BrowserActivity_MembersInjector.injectMNetworkConfiguration(
        instance, networkConfigurationProvider.get());
    BrowserActivity_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    BrowserActivity_MembersInjector.injectMCrashLogger(instance, crashLoggerProvider.get());
    BrowserActivity_MembersInjector.injectMDataConsentOnHomeFeature(
        instance, dataConsentOnHomeFeatureProvider.get());
    BrowserActivity_MembersInjector.injectMGetCookiesPreferenceUseCase(
        instance, getCookiesPreferenceUseCaseProvider.get());
    BrowserActivity_MembersInjector.injectMCommonCookieManager(
        instance, commonCookieManagerProvider.get());
    // From here on, each setter writes a field declared on WebCheckoutActivity, as its
    // InjectedFieldSignature names.
    injectMAppConfiguration(instance, appConfigurationProvider.get());
    injectMBasketCache(instance, basketCacheProvider.get());
    injectMCheckoutData(instance, checkoutDataProvider.get());
    injectMJECookieManager(instance, jeCookieManagerProvider.get());
    injectMPushToRateTriggerCalculator(instance, pushToRateTriggerCalculatorProvider.get());
    injectMAccountDispatcher(instance, accountDispatcherProvider.get());
    // The checkout logger, crash logger and network configuration come from their own providers,
    // not from those used for the base setters above, so each pair can hold different objects.
    injectMEventLogger(instance, checkoutEventLoggerProvider.get());
    injectMCrashLogger(instance, checkoutCrashLoggerProvider.get());
    injectMOrderEventLogger(instance, orderEventLoggerProvider.get());
    injectMNetworkConfiguration(instance, checkoutNetworkConfigurationProvider.get());
    injectMRenvaLioPreferences(instance, renvaLioPreferencesProvider.get());
    injectMHomeDispatcher(instance, homeDispatcherProvider.get());
    injectMOrdersDispatcher(instance, ordersDispatcherProvider.get());
    injectMAuthStateProvider(instance, authStateProviderSource.get());
    // This setter has no M prefix because its target field is
    // ukWebCheckoutViewModelViewModelFactory.
    injectUkWebCheckoutViewModelViewModelFactory(instance, ukWebCheckoutViewModelFactoryProvider.get());
    // Last value injected. performanceLoggerProvider has no counterpart among the
    // BrowserActivity_MembersInjector setters.
    injectMPerformanceLogger(instance, performanceLoggerProvider.get());
  }

  /**
   * Each static setter below assigns its argument straight to the field named in its
   * InjectedFieldSignature. None checks for null, so passing null stores null.
   */
  @InjectedFieldSignature("com.renvalio.webcheckout.uk.WebCheckoutActivity.mAppConfiguration")
  public static void injectMAppConfiguration(WebCheckoutActivity instance,
      AppConfiguration mAppConfiguration) {
    instance.mAppConfiguration = mAppConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.uk.WebCheckoutActivity.mBasketCache")
  public static void injectMBasketCache(WebCheckoutActivity instance, BasketCache mBasketCache) {
    instance.mBasketCache = mBasketCache;
  }

  /**
   * Takes the nested CheckoutDispatcher.DispatcherData type, not CheckoutDispatcher itself.
   */
  @InjectedFieldSignature("com.renvalio.webcheckout.uk.WebCheckoutActivity.mCheckoutData")
  public static void injectMCheckoutData(WebCheckoutActivity instance,
      CheckoutDispatcher.DispatcherData mCheckoutData) {
    instance.mCheckoutData = mCheckoutData;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.uk.WebCheckoutActivity.mJECookieManager")
  public static void injectMJECookieManager(WebCheckoutActivity instance,
      JECookieManager mJECookieManager) {
    instance.mJECookieManager = mJECookieManager;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.uk.WebCheckoutActivity.mPushToRateTriggerCalculator")
  public static void injectMPushToRateTriggerCalculator(WebCheckoutActivity instance,
      PushToRateTriggerCalculator mPushToRateTriggerCalculator) {
    instance.mPushToRateTriggerCalculator = mPushToRateTriggerCalculator;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.uk.WebCheckoutActivity.mAccountDispatcher")
  public static void injectMAccountDispatcher(WebCheckoutActivity instance,
      Dispatcher.Account mAccountDispatcher) {
    instance.mAccountDispatcher = mAccountDispatcher;
  }

  /**
   * Writes WebCheckoutActivity.mEventLogger, the target of checkoutEventLoggerProvider. The
   * same-named setter in BrowserActivity_MembersInjector is called separately with
   * eventLoggerProvider's value.
   */
  @InjectedFieldSignature("com.renvalio.webcheckout.uk.WebCheckoutActivity.mEventLogger")
  public static void injectMEventLogger(WebCheckoutActivity instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.uk.WebCheckoutActivity.mCrashLogger")
  public static void injectMCrashLogger(WebCheckoutActivity instance, CrashLogger mCrashLogger) {
    instance.mCrashLogger = mCrashLogger;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.uk.WebCheckoutActivity.mOrderEventLogger")
  public static void injectMOrderEventLogger(WebCheckoutActivity instance,
      OrderEventLogger mOrderEventLogger) {
    instance.mOrderEventLogger = mOrderEventLogger;
  }

  /**
   * Writes WebCheckoutActivity.mNetworkConfiguration from checkoutNetworkConfigurationProvider,
   * independently of the BrowserActivity_MembersInjector setter called first in injectMembers.
   */
  @InjectedFieldSignature("com.renvalio.webcheckout.uk.WebCheckoutActivity.mNetworkConfiguration")
  public static void injectMNetworkConfiguration(WebCheckoutActivity instance,
      NetworkConfiguration mNetworkConfiguration) {
    instance.mNetworkConfiguration = mNetworkConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.uk.WebCheckoutActivity.mRenvaLioPreferences")
  public static void injectMRenvaLioPreferences(WebCheckoutActivity instance,
      RenvaLioPreferences mRenvaLioPreferences) {
    instance.mRenvaLioPreferences = mRenvaLioPreferences;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.uk.WebCheckoutActivity.mHomeDispatcher")
  public static void injectMHomeDispatcher(WebCheckoutActivity instance, Dispatcher.Home mHomeDispatcher) {
    instance.mHomeDispatcher = mHomeDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.uk.WebCheckoutActivity.mOrdersDispatcher")
  public static void injectMOrdersDispatcher(WebCheckoutActivity instance,
      Dispatcher.Orders mOrdersDispatcher) {
    instance.mOrdersDispatcher = mOrdersDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.uk.WebCheckoutActivity.mAuthStateProvider")
  public static void injectMAuthStateProvider(WebCheckoutActivity instance,
      AuthStateProvider mAuthStateProvider) {
    instance.mAuthStateProvider = mAuthStateProvider;
  }

  /**
   * The field name in the signature string lacks the m prefix that the other targets have,
   * matching the assignment below.
   */
  @InjectedFieldSignature("com.renvalio.webcheckout.uk.WebCheckoutActivity.ukWebCheckoutViewModelViewModelFactory")
  public static void injectUkWebCheckoutViewModelViewModelFactory(WebCheckoutActivity instance,
      UkWebCheckoutViewModelViewModelFactory ukWebCheckoutViewModelViewModelFactory) {
    instance.ukWebCheckoutViewModelViewModelFactory = ukWebCheckoutViewModelViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.uk.WebCheckoutActivity.mPerformanceLogger")
  public static void injectMPerformanceLogger(WebCheckoutActivity instance,
      PerformanceLogger mPerformanceLogger) {
    instance.mPerformanceLogger = mPerformanceLogger;
  }
}
