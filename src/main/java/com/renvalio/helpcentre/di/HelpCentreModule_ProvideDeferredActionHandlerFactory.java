/*
 * Supplies a DeferredActionHandler built by HelpCentreModule.INSTANCE from four dependencies:
 * configuration, a Kirk, a ConsumerHelpApiService and analytics. The service is the same type that
 * the ConsumerHelpApiService factory in this package returns, so resolving this handler can pull
 * in that whole dependency chain. No provider is called until get() runs.
 */
package com.renvalio.helpcentre.di;

import com.renvalio.helpcentre.analytics.HelpCentreAnalytics;
import com.renvalio.helpcentre.chapi.DeferredActionHandler;
import com.renvalio.helpcentre.injector.HelpCentreConfiguration;
import com.renvalio.helpcentre.network.ConsumerHelpApiService;
import com.renvalio.kirk.Kirk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HelpCentreModule_ProvideDeferredActionHandlerFactory implements Factory<DeferredActionHandler> {
  private final Provider<HelpCentreConfiguration> configurationProvider;

  private final Provider<Kirk> kirkProvider;

  /**
   * Provides the ConsumerHelpApiService that the handler receives. It is resolved on each get()
   * call, not when this factory is built.
   */
  private final Provider<ConsumerHelpApiService> serviceProvider;

  private final Provider<HelpCentreAnalytics> analyticsProvider;

  public HelpCentreModule_ProvideDeferredActionHandlerFactory(
      Provider<HelpCentreConfiguration> configurationProvider, Provider<Kirk> kirkProvider,
      Provider<ConsumerHelpApiService> serviceProvider, Provider<HelpCentreAnalytics> analyticsProvider) {
    this.configurationProvider = configurationProvider;
    this.kirkProvider = kirkProvider;
    this.serviceProvider = serviceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DeferredActionHandler get() {
    // The providers are called left to right: configuration, kirk, service, then analytics. A
    // failure in any of them stops the rest and skips the module call. Nothing is cached here, so
    // each call reaches the module method.
    return provideDeferredActionHandler(configurationProvider.get(), kirkProvider.get(), serviceProvider.get(), analyticsProvider.get());
  }

  public static HelpCentreModule_ProvideDeferredActionHandlerFactory create(
      Provider<HelpCentreConfiguration> configurationProvider, Provider<Kirk> kirkProvider,
      Provider<ConsumerHelpApiService> serviceProvider, Provider<HelpCentreAnalytics> analyticsProvider) {
    // Returns a new factory each time, since each one holds its own providers.
    return new HelpCentreModule_ProvideDeferredActionHandlerFactory(configurationProvider, kirkProvider, serviceProvider, analyticsProvider);
  }

  public static DeferredActionHandler provideDeferredActionHandler(HelpCentreConfiguration configuration,
      Kirk kirk, ConsumerHelpApiService service, HelpCentreAnalytics analytics) {
    // Throws a NullPointerException when the module returns null for the handler.
    return Preconditions.checkNotNullFromProvides(HelpCentreModule.INSTANCE.provideDeferredActionHandler(configuration, kirk, service, analytics));
  }
}
