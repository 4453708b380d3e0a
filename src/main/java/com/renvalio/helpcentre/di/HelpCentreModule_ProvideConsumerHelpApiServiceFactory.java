/*
 * Builds a ConsumerHelpApiService from seven injected dependencies by passing them to
 * HelpCentreModule.INSTANCE. The constructor stores one Provider per dependency. get() resolves
 * all seven and forwards them to the static provideConsumerHelpApiService, which code already
 * holding the values can also call directly. Each create() call returns a new factory because each
 * factory keeps its own providers, unlike the stateless singleton factories in this package.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.configuration.CountryCode;
import com.renvalio.coroutines.CoroutineContexts;
import com.renvalio.experiment.fullstack.HelpGuidingAutomationTopFeature;
import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.helpcentre.network.KongConsumerHelpApi;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HelpCentreModule_ProvideConsumerHelpApiServiceFactory implements Factory<ConsumerHelpApiService> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<HelpCentreAnalytics> analyticsProvider;

  private final Provider<CoroutineContexts> contextsProvider;

  private final Provider<HelpGuidingAutomationTopFeature> featureProvider;

  private final Provider<KongConsumerHelpApi> kongApiProvider;

  /**
   * The providers are only stored here and not called, so no dependency is resolved until get()
   * runs.
   */
  public HelpCentreModule_ProvideConsumerHelpApiServiceFactory(
      Provider<CountryCode> countryCodeProvider, Provider<HelpCentreConfiguration> configurationProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<HelpCentreAnalytics> analyticsProvider,
      Provider<CoroutineContexts> contextsProvider, Provider<HelpGuidingAutomationTopFeature> featureProvider,
      Provider<KongConsumerHelpApi> kongApiProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.configurationProvider = configurationProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextsProvider = contextsProvider;
    this.featureProvider = featureProvider;
    this.kongApiProvider = kongApiProvider;
  }

  @Override
  public ConsumerHelpApiService get() {
    // Java evaluates arguments left to right, so the providers run in parameter order, from
    // country code to the Kong API. If one throws, the later ones and the module call never run.
    // Nothing is cached here, so whether callers share one service depends on the providers and
    // the module method.
    return provideConsumerHelpApiService(countryCodeProvider.get(), configurationProvider.get(), crashLoggerProvider.get(), analyticsProvider.get(), contextsProvider.get(), featureProvider.get(), kongApiProvider.get());
  }

  public static HelpCentreModule_ProvideConsumerHelpApiServiceFactory create(
      Provider<CountryCode> countryCodeProvider, Provider<HelpCentreConfiguration> configurationProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<HelpCentreAnalytics> analyticsProvider,
      Provider<CoroutineContexts> contextsProvider, Provider<HelpGuidingAutomationTopFeature> featureProvider,
      Provider<KongConsumerHelpApi> kongApiProvider) {
    return new HelpCentreModule_ProvideConsumerHelpApiServiceFactory(countryCodeProvider, configurationProvider, crashLoggerProvider, analyticsProvider, contextsProvider, featureProvider, kongApiProvider);
  }

  /**
   * Lets code call the module method without a factory instance. featuredTopFeature carries the
   * HelpGuidingAutomationTopFeature value.
   */
  public static ConsumerHelpApiService provideConsumerHelpApiService(CountryCode countryCode,
      HelpCentreConfiguration configuration, CrashLogger crashLogger, HelpCentreAnalytics analytics,
      CoroutineContexts contexts, HelpGuidingAutomationTopFeature featuredTopFeature,
      KongConsumerHelpApi kongConsumerHelpApi) {
    // A null result from the module method becomes a NullPointerException here, so it never
    // reaches the code that asked for the service.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideConsumerHelpApiService(countryCode, configuration, crashLogger, analytics, contexts, featuredTopFeature, kongConsumerHelpApi));
  }
}
