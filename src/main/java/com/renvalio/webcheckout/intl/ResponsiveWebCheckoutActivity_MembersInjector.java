/*
 * Fills the injectable fields of a ResponsiveWebCheckoutActivity from nineteen Dagger Providers.
 * The providers are stored by the constructor, or by create, in a fixed positional order.
 * injectMembers calls get() on each one and passes the result to a static setter. Six go to
 * BrowserActivity's injector, twelve to WebCheckoutActivity's injector, and the auth state
 * provider to this class's own injectMAuthStateProvider. Two pairs of providers share a type,
 * Environment and EventLogger, so argument order is what routes each value to its field.
 */
package com.renvalio.webcheckout.intl;

import com.renvalio.analytics.EventLogger;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.authstateprovider.AuthStateProvider;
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
public final class ResponsiveWebCheckoutActivity_MembersInjector implements MembersInjector<ResponsiveWebCheckoutActivity> {
  /**
   * Feeds the Environment field set through BrowserActivity's injector;
   * webCheckoutEnvironmentProvider is a separate Environment source for mEnvironment.
   */
  private final Provider<Environment> environmentProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  /**
   * Feeds injectEventLogger; mEventLogger gets its value from webCheckoutEventLoggerProvider
   * instead.
   */
  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

  private final Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider;

  private final Provider<CommonCookieManager> commonCookieManagerProvider;

  private final Provider<BasketCache> basketCacheProvider;

  /**
   * Supplies the nested CheckoutDispatcher.DispatcherData type, stored in mCheckoutData.
   */
  private final Provider<CheckoutDispatcher.DispatcherData> checkoutDataProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<RenvaLioPreferences> preferencesProvider;

  private final Provider<RecentSearchManager> recentSearchManagerProvider;

  private final Provider<Dispatcher.Home> homeDispatcherProvider;

  private final Provider<Dispatcher.Orders> ordersDispatcherProvider;

  private final Provider<CountryCode> countryCodeProvider;

  /**
   * Second Environment provider; it may yield a different instance from environmentProvider,
   * depending on how each is bound.
   */
  private final Provider<Environment> webCheckoutEnvironmentProvider;

  private final Provider<PerformanceLogger> performanceLoggerProvider;

  private final Provider<EventLogger> webCheckoutEventLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * The doubled name comes from the provided type itself being AuthStateProvider.
   */
  private final Provider<AuthStateProvider> authStateProviderProvider;

  /**
   * Only stores the providers; no get() runs here, so nothing is resolved until injectMembers.
   */
  public ResponsiveWebCheckoutActivity_MembersInjector(Provider<Environment> environmentProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<CommonCookieManager> commonCookieManagerProvider,
      Provider<BasketCache> basketCacheProvider,
      Provider<CheckoutDispatcher.DispatcherData> checkoutDataProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<Dispatcher.Home> homeDispatcherProvider,
      Provider<Dispatcher.Orders> ordersDispatcherProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<Environment> webCheckoutEnvironmentProvider,
      Provider<PerformanceLogger> performanceLoggerProvider,
      Provider<EventLogger> webCheckoutEventLoggerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<AuthStateProvider> authStateProviderProvider) {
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
    this.webCheckoutEnvironmentProvider = webCheckoutEnvironmentProvider;
    this.performanceLoggerProvider = performanceLoggerProvider;
    this.webCheckoutEventLoggerProvider = webCheckoutEventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.authStateProviderProvider = authStateProviderProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and simply forwards them.
   */
  public static MembersInjector<ResponsiveWebCheckoutActivity> create(
      Provider<Environment> environmentProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<CommonCookieManager> commonCookieManagerProvider,
      Provider<BasketCache> basketCacheProvider,
      Provider<CheckoutDispatcher.DispatcherData> checkoutDataProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<RenvaLioPreferences> preferencesProvider,
      Provider<RecentSearchManager> recentSearchManagerProvider,
      Provider<Dispatcher.Home> homeDispatcherProvider,
      Provider<Dispatcher.Orders> ordersDispatcherProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<Environment> webCheckoutEnvironmentProvider,
      Provider<PerformanceLogger> performanceLoggerProvider,
      Provider<EventLogger> webCheckoutEventLoggerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<AuthStateProvider> authStateProviderProvider) {
    // Arguments are passed by position, so swapping the two Environment or the two EventLogger
    // providers still compiles but sends each value to the other field.
    return new ResponsiveWebCheckoutActivity_MembersInjector(environmentProvider, networkConfigurationProvider, eventLoggerProvider, dataConsentOnHomeFeatureProvider, getCookiesPreferenceUseCaseProvider, commonCookieManagerProvider, basketCacheProvider, checkoutDataProvider, appConfigurationProvider, preferencesProvider, recentSearchManagerProvider, homeDispatcherProvider, ordersDispatcherProvider, countryCodeProvider, webCheckoutEnvironmentProvider, performanceLoggerProvider, webCheckoutEventLoggerProvider, crashLoggerProvider, authStateProviderProvider);
  }

  /**
   * Each provider's get() is called once per injection, and whether that returns a fresh or shared
   * object depends on the provider's binding. Setters run in a fixed order: BrowserActivity's
   * fields, then WebCheckoutActivity's, then this class's one field.
   */
  @Override
  public void injectMembers(ResponsiveWebCheckoutActivity instance) {
    // The same instance is handed to BrowserActivity's static setters, so it must be accepted as
    // the type those setters take.
    BrowserActivity_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    BrowserActivity_MembersInjector.injectNetworkConfiguration(instance, networkConfigurationProvider.get());
    BrowserActivity_MembersInjector.injectEventLogger(instance, eventLoggerProvider.get());
    BrowserActivity_MembersInjector.injectDataConsentOnHomeFeature(instance, dataConsentOnHomeFeatureProvider.get());
    BrowserActivity_MembersInjector.injectGetCookiesPreferenceUseCase(instance, getCookiesPreferenceUseCaseProvider.get());
    BrowserActivity_MembersInjector.injectCommonCookieManager(instance, commonCookieManagerProvider.get());
    // WebCheckoutActivity's fields use the m prefix, and their setters are named after those
    // fields.
    WebCheckoutActivity_MembersInjector.injectMBasketCache(instance, basketCacheProvider.get());
    WebCheckoutActivity_MembersInjector.injectMCheckoutData(instance, checkoutDataProvider.get());
    WebCheckoutActivity_MembersInjector.injectMAppConfiguration(instance, appConfigurationProvider.get());
    WebCheckoutActivity_MembersInjector.injectMPreferences(instance, preferencesProvider.get());
    WebCheckoutActivity_MembersInjector.injectMRecentSearchManager(instance, recentSearchManagerProvider.get());
    WebCheckoutActivity_MembersInjector.injectMHomeDispatcher(instance, homeDispatcherProvider.get());
    WebCheckoutActivity_MembersInjector.injectMOrdersDispatcher(instance, ordersDispatcherProvider.get());
    WebCheckoutActivity_MembersInjector.injectMCountryCode(instance, countryCodeProvider.get());
    // mEnvironment is fed from webCheckoutEnvironmentProvider, not from environmentProvider, which
    // was used for injectEnvironment above.
    WebCheckoutActivity_MembersInjector.injectMEnvironment(instance, webCheckoutEnvironmentProvider.get());
    WebCheckoutActivity_MembersInjector.injectMPerformanceLogger(instance, performanceLoggerProvider.get());
    // Likewise mEventLogger uses webCheckoutEventLoggerProvider, while eventLoggerProvider already
    // went to injectEventLogger.
    WebCheckoutActivity_MembersInjector.injectMEventLogger(instance, webCheckoutEventLoggerProvider.get());
    WebCheckoutActivity_MembersInjector.injectMCrashLogger(instance, crashLoggerProvider.get());
    // The only field this class sets itself; all others go through the other injectors' setters.
    injectMAuthStateProvider(instance, authStateProviderProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The direct assignment needs that
   * field to be reachable from this package, so it cannot be private.
   */
  @InjectedFieldSignature("com.renvalio.webcheckout.intl.ResponsiveWebCheckoutActivity.mAuthStateProvider")
  public static void injectMAuthStateProvider(ResponsiveWebCheckoutActivity instance,
      AuthStateProvider mAuthStateProvider) {
    // Stores whatever the provider returned, without a null check.
    instance.mAuthStateProvider = mAuthStateProvider;
  }
}
