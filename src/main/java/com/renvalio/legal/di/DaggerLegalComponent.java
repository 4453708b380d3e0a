/*
 * Assembles the dependencies of the legal screens for one Activity from an AppComponent and
 * injects them into LegalActivity and LegalItemActivity. Each private provide method builds a new
 * object on every call with no caching, so one injection can build several copies of a type. For
 * instance, the privacy policy JavaScript interface and NativeCommunicationOverrider are each
 * built more than once per strategy lookup. Values read from appComponent are checked for null,
 * and a missing one makes injection fail. The Builder requires both the activity and the app
 * component before build.
 */
package com.renvalio.legal.di;

import android.app.Activity;

import com.renvalio.di.AppComponent;
import com.renvalio.di.modules.WebBrowserModule;
import com.renvalio.di.modules.WebBrowserModule_ProvidesCookieManager$di_releaseFactory;
import com.renvalio.dispatcher.HelpDispatcher;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.legal.binder.LegalBinder;
import com.renvalio.legal.model.LegalItem;
import com.renvalio.legal.strategy.CookiesPolicyStrategy;
import com.renvalio.legal.strategy.EulaStrategy;
import com.renvalio.legal.strategy.LegalItemStrategy;
import com.renvalio.legal.strategy.NativeCommunicationOverrider;
import com.renvalio.legal.strategy.PrivacyPolicyStrategy;
import com.renvalio.legal.strategy.TermsAndConditionsStrategy;
import com.renvalio.legal.tracking.LegalItemTracker;
import com.renvalio.legal.tracking.LegalTracker;
import com.renvalio.legal.ui.LegalActivity;
import com.renvalio.legal.ui.LegalActivity_MembersInjector;
import com.renvalio.legal.ui.LegalItemActivity;
import com.renvalio.legal.ui.LegalItemActivity_MembersInjector;
import com.renvalio.legal.ui.PrivacyPolicyJavaScriptInterface;
import com.renvalio.webbrowser.CommonCookieManager;
import com.renvalio.webbrowser.uk.BrowserActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.util.List;

@DaggerGenerated
public final class DaggerLegalComponent implements LegalComponent {
  private final WebBrowserModule webBrowserModule;

  private final LegalModule legalModule;

  private final DaggerLegalComponent self = this;

  private final AppComponent appComponent;

  private final Activity activity;

  private DaggerLegalComponent(LegalModule legalModuleParam,
      WebBrowserModule webBrowserModuleParam, AppComponent appComponentParam,
      Activity activityParam) {
    this.webBrowserModule = webBrowserModuleParam;
    this.legalModule = legalModuleParam;
    this.activity = activityParam;
    this.appComponent = appComponentParam;

  }

  public static LegalComponent.Builder builder() {
    return new Builder();
  }

  private CommonCookieManager provideCommonCookieManager() {
    // Wraps the cookie manager supplied by WebBrowserModule; a new CommonCookieManager is made on
    // every call.
    return new CommonCookieManager(WebBrowserModule_ProvidesCookieManager$di_releaseFactory.providesCookieManager$di_release(webBrowserModule));
  }

  private CookiesPolicyStrategy provideCookiesPolicyStrategy() {
    return new CookiesPolicyStrategy(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
  }

  private DataConsentOnHomeFeature provideDataConsentOnHomeFeature() {
    return new DataConsentOnHomeFeature(Preconditions.checkNotNullFromComponent(appComponent.experimentManager()), Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager()));
  }

  private EulaStrategy provideEulaStrategy() {
    // Gets its own NativeCommunicationOverrider, separate from the one given to
    // PrivacyPolicyStrategy in the same lookup.
    return new EulaStrategy(activity, provideNativeCommunicationOverrider(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
  }

  private LegalItem provideLegalItem() {
    return LegalModule_ProvideLegalItemFactory.provideLegalItem(legalModule, activity);
  }

  private LegalItemStrategy provideLegalItemStrategy() {
    // Resolves the current LegalItem from the activity and builds all four strategies on every
    // call, then hands them with the item to LegalModule, which returns the LegalItemStrategy
    // used.
    return LegalModule_ProvideLegalItemStrategyFactory.provideLegalItemStrategy(legalModule, provideLegalItem(), provideTermsAndConditionsStrategy(), providePrivacyPolicyStrategy(), provideCookiesPolicyStrategy(), provideEulaStrategy());
  }

  private LegalItemTracker provideLegalItemTracker() {
    // Calls provideLegalItemStrategy again, so the tracker holds a different strategy instance
    // from the one set through injectStrategy.
    return new LegalItemTracker(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()), provideLegalItemStrategy());
  }

  private LegalTracker provideLegalTracker() {
    return new LegalTracker(Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
  }

  private List<LegalItem> provideLegalItems() {
    // The list is rebuilt from the activity on each call.
    return LegalModule_ProvidesLegalItemsFactory.providesLegalItems(legalModule, activity);
  }

  private NativeCommunicationOverrider provideNativeCommunicationOverrider() {
    return new NativeCommunicationOverrider(activity);
  }

  private PrivacyPolicyJavaScriptInterface providePrivacyPolicyJavaScriptInterface() {
    return new PrivacyPolicyJavaScriptInterface(activity, Preconditions.checkNotNullFromComponent(appComponent.renvaLioPreferences()));
  }

  private PrivacyPolicyStrategy providePrivacyPolicyStrategy() {
    return new PrivacyPolicyStrategy(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), providePrivacyPolicyJavaScriptInterface(), new HelpDispatcher(), activity, provideNativeCommunicationOverrider());
  }

  private TermsAndConditionsStrategy provideTermsAndConditionsStrategy() {
    return new TermsAndConditionsStrategy(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), providePrivacyPolicyJavaScriptInterface());
  }

  private LegalBinder provideLegalBinder() {
    // The binder receives its own LegalTracker, built by a separate call.
    return new LegalBinder(provideLegalItems(), provideLegalTracker());
  }

  private LegalActivity injectLegalActivity(LegalActivity instance) {
    LegalActivity_MembersInjector.injectLegalBinder(instance, provideLegalBinder());
    // A second LegalTracker is created here, so LegalActivity and its binder do not share one
    // tracker instance.
    LegalActivity_MembersInjector.injectLegalTracker(instance, provideLegalTracker());
    return instance;
  }

  @Override
  public void inject(LegalActivity legalActivity) {
    injectLegalActivity(legalActivity);
  }

  private LegalItemActivity injectLegalItemActivity(LegalItemActivity instance) {
    // The BrowserActivity injections fill the browser-level fields first; the legal strategy and
    // tracker are set after them.
    BrowserActivity_MembersInjector.injectMNetworkConfiguration(instance, Preconditions.checkNotNullFromComponent(appComponent.networkConfiguration()));
    BrowserActivity_MembersInjector.injectMEventLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.eventLogger()));
    BrowserActivity_MembersInjector.injectMCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    BrowserActivity_MembersInjector.injectMDataConsentOnHomeFeature(instance, provideDataConsentOnHomeFeature());
    BrowserActivity_MembersInjector.injectMGetCookiesPreferenceUseCase(instance, Preconditions.checkNotNullFromComponent(appComponent.cookiesPreferenceUseCase()));
    BrowserActivity_MembersInjector.injectMCommonCookieManager(instance, provideCommonCookieManager());
    LegalItemActivity_MembersInjector.injectStrategy(instance, provideLegalItemStrategy());
    LegalItemActivity_MembersInjector.injectTracker(instance, provideLegalItemTracker());
    return instance;
  }

  @Override
  public void inject(LegalItemActivity legalItemActivity) {
    injectLegalItemActivity(legalItemActivity);
  }

  /**
   * Collects the two required inputs; each setter rejects null immediately, and build throws
   * IllegalStateException naming the type of any input never set.
   */
  private static final class Builder implements LegalComponent.Builder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder activity(Activity instance) {
      this.activity = Preconditions.checkNotNull(instance);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LegalComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // A fresh LegalModule and WebBrowserModule are created for each component, so no module
      // state is shared between components.
      return new DaggerLegalComponent(new LegalModule(), new WebBrowserModule(), appComponent, activity);
    }
  }
}
