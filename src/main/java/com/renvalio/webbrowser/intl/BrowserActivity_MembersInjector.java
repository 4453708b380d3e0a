/*
 * Dagger MembersInjector that fills the six @Inject fields of BrowserActivity from providers given
 * at construction. injectMembers takes one instance from each provider in a fixed order
 * (environment, network configuration, event logger, feature flag, cookie preference use case,
 * cookie manager) and assigns each through its own static helper. The helpers write the fields
 * directly. That works for the package-private fields because this class is in the same package as
 * BrowserActivity.
 */
package com.renvalio.webbrowser.intl;

import com.renvalio.analytics.EventLogger;
import com.renvalio.configuration.network.Environment;
import com.renvalio.configuration.network.NetworkConfiguration;
import com.renvalio.dataconsent.usecase.GetCookiesPreferenceUseCase;
import com.renvalio.experiment.fullstack.DataConsentOnHomeFeature;
import com.renvalio.webbrowser.CommonCookieManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  // Providers rather than instances are stored, so every injectMembers call asks each provider
  // again. Whether that yields shared or new objects depends on how each provider is bound.
  private final Provider<Environment> environmentProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<EventLogger> eventLoggerProvider;

  private final Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider;

  private final Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider;

  private final Provider<CommonCookieManager> commonCookieManagerProvider;

  // Takes the providers in the same order as create and the fields.
  public BrowserActivity_MembersInjector(Provider<Environment> environmentProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<CommonCookieManager> commonCookieManagerProvider) {
    this.environmentProvider = environmentProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.dataConsentOnHomeFeatureProvider = dataConsentOnHomeFeatureProvider;
    this.getCookiesPreferenceUseCaseProvider = getCookiesPreferenceUseCaseProvider;
    this.commonCookieManagerProvider = commonCookieManagerProvider;
  }

  // Static factory with the same parameters as the constructor.
  public static MembersInjector<BrowserActivity> create(
      Provider<Environment> environmentProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<EventLogger> eventLoggerProvider,
      Provider<DataConsentOnHomeFeature> dataConsentOnHomeFeatureProvider,
      Provider<GetCookiesPreferenceUseCase> getCookiesPreferenceUseCaseProvider,
      Provider<CommonCookieManager> commonCookieManagerProvider) {
    return new BrowserActivity_MembersInjector(environmentProvider, networkConfigurationProvider, eventLoggerProvider, dataConsentOnHomeFeatureProvider, getCookiesPreferenceUseCaseProvider, commonCookieManagerProvider);
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    injectEnvironment(instance, environmentProvider.get());
    injectNetworkConfiguration(instance, networkConfigurationProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
    injectDataConsentOnHomeFeature(instance, dataConsentOnHomeFeatureProvider.get());
    injectGetCookiesPreferenceUseCase(instance, getCookiesPreferenceUseCaseProvider.get());
    injectCommonCookieManager(instance, commonCookieManagerProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.webbrowser.intl.BrowserActivity.environment")
  public static void injectEnvironment(BrowserActivity instance, Environment environment) {
    instance.environment = environment;
  }

  @InjectedFieldSignature("com.renvalio.webbrowser.intl.BrowserActivity.networkConfiguration")
  public static void injectNetworkConfiguration(BrowserActivity instance,
      NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }

  @InjectedFieldSignature("com.renvalio.webbrowser.intl.BrowserActivity.eventLogger")
  public static void injectEventLogger(BrowserActivity instance, EventLogger eventLogger) {
    instance.eventLogger = eventLogger;
  }

  @InjectedFieldSignature("com.renvalio.webbrowser.intl.BrowserActivity.dataConsentOnHomeFeature")
  public static void injectDataConsentOnHomeFeature(BrowserActivity instance,
      DataConsentOnHomeFeature dataConsentOnHomeFeature) {
    instance.dataConsentOnHomeFeature = dataConsentOnHomeFeature;
  }

  @InjectedFieldSignature("com.renvalio.webbrowser.intl.BrowserActivity.getCookiesPreferenceUseCase")
  public static void injectGetCookiesPreferenceUseCase(BrowserActivity instance,
      GetCookiesPreferenceUseCase getCookiesPreferenceUseCase) {
    instance.getCookiesPreferenceUseCase = getCookiesPreferenceUseCase;
  }

  @InjectedFieldSignature("com.renvalio.webbrowser.intl.BrowserActivity.commonCookieManager")
  public static void injectCommonCookieManager(BrowserActivity instance,
      CommonCookieManager commonCookieManager) {
    instance.commonCookieManager = commonCookieManager;
  }
}
