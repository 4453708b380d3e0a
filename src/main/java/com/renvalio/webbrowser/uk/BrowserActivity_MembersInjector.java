/*
 * Fills the six @Inject fields of BrowserActivity from Dagger providers. A caller builds an
 * injector through create, passing one Provider per dependency, and then calls injectMembers with
 * an activity. That method asks each provider for a value and passes it to the matching static
 * inject method, which writes the field directly. The only state kept is the six final providers,
 * so one injector can fill any number of activities.
 */
package com.renvalio.webbrowser.uk;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.logging.CrashLogger;
import com.renvalio.webbrowser.CommonCookieManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "SpellCheckingInspection",
    "deprecation"
})
public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  // Providers are held unresolved; get is called only inside injectMembers, once per provider per
  // activity injected.
  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

  private final Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider;

  private final Provider<CommonCookieManager> commonCookieManagerProvider;

  // Stores the providers without calling them, so no dependency is created while the injector is
  // built.
  public BrowserActivity_MembersInjector(
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<CommonCookieManager> commonCookieManagerProvider) {
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.dataConsentOnHomeFeatureProvider = dataConsentOnHomeFeatureProvider;
    this.getCookiesPreferenceUseCaseProvider = getCookiesPreferenceUseCaseProvider;
    this.commonCookieManagerProvider = commonCookieManagerProvider;
  }

  // Static entry point with the same arguments as the constructor, in the same order.
  public static MembersInjector<BrowserActivity> create(
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<EventLogger> eventLoggerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<CommonCookieManager> commonCookieManagerProvider) {
    return new BrowserActivity_MembersInjector(networkConfigurationProvider, eventLoggerProvider, crashLoggerProvider, dataConsentOnHomeFeatureProvider, getCookiesPreferenceUseCaseProvider, commonCookieManagerProvider);
  }

  // Must run before BrowserActivity.onCreate, because onCreate calls configureWebviewSettings,
  // which reads mNetworkConfiguration for the user agent; an unfilled field there throws
  // NullPointerException. The web view callbacks later read mCrashLogger, and each page start
  // reads mDataConsentOnHomeFeature.
  @Override
  public void injectMembers(BrowserActivity instance) {
    injectMNetworkConfiguration(instance, networkConfigurationProvider.get());
    injectMEventLogger(instance, eventLoggerProvider.get());
    injectMCrashLogger(instance, crashLoggerProvider.get());
    injectMDataConsentOnHomeFeature(instance, dataConsentOnHomeFeatureProvider.get());
    injectMGetCookiesPreferenceUseCase(instance, getCookiesPreferenceUseCaseProvider.get());
    injectMCommonCookieManager(instance, commonCookieManagerProvider.get());
  }

  // Each setter is public and static, so a single field can be set without a full injector; the
  // annotation names the field it writes.
  @InjectedFieldSignature("com.renvalio.webbrowser.uk.BrowserActivity.mNetworkConfiguration")
  public static void injectMNetworkConfiguration(BrowserActivity instance,
      NetworkConfiguration mNetworkConfiguration) {
    // Writes the package-private field directly, which works only because this class shares
    // BrowserActivity's package; a null argument is stored as is.
    instance.mNetworkConfiguration = mNetworkConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.webbrowser.uk.BrowserActivity.mEventLogger")
  public static void injectMEventLogger(BrowserActivity instance, EventLogger mEventLogger) {
    instance.mEventLogger = mEventLogger;
  }

  @InjectedFieldSignature("com.renvalio.webbrowser.uk.BrowserActivity.mCrashLogger")
  public static void injectMCrashLogger(BrowserActivity instance, CrashLogger mCrashLogger) {
    instance.mCrashLogger = mCrashLogger;
  }

  @InjectedFieldSignature("com.renvalio.webbrowser.uk.BrowserActivity.mDataConsentOnHomeFeature")
  public static void injectMDataConsentOnHomeFeature(BrowserActivity instance,
      DataConsentOnHomeFeature mDataConsentOnHomeFeature) {
    instance.mDataConsentOnHomeFeature = mDataConsentOnHomeFeature;
  }

  @InjectedFieldSignature("com.renvalio.webbrowser.uk.BrowserActivity.mGetCookiesPreferenceUseCase")
  public static void injectMGetCookiesPreferenceUseCase(BrowserActivity instance,
      GetCookiesPreferenceUseCase mGetCookiesPreferenceUseCase) {
    instance.mGetCookiesPreferenceUseCase = mGetCookiesPreferenceUseCase;
  }

  // Set last; BrowserActivity reads it only when a page start applies consent cookies with the
  // feature enabled.
  @InjectedFieldSignature("com.renvalio.webbrowser.uk.BrowserActivity.mCommonCookieManager")
  public static void injectMCommonCookieManager(BrowserActivity instance,
      CommonCookieManager mCommonCookieManager) {
    instance.mCommonCookieManager = mCommonCookieManager;
  }
}
