/*
 * Builds the dependencies for ResponsiveWebCheckoutActivity. The nested Builder collects an
 * AppComponent and the Activity, build() checks that both were set and creates the component with
 * a fresh WebBrowserModule, and inject() fills the activity's fields. Most values are fetched from
 * AppComponent on each injection and null-checked. BasketCache, CommonCookieManager,
 * DataConsentOnHomeFeature, HomeDispatcher and OrdersDispatcher are created new for every
 * injection. The checkout dispatcher data is the one value kept for the component's lifetime: it
 * is computed from the activity once and then reused.
 */
package com.renvalio.webcheckout.intl.di;

import android.app.Activity;

import com.renvalio.basketapi.repository.BasketCache;
import com.renvalio.di.AppComponent;
import com.renvalio.di.modules.WebBrowserModule;
import com.renvalio.di.modules.WebBrowserModule_ProvidesCookieManager$di_releaseFactory;
import com.renvalio.dispatcher.CheckoutDispatcher;
import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.dispatcher.OrdersDispatcher;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.webbrowser.CommonCookieManager;
import com.renvalio.webbrowser.intl.BrowserActivity_MembersInjector;
import com.renvalio.webcheckout.intl.ResponsiveWebCheckoutActivity;
import com.renvalio.webcheckout.intl.ResponsiveWebCheckoutActivity_MembersInjector;
import com.renvalio.webcheckout.intl.WebCheckoutActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerIntlWebCheckoutComponent implements IntlWebCheckoutComponent {
  private final AppComponent appComponent;

  private final DaggerIntlWebCheckoutComponent self = this;

  private Provider<Activity> activityProvider;

  /**
   * Wrapped in DoubleCheck by initialize, so the module's provides method runs at most once per
   * component and every later get() returns the same DispatcherData.
   */
  private Provider<CheckoutDispatcher.DispatcherData> checkoutDispatcherDataProvider;

  private final WebBrowserModule webBrowserModule;

  /**
   * Private, so instances come only from builder().build(); initialize has to run here so the
   * providers exist before inject() reads checkoutDispatcherDataProvider.
   */
  private DaggerIntlWebCheckoutComponent(WebBrowserModule webBrowserModuleParam,
      AppComponent appComponentParam, Activity activityParam) {
    this.appComponent = appComponentParam;
    this.webBrowserModule = webBrowserModuleParam;
    initialize(webBrowserModuleParam, appComponentParam, activityParam);

  }

  /**
   * Creates a new BasketCache on each call from the app's application object and basket data
   * provider; checkNotNullFromComponent throws if AppComponent returns null for either.
   */
  private BasketCache createBasketCache() {
    return new BasketCache(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.basketDataProvider()));
  }

  /**
   * Gets the cookie manager from WebBrowserModule through its static factory method and wraps it
   * in a new CommonCookieManager on every call.
   */
  private CommonCookieManager createCookieManager() {
    return new CommonCookieManager(WebBrowserModule_ProvidesCookieManager$di_releaseFactory.providesCookieManager$di_release(webBrowserModule));
  }

  public static IntlWebCheckoutComponent.Builder builder() {
    return new Builder();
  }

  private DataConsentOnHomeFeature createDataConsentOnHomeFeature() {
    return new DataConsentOnHomeFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private void initialize(final WebBrowserModule webBrowserModuleParam,
      final AppComponent appComponentParam, final Activity activityParam) {
    // InstanceFactory simply returns the given activity; it feeds the factory below, so the
    // dispatcher data is derived from the same activity this component was built with.
    this.activityProvider = InstanceFactory.create(activityParam);
    this.checkoutDispatcherDataProvider = DoubleCheck.provider(IntlWebCheckoutModule_ProvidesCheckoutDispatcherData$webcheckout_renvalioReleaseFactory.create(activityProvider));
  }

  private ResponsiveWebCheckoutActivity injectActivityMembers(
      ResponsiveWebCheckoutActivity instance) {
    BrowserActivity_MembersInjector.injectEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
    BrowserActivity_MembersInjector.injectNetworkConfiguration(instance, Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
    BrowserActivity_MembersInjector.injectEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    BrowserActivity_MembersInjector.injectDataConsentOnHomeFeature(instance, createDataConsentOnHomeFeature());
    BrowserActivity_MembersInjector.injectGetCookiesPreferenceUseCase(instance, Preconditions.checkNotNullFromComponent(appComponent.cookiesPreferenceUseCase()));
    BrowserActivity_MembersInjector.injectCommonCookieManager(instance, createCookieManager());
    WebCheckoutActivity_MembersInjector.injectMBasketCache(instance, createBasketCache());
    // Unlike the other fields, this value is neither fetched nor created anew: the DoubleCheck
    // provider yields the same DispatcherData for every inject() on this component.
    WebCheckoutActivity_MembersInjector.injectMCheckoutData(instance, checkoutDispatcherDataProvider.get());
    WebCheckoutActivity_MembersInjector.injectMAppConfiguration(instance, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    WebCheckoutActivity_MembersInjector.injectMPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()));
    WebCheckoutActivity_MembersInjector.injectMRecentSearchManager(instance, Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()));
    WebCheckoutActivity_MembersInjector.injectMHomeDispatcher(instance, new HomeDispatcher());
    WebCheckoutActivity_MembersInjector.injectMOrdersDispatcher(instance, new OrdersDispatcher());
    WebCheckoutActivity_MembersInjector.injectMCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    // environment() and eventLogger() are requested a second time for the WebCheckoutActivity
    // fields, so each field gets whatever AppComponent returns on that call.
    WebCheckoutActivity_MembersInjector.injectMEnvironment(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
    WebCheckoutActivity_MembersInjector.injectMPerformanceLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.performanceLogger()));
    WebCheckoutActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    WebCheckoutActivity_MembersInjector.injectMCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    ResponsiveWebCheckoutActivity_MembersInjector.injectMAuthStateProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
    return instance;
  }

  /**
   * The passed activity is changed in place; injecting it twice re-creates BasketCache, the cookie
   * manager and both dispatchers but reuses the cached dispatcher data.
   */
  @Override
  public void inject(ResponsiveWebCheckoutActivity activity) {
    injectActivityMembers(activity);
  }

  private static final class Builder implements IntlWebCheckoutComponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull rejects null at once, so a null argument fails here rather than later in
      // build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public IntlWebCheckoutComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type if activity()
      // or appComponent() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A new WebBrowserModule is made for each component; the Builder has no setter to supply
      // one.
      return new DaggerIntlWebCheckoutComponent(new WebBrowserModule(), appComponent, activity);
    }
  }
}
