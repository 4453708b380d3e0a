/*
 * Exposes LinksModule.providesGlobalDeepLinkIntegration, which builds a GlobalDeepLinkIntegration
 * from the hosting Activity, a deep-link view model factory, a campaign info tracker, a crash
 * logger and a HomeDispatcher. get() takes one value from each stored provider.
 * DaggerDeepLinkComponent skips the providers and calls the static method with objects it
 * constructs, including the activity given to its builder.
 */
package com.renvalio.links.di;

import android.app.Activity;

import com.renvalio.dispatcher.HomeDispatcher;
import com.renvalio.links.GlobalDeepLinkIntegration;
import com.renvalio.links.api.DeepLinkViewModel;
import com.renvalio.links.tracking.DeepLinkCampaignInfoTracker;
import com.renvalio.logging.CrashLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LinksModule_ProvidesGlobalDeepLinkIntegrationFactory implements Factory<GlobalDeepLinkIntegration> {
  /**
   * In DaggerDeepLinkComponent this is the activity passed to the builder, so the integration is
   * tied to that single screen instance.
   */
  private final Provider<Activity> activityProvider;

  /**
   * Each value carries its own freshly built controller chain when supplied by
   * DaggerDeepLinkComponent.
   */
  private final Provider<DeepLinkViewModel.Factory> deepLinkViewModelFactoryProvider;

  private final Provider<DeepLinkCampaignInfoTracker> deepLinkCampaignInfoTrackerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * Typed by the concrete HomeDispatcher class, not the Dispatcher.Home interface the controller
   * factory uses, so whatever supplies it must bind that class.
   */
  private final Provider<HomeDispatcher> homeDispatcherProvider;

  public LinksModule_ProvidesGlobalDeepLinkIntegrationFactory(
      Provider<Activity> activityProvider,
      Provider<DeepLinkViewModel.Factory> deepLinkViewModelFactoryProvider,
      Provider<DeepLinkCampaignInfoTracker> deepLinkCampaignInfoTrackerProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<HomeDispatcher> homeDispatcherProvider) {
    this.activityProvider = activityProvider;
    this.deepLinkViewModelFactoryProvider = deepLinkViewModelFactoryProvider;
    this.deepLinkCampaignInfoTrackerProvider = deepLinkCampaignInfoTrackerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.homeDispatcherProvider = homeDispatcherProvider;
  }

  /**
   * Reads the five providers once per call, in parameter order, and keeps nothing between calls.
   */
  @Override
  public GlobalDeepLinkIntegration get() {
    return providesGlobalDeepLinkIntegration(activityProvider.get(), deepLinkViewModelFactoryProvider.get(), deepLinkCampaignInfoTrackerProvider.get(), crashLoggerProvider.get(), homeDispatcherProvider.get());
  }

  public static LinksModule_ProvidesGlobalDeepLinkIntegrationFactory create(
      Provider<Activity> activityProvider,
      Provider<DeepLinkViewModel.Factory> deepLinkViewModelFactoryProvider,
      Provider<DeepLinkCampaignInfoTracker> deepLinkCampaignInfoTrackerProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<HomeDispatcher> homeDispatcherProvider) {
    return new LinksModule_ProvidesGlobalDeepLinkIntegrationFactory(activityProvider, deepLinkViewModelFactoryProvider, deepLinkCampaignInfoTrackerProvider, crashLoggerProvider, homeDispatcherProvider);
  }

  /**
   * Static so the component can pass values directly; parameter order must match both the
   * providers and the module method.
   */
  public static GlobalDeepLinkIntegration providesGlobalDeepLinkIntegration(Activity activity,
      DeepLinkViewModel.Factory deepLinkViewModelFactory,
      DeepLinkCampaignInfoTracker deepLinkCampaignInfoTracker, CrashLogger crashLogger,
      HomeDispatcher homeDispatcher) {
    // A null integration from the module becomes an exception here rather than reaching the
    // activity field.
    return Preconditions.checkNotNullFromProvides(LinksModule.INSTANCE.providesGlobalDeepLinkIntegration(activity, deepLinkViewModelFactory, deepLinkCampaignInfoTracker, crashLogger, homeDispatcher));
  }
}
