/*
 * Injects every dependency a LegalItemActivity needs, on behalf of Dagger. Six values are set
 * through BrowserActivity_MembersInjector's static setters, which accept this activity. Then the
 * activity's own strategy and tracker fields are set here. Eight Providers are held, one per
 * field, and each is resolved only inside injectMembers. Reusing the browser injector's setters
 * means those six fields are filled the same way as for that injector's own target, without
 * repeating the assignments here.
 */
package com.renvalio.legal.ui;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.legal.strategy.LegalItemStrategy;
import com.renvalio.legal.tracking.LegalItemTracker;
import com.renvalio.logging.CrashLogger;
import com.renvalio.webbrowser.CommonCookieManager;
import com.renvalio.webbrowser.uk.BrowserActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LegalItemActivity_MembersInjector implements MembersInjector<LegalItemActivity> {
  /**
   * The first six providers feed fields set through the browser injector. strategyProvider and
   * trackerProvider feed fields declared on LegalItemActivity itself.
   */
  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<DataConsentOnHomeFeature> dataConsentFeatureProvider;

  private final Provider<GetCookiesPreferenceUseCase> cookiesPreferenceUseCaseProvider;

  private final Provider<CommonCookieManager> cookieManagerProvider;

  /**
   * This provider is typed as the LegalItemStrategy abstraction. The Dagger binding decides which
   * concrete strategy the activity receives.
   */
  private final Provider<LegalItemStrategy> strategyProvider;

  private final Provider<LegalItemTracker> trackerProvider;

  public LegalItemActivity_MembersInjector(
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<DataConsentOnHomeFeature> dataConsentFeatureProvider,
      Provider<GetCookiesPreferenceUseCase> cookiesPreferenceUseCaseProvider,
      Provider<CommonCookieManager> cookieManagerProvider,
      Provider<LegalItemStrategy> strategyProvider, Provider<LegalItemTracker> trackerProvider) {
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.dataConsentFeatureProvider = dataConsentFeatureProvider;
    this.cookiesPreferenceUseCaseProvider = cookiesPreferenceUseCaseProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.strategyProvider = strategyProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers depend only on injectMembers and not on this
   * class. Arguments go to the constructor in the same order.
   */
  public static MembersInjector<LegalItemActivity> create(
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<DataConsentOnHomeFeature> dataConsentFeatureProvider,
      Provider<GetCookiesPreferenceUseCase> cookiesPreferenceUseCaseProvider,
      Provider<CommonCookieManager> cookieManagerProvider,
      Provider<LegalItemStrategy> strategyProvider, Provider<LegalItemTracker> trackerProvider) {
    return new LegalItemActivity_MembersInjector(networkConfigurationProvider, eventLoggerProvider, crashLoggerProvider, dataConsentFeatureProvider, cookiesPreferenceUseCaseProvider, cookieManagerProvider, strategyProvider, trackerProvider);
  }

  @Override
  public void injectMembers(LegalItemActivity instance) {
    // The fields handled by the browser injector are filled before the activity's own ones. Each
    // Provider is resolved exactly once per injectMembers call.
    BrowserActivity_MembersInjector.injectMNetworkConfiguration(instance, networkConfigurationProvider.get());
    BrowserActivity_MembersInjector.injectMEventLogger(instance, eventLoggerProvider.get());
    BrowserActivity_MembersInjector.injectMCrashLogger(instance, crashLoggerProvider.get());
    BrowserActivity_MembersInjector.injectMDataConsentOnHomeFeature(instance, dataConsentFeatureProvider.get());
    BrowserActivity_MembersInjector.injectMGetCookiesPreferenceUseCase(instance, cookiesPreferenceUseCaseProvider.get());
    BrowserActivity_MembersInjector.injectMCommonCookieManager(instance, cookieManagerProvider.get());
    // The strategy is injected before the tracker. The tracker's own factory also obtains a
    // LegalItemStrategy, and whether the two share one object depends on that binding's scope.
    injectStrategy(instance, strategyProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns the field directly without any check, so strategy must be a non-private field of
   * LegalItemActivity in this package.
   */
  @InjectedFieldSignature("com.renvalio.legal.ui.LegalItemActivity.strategy")
  public static void injectStrategy(LegalItemActivity instance, LegalItemStrategy strategy) {
    instance.strategy = strategy;
  }

  @InjectedFieldSignature("com.renvalio.legal.ui.LegalItemActivity.tracker")
  public static void injectTracker(LegalItemActivity instance, LegalItemTracker tracker) {
    instance.tracker = tracker;
  }
}
