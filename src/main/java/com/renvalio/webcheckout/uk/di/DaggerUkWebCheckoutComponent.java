/*
 * Builds the dependency graph for one WebCheckoutActivity from an AppComponent and the Activity it
 * will serve, then fills that activity's fields when inject is called. Builder collects both
 * inputs, and build() adds a fresh WebBrowserModule and runs the constructor. The constructor's
 * initialize() only wires providers together and creates no dependency object yet. Providers
 * wrapped in DoubleCheck build their value on the first get() and return it for the rest of the
 * component's life, while the nested Provider classes forward every get() to an AppComponent
 * accessor. injectWebCheckoutActivity draws on three sources: cached providers, AppComponent
 * accessors, and objects made anew on each call.
 */
package com.renvalio.webcheckout.uk.di;

import android.app.Activity;
import android.app.Application;

import com.renvalio.analytics.EventLogger;
import com.renvalio.analytics.analyticstools.FacebookAnalyticsTool;
import com.renvalio.app.prefs.RenvaLioPreferences;
import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.configuration.CountryCode;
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
import com.renvalio.di.AppComponent;
import com.renvalio.di.modules.WebBrowserModule;
import com.renvalio.di.modules.WebBrowserModule_ProvidesCookieManager$di_releaseFactory;
import com.renvalio.dispatcher.AccountDispatcher;
import com.renvalio.dispatcher.CheckoutDispatcher;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.utilities.io.KeyValuePersistenceHelper;
import com.renvalio.webbrowser.CommonCookieManager;
import com.renvalio.webbrowser.uk.BrowserActivity_MembersInjector;
import com.renvalio.webcheckout.uk.JECookieManager;
import com.renvalio.webcheckout.uk.OrderCountData;
import com.renvalio.webcheckout.uk.OrderEventLogger;
import com.renvalio.webcheckout.uk.PushToRateTriggerCalculator;
import com.renvalio.webcheckout.uk.TransactionEventFactory;
import com.renvalio.webcheckout.uk.WebCheckoutActivity;
import com.renvalio.webcheckout.uk.WebCheckoutActivity_MembersInjector;
import com.renvalio.webcheckout.uk.vm.UkWebCheckoutViewModelViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerUkWebCheckoutComponent implements UkWebCheckoutComponent {
  /**
   * Read by the create* helpers and by injectWebCheckoutActivity after construction. initialize()
   * uses its parameter instead.
   */
  private final AppComponent appComponent;

  /**
   * One module per component, created in Builder.build(). createCommonCookieManager hands it to
   * the module's cookie manager factory on every call.
   */
  private final WebBrowserModule webBrowserModule;

  private final DaggerUkWebCheckoutComponent self = this;

  /**
   * Always returns the activity given to the builder, so every provider derived from it
   * (dispatcherDataProvider, orderCountDataHelperProvider, orderEventLoggerProvider) is tied to
   * that activity. A different WebCheckoutActivity injected through this component would still get
   * values built from the builder's activity.
   */
  private Provider<Activity> activityProvider;

  /**
   * This field and the provider fields below are assigned only in initialize() and never
   * reassigned.
   */
  private Provider<CheckoutDispatcher.DispatcherData> dispatcherDataProvider;

  private Provider<JECookieManager> jeCookieManagerProvider;

  private Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private Provider<PushToRateTriggerCalculator> pushToRateTriggerCalculatorProvider;

  private Provider<KeyValuePersistenceHelper<OrderCountData>> orderCountDataHelperProvider;

  private Provider<TransactionEventFactory> transactionEventFactoryProvider;

  private Provider<EventLogger> eventLoggerProvider;

  private Provider<FacebookAnalyticsTool> facebookAnalyticsToolProvider;

  private Provider<OrderEventLogger> orderEventLoggerProvider;

  private Provider<CountryCode> countryCodeProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<NetworkConfiguration> networkConfigurationProvider;

  private Provider<ConsumerClient> consumerClientProvider;

  private Provider<Application> applicationProvider;

  private Provider<NotificationPreferencesLocalDataSource> notificationPreferencesLocalDataSourceProvider;

  private Provider<CoroutineContexts> coroutineContextsProvider;

  private Provider<ConsumerRepository> consumerRepositoryProvider;

  private Provider<GetConsumerConsideringHttpErrorsUseCase> getConsumerConsideringHttpErrorsUseCaseProvider;

  private Provider<UkWebCheckoutViewModelViewModelFactory> ukWebCheckoutViewModelFactoryProvider;

  /**
   * appComponent and webBrowserModule are set before initialize() runs, so the create* helpers can
   * rely on them at any later call. initialize() itself reads only its parameters.
   */
  private DaggerUkWebCheckoutComponent(WebBrowserModule webBrowserModuleParam,
      AppComponent appComponentParam, Activity activityParam) {
    this.appComponent = appComponentParam;
    this.webBrowserModule = webBrowserModuleParam;
    initialize(webBrowserModuleParam, appComponentParam, activityParam);

  }

  /**
   * Each call returns a new, empty Builder. Nothing is shared between builders.
   */
  public static UkWebCheckoutComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The create* helpers make a new object on every call, so two injections through one component
   * get two separate AccountDispatcher, BasketCache, CommonCookieManager and
   * DataConsentOnHomeFeature instances. Each AppComponent accessor result passes through
   * checkNotNullFromComponent, which throws NullPointerException if the accessor returned null.
   */
  private AccountDispatcher createAccountDispatcher() {
    return new AccountDispatcher(Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
  }

  private BasketCache createBasketCache() {
    return new BasketCache(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.basketDataProvider()));
  }

  private CommonCookieManager createCommonCookieManager() {
    return new CommonCookieManager(WebBrowserModule_ProvidesCookieManager$di_releaseFactory.providesCookieManager$di_release(webBrowserModule));
  }

  private DataConsentOnHomeFeature createDataConsentOnHomeFeature() {
    return new DataConsentOnHomeFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  /**
   * Order matters: each provider must be assigned before any factory that takes it, because
   * create() receives the field's current value. Creating pushToRateTriggerCalculatorProvider
   * before renvaLioPreferencesProvider, for example, would pass null to its factory.
   */
  private void initialize(final WebBrowserModule webBrowserModuleParam,
      final AppComponent appComponentParam, final Activity activityParam) {
    this.activityProvider = InstanceFactory.create(activityParam);
    // DoubleCheck makes the provider build its value on the first get() and return that same
    // object afterwards. It locks so two threads cannot both build it. The other DoubleCheck
    // wrappers below behave the same way.
    this.dispatcherDataProvider = DoubleCheck.provider(UkWebCheckoutModule_ProvidesBasketInformationCompat$webcheckout_renvalioReleaseFactory.create(activityProvider));
    // This factory takes no inputs, so the cached cookie manager depends on nothing else in this
    // component.
    this.jeCookieManagerProvider = DoubleCheck.provider(UkWebCheckoutModule_ProvidesCookieManager$webcheckout_renvalioReleaseFactory.create());
    // Not wrapped in DoubleCheck, so each get() calls appComponent.renvaLioPreferences() again. It
    // is shared by pushToRateTriggerCalculatorProvider and consumerRepositoryProvider.
    this.renvaLioPreferencesProvider = new RenvaLioPreferencesProvider(appComponentParam);
    this.pushToRateTriggerCalculatorProvider = DoubleCheck.provider(UkWebCheckoutModule_ProvidesPushToRateTriggerCalculator$webcheckout_renvalioReleaseFactory.create(renvaLioPreferencesProvider));
    this.orderCountDataHelperProvider = DoubleCheck.provider(UkWebCheckoutModule_ProvideOrderCountDataHelper$webcheckout_renvalioReleaseFactory.create(activityProvider));
    // Depends on the cached order-count helper, which in turn depends on the builder's activity,
    // so both are fixed for this component's life.
    this.transactionEventFactoryProvider = DoubleCheck.provider(UkWebCheckoutModule_ProvidesTransactionEventFactory$webcheckout_renvalioReleaseFactory.create(orderCountDataHelperProvider));
    this.eventLoggerProvider = new EventLoggerProvider(appComponentParam);
    this.facebookAnalyticsToolProvider = new FacebookAnalyticsToolProvider(appComponentParam);
    // Combines the activity, the cached transaction event factory and two AppComponent-backed
    // providers. The resulting logger is cached, so its inputs are read only on its first get().
    this.orderEventLoggerProvider = DoubleCheck.provider(UkWebCheckoutModule_ProvidesOrderEventsLogger$webcheckout_renvalioReleaseFactory.create(activityProvider, transactionEventFactoryProvider, eventLoggerProvider, facebookAnalyticsToolProvider));
    this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
    this.retrofitProvider = new RetrofitProvider(appComponentParam);
    this.networkConfigurationProvider = new NetworkConfigurationProvider(appComponentParam);
    // This provider and the three after it (notification preferences, consumer repository, use
    // case) are not cached, so each get() would build a new object. In this class they are read
    // only through ukWebCheckoutViewModelFactoryProvider, whose DoubleCheck calls its factory
    // once, so the chain runs once per component.
    this.consumerClientProvider = ConsumerModule_Companion_ProvidesConsumerClientFactory.create(countryCodeProvider, retrofitProvider, networkConfigurationProvider);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.notificationPreferencesLocalDataSourceProvider = ConsumerModule_Companion_ProvidesNotificationPreferencesLocalDataSourceFactory.create(applicationProvider);
    this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
    // Shares coroutineContextsProvider with the use case on the next line, and
    // renvaLioPreferencesProvider with pushToRateTriggerCalculatorProvider.
    this.consumerRepositoryProvider = ConsumerRepository_Factory.create(consumerClientProvider, notificationPreferencesLocalDataSourceProvider, coroutineContextsProvider, renvaLioPreferencesProvider);
    this.getConsumerConsideringHttpErrorsUseCaseProvider = GetConsumerConsideringHttpErrorsUseCase_Factory.create(consumerRepositoryProvider, coroutineContextsProvider);
    this.ukWebCheckoutViewModelFactoryProvider = DoubleCheck.provider(UkWebCheckoutModule_ProvidesUkWebCheckoutViewModelViewModelFactory$webcheckout_renvalioReleaseFactory.create(getConsumerConsideringHttpErrorsUseCaseProvider));
  }

  /**
   * Sets fields in the same order and through the same static setters as
   * WebCheckoutActivity_MembersInjector.injectMembers, but takes the values straight from this
   * component instead of from an injector instance. appComponent.eventLogger(), crashLogger() and
   * networkConfiguration() are each called twice, once for the base setter and once for the
   * checkout setter, and each field gets whatever its own call returns.
   */
  private WebCheckoutActivity injectWebCheckoutActivity(WebCheckoutActivity instance) {
    BrowserActivity_MembersInjector.injectMNetworkConfiguration(instance, Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
    BrowserActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    BrowserActivity_MembersInjector.injectMCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    BrowserActivity_MembersInjector.injectMDataConsentOnHomeFeature(instance, createDataConsentOnHomeFeature());
    BrowserActivity_MembersInjector.injectMGetCookiesPreferenceUseCase(instance, Preconditions.checkNotNullFromComponent(appComponent.cookiesPreferenceUseCase()));
    BrowserActivity_MembersInjector.injectMCommonCookieManager(instance, createCommonCookieManager());
    WebCheckoutActivity_MembersInjector.injectMAppConfiguration(instance, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    // A new BasketCache per injection, unlike the cached values such as dispatcherDataProvider's,
    // which stay the same across injections into this component.
    WebCheckoutActivity_MembersInjector.injectMBasketCache(instance, createBasketCache());
    WebCheckoutActivity_MembersInjector.injectMCheckoutData(instance, dispatcherDataProvider.get());
    WebCheckoutActivity_MembersInjector.injectMJECookieManager(instance, jeCookieManagerProvider.get());
    WebCheckoutActivity_MembersInjector.injectMPushToRateTriggerCalculator(instance, pushToRateTriggerCalculatorProvider.get());
    WebCheckoutActivity_MembersInjector.injectMAccountDispatcher(instance, createAccountDispatcher());
    WebCheckoutActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    WebCheckoutActivity_MembersInjector.injectMCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    WebCheckoutActivity_MembersInjector.injectMOrderEventLogger(instance, orderEventLoggerProvider.get());
    WebCheckoutActivity_MembersInjector.injectMNetworkConfiguration(instance, Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
    // Read from AppComponent directly rather than through renvaLioPreferencesProvider. Both paths
    // end in the same accessor call.
    WebCheckoutActivity_MembersInjector.injectMRenvaLioPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()));
    // HomeDispatcher here and OrdersDispatcher on the next line are built with no arguments, a new
    // one per injection.
    WebCheckoutActivity_MembersInjector.injectMHomeDispatcher(instance, new HomeDispatcher());
    WebCheckoutActivity_MembersInjector.injectMOrdersDispatcher(instance, new OrdersDispatcher());
    WebCheckoutActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
    WebCheckoutActivity_MembersInjector.injectUkWebCheckoutViewModelViewModelFactory(instance, ukWebCheckoutViewModelFactoryProvider.get());
    WebCheckoutActivity_MembersInjector.injectMPerformanceLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.performanceLogger()));
    return instance;
  }

  @Override
  public void inject(WebCheckoutActivity activity) {
    // The returned instance is the same object that was passed in, so the result is discarded.
    injectWebCheckoutActivity(activity);
  }

  /**
   * Both setters reject null immediately through checkNotNull. build() then checks that both
   * setters were called and throws IllegalStateException naming any missing type, so no component
   * is built without an activity and an AppComponent.
   */
  private static final class Builder implements UkWebCheckoutComponent.Builder {
    private AppComponent appComponent;
    private Activity activity;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public UkWebCheckoutComponent build() {
      // Activity is checked first, so if neither input was set the error names Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() makes a new WebBrowserModule and a new component, so cached providers are
      // never shared between two built components.
      return new DaggerUkWebCheckoutComponent(
          new WebBrowserModule(), appComponent, activity);
    }
  }

  /**
   * Each nested Provider class keeps only the AppComponent and calls one of its accessors on every
   * get(), caching nothing. A null result throws NullPointerException from
   * checkNotNullFromComponent.
   */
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

  private static final class EventLoggerProvider implements Provider<EventLogger> {
    private final AppComponent appComponent;

    EventLoggerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventLogger get() {
      return Preconditions.checkNotNullFromComponent(appComponent.eventLogger());
    }
  }

  /**
   * Read only by orderEventLoggerProvider, which is cached, so this accessor runs at most once per
   * component.
   */
  private static final class FacebookAnalyticsToolProvider implements Provider<FacebookAnalyticsTool> {
    private final AppComponent appComponent;

    FacebookAnalyticsToolProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FacebookAnalyticsTool get() {
      return Preconditions.checkNotNullFromComponent(appComponent.facebookAnalyticsTool());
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

  /**
   * Used by consumerClientProvider. injectWebCheckoutActivity calls
   * appComponent.networkConfiguration() directly instead.
   */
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

  /**
   * Shared by consumerRepositoryProvider and getConsumerConsideringHttpErrorsUseCaseProvider. Each
   * of their get() calls fetches the contexts again from AppComponent.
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
}
