/*
 * Dagger MembersInjector that fills WebCheckoutActivity's @Inject fields, each from its own
 * Provider. injectMembers first sets the six fields that belong to BrowserActivity through
 * BrowserActivity_MembersInjector, then the twelve declared in WebCheckoutActivity. It calls get()
 * on each provider once per injected instance. Each static inject method sets a single field by
 * direct assignment, so those fields must stay non-private and in this package.
 */
package com.renvalio.webcheckout.intl;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.configuration.AppConfiguration;
import com.renvalio.configuration.CountryCode;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase;
import com.renvalio.dispatcher.CheckoutDispatcher;
import com.renvalio.dispatcher.Dispatcher;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.location.api.recentsearch.RecentSearchManager;
import com.renvalio.logging.CrashLogger;
import com.renvalio.logging.performance.PerformanceLogger;
import com.renvalio.webbrowser.CommonCookieManager;
import com.renvalio.webbrowser.intl.BrowserActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WebCheckoutActivity_MembersInjector implements MembersInjector<WebCheckoutActivity> {
  /**
   * This provider fills BrowserActivity's Environment field. environmentProvider2 fills
   * mEnvironment. Being separate providers, they can give different instances unless the binding
   * is scoped.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  /**
   * Fills BrowserActivity's EventLogger field. mEventLoggerProvider below fills mEventLogger.
   */
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

  private final Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider;

  private final Provider<CommonCookieManager> commonCookieManagerProvider;

  /**
   * From here on, each provider serves a field declared in WebCheckoutActivity.
   */
  private final Provider<BasketCache> basketCacheProvider;

  private final Provider<CheckoutDispatcher.DispatcherData> checkoutDataProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<Dispatcher.Home> homeDispatcherProvider;

  private final Provider<Dispatcher.Orders> ordersDispatcherProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Environment> environmentProvider2;

  private final Provider<PerformanceLogger> performanceLoggerProvider;

  private final Provider<EventLogger> mEventLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * Parameters are positional and several share a type. Swapping the two Environment or the two
   * EventLogger providers still compiles but silently swaps which instance reaches which field.
   */
  public WebCheckoutActivity_MembersInjector(Provider<Environment> environmentProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<CommonCookieManager> commonCookieManagerProvider,
      Provider<BasketCache> basketCacheProvider, Provider<CheckoutDispatcher.DispatcherData> checkoutDataProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<Dispatcher.Home> homeDispatcherProvider,
      Provider<Dispatcher.Orders> ordersDispatcherProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Environment> environmentProvider2,
      Provider<PerformanceLogger> performanceLoggerProvider,
      Provider<EventLogger> mEventLoggerProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.environmentProvider = environmentProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.dataConsentOnHomeFeatureProvider = dataConsentOnHomeFeatureProvider;
    this.getCookiesPreferenceUseCaseProvider = getCookiesPreferenceUseCaseProvider;
    this.commonCookieManagerProvider = commonCookieManagerProvider;
    this.basketCacheProvider = basketCacheProvider;
    this.checkoutDataProvider = checkoutDataProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.preferencesProvider = preferencesProvider;
    this.recentSearchManagerProvider = recentSearchManagerProvider;
    this.homeDispatcherProvider = homeDispatcherProvider;
    this.ordersDispatcherProvider = ordersDispatcherProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.environmentProvider2 = environmentProvider2;
    this.performanceLoggerProvider = performanceLoggerProvider;
    this.mEventLoggerProvider = mEventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, to which it passes everything
   * unchanged.
   */
  public static MembersInjector<WebCheckoutActivity> create(
      Provider<Environment> environmentProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<CommonCookieManager> commonCookieManagerProvider,
      Provider<BasketCache> basketCacheProvider, Provider<CheckoutDispatcher.DispatcherData> checkoutDataProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<Dispatcher.Home> homeDispatcherProvider, Provider<Dispatcher.Orders> ordersDispatcherProvider,
      Provider<CountryCode> countryCodeProvider, Provider<Environment> environmentProvider2,
      Provider<PerformanceLogger> performanceLoggerProvider,
      Provider<EventLogger> mEventLoggerProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new WebCheckoutActivity_MembersInjector(environmentProvider, networkConfigurationProvider, eventLoggerProvider, dataConsentOnHomeFeatureProvider, getCookiesPreferenceUseCaseProvider, commonCookieManagerProvider, basketCacheProvider, checkoutDataProvider, appConfigurationProvider, preferencesProvider, recentSearchManagerProvider, homeDispatcherProvider, ordersDispatcherProvider, countryCodeProvider, environmentProvider2, performanceLoggerProvider, mEventLoggerProvider, crashLoggerProvider);
  }

  /**
   * The annotation names the exact field this method writes. Renaming or moving the field means
   * this string must change with it.
   */
  @InjectedFieldSignature("com.renvalio.webcheckout.intl.WebCheckoutActivity.mAppConfiguration")
  public static void injectMAppConfiguration(WebCheckoutActivity instance,
      AppConfiguration mAppConfiguration) {
    // A direct field write: no null check and no copy, so the activity holds whatever the provider
    // returned.
    instance.mAppConfiguration = mAppConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.intl.WebCheckoutActivity.mBasketCache")
  public static void injectMBasketCache(WebCheckoutActivity instance, BasketCache mBasketCache) {
    instance.mBasketCache = mBasketCache;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.intl.WebCheckoutActivity.mCheckoutData")
  public static void injectMCheckoutData(WebCheckoutActivity instance,
      CheckoutDispatcher.DispatcherData mCheckoutData) {
    instance.mCheckoutData = mCheckoutData;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.intl.WebCheckoutActivity.mPreferences")
  public static void injectMPreferences(WebCheckoutActivity instance,
      RenvaLioPreferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.intl.WebCheckoutActivity.mRecentSearchManager")
  public static void injectMRecentSearchManager(WebCheckoutActivity instance,
      RecentSearchManager mRecentSearchManager) {
    instance.mRecentSearchManager = mRecentSearchManager;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.intl.WebCheckoutActivity.mHomeDispatcher")
  public static void injectMHomeDispatcher(WebCheckoutActivity instance,
      Dispatcher.Home mHomeDispatcher) {
    instance.mHomeDispatcher = mHomeDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.intl.WebCheckoutActivity.mOrdersDispatcher")
  public static void injectMOrdersDispatcher(WebCheckoutActivity instance,
      Dispatcher.Orders mOrdersDispatcher) {
    instance.mOrdersDispatcher = mOrdersDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.intl.WebCheckoutActivity.mCountryCode")
  public static void injectMCountryCode(WebCheckoutActivity instance, CountryCode mCountryCode) {
    instance.mCountryCode = mCountryCode;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.intl.WebCheckoutActivity.mEnvironment")
  public static void injectMEnvironment(WebCheckoutActivity instance, Environment mEnvironment) {
    // Sets only mEnvironment. BrowserActivity's own Environment field is set by injectMembers
    // through BrowserActivity_MembersInjector.
    instance.mEnvironment = mEnvironment;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.intl.WebCheckoutActivity.mPerformanceLogger")
  public static void injectMPerformanceLogger(WebCheckoutActivity instance,
      PerformanceLogger mPerformanceLogger) {
    instance.mPerformanceLogger = mPerformanceLogger;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.intl.WebCheckoutActivity.mEventLogger")
  public static void injectMEventLogger(WebCheckoutActivity instance, EventLogger mEventLogger) {
    // Sets only mEventLogger. BrowserActivity's EventLogger field is set separately from
    // eventLoggerProvider.
    instance.mEventLogger = mEventLogger;
  }

  @InjectedFieldSignature("com.renvalio.webcheckout.intl.WebCheckoutActivity.mCrashLogger")
  public static void injectMCrashLogger(WebCheckoutActivity instance, CrashLogger mCrashLogger) {
    instance.mCrashLogger = mCrashLogger;
  }

  /**
   * Runs before WebCheckoutActivity uses any injected field, since onCreate, the page callbacks
   * and the bridge all read them.
   */
  @Override
  public void injectMembers(WebCheckoutActivity instance) {
    // BrowserActivity's fields are filled first through its own injector, then this class's fields
    // in constructor order.
    BrowserActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BrowserActivity_MembersInjector.injectNetworkConfiguration(instance, networkConfigurationProvider.get());
    BrowserActivity_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    BrowserActivity_MembersInjector.injectDataConsentOnHomeFeature(instance, dataConsentOnHomeFeatureProvider.get());
    BrowserActivity_MembersInjector.injectGetCookiesPreferenceUseCase(instance, getCookiesPreferenceUseCaseProvider.get());
    BrowserActivity_MembersInjector.injectCommonCookieManager(instance, commonCookieManagerProvider.get());
    injectMBasketCache(instance, basketCacheProvider.get());
    injectMCheckoutData(instance, checkoutDataProvider.get());
    injectMAppConfiguration(instance, appConfigurationProvider.get());
    injectMPreferences(instance, preferencesProvider.get());
    injectMRecentSearchManager(instance, recentSearchManagerProvider.get());
    injectMHomeDispatcher(instance, homeDispatcherProvider.get());
    injectMOrdersDispatcher(instance, ordersDispatcherProvider.get());
    injectMCountryCode(instance, countryCodeProvider.get());
    // Uses environmentProvider2, not environmentProvider, so mEnvironment and BrowserActivity's
    // field each come from their own binding.
    injectMEnvironment(instance, environmentProvider2.get());
    injectMPerformanceLogger(instance, performanceLoggerProvider.get());
    // Uses mEventLoggerProvider, not eventLoggerProvider. This is the logger that
    // AnalyticsWebInterface receives in configureWebviewSettings.
    injectMEventLogger(instance, mEventLoggerProvider.get());
    injectMCrashLogger(instance, crashLoggerProvider.get());
  }
}
