/*
 * Dagger factory for the deep link campaign tracker, which needs analytics, the Android
 * application and the URL handler. get() resolves each provider once per call and passes the three
 * values to newInstance(), which calls the tracker's constructor directly. create() only stores
 * the providers.
 */
package com.renvalio.links.tracking;

import android.app.Application;

import com.renvalio.analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeepLinkCampaignInfoTracker_Factory implements Factory<DeepLinkCampaignInfoTracker> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AdjustUrlHandler> adjustUrlHandlerProvider;

  public DeepLinkCampaignInfoTracker_Factory(Provider<Analytics> analyticsProvider,
      Provider<Application> applicationProvider,
      Provider<AdjustUrlHandler> adjustUrlHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.applicationProvider = applicationProvider;
    this.adjustUrlHandlerProvider = adjustUrlHandlerProvider;
  }

  @Override
  public DeepLinkCampaignInfoTracker get() {
    // A new tracker is built on every call, so any sharing must come from the scope of whatever
    // wraps this factory.
    return newInstance(analyticsProvider.get(), applicationProvider.get(), adjustUrlHandlerProvider.get());
  }

  public static DeepLinkCampaignInfoTracker_Factory create(
      Provider<Analytics> analyticsProvider, Provider<Application> applicationProvider,
      Provider<AdjustUrlHandler> adjustUrlHandlerProvider) {
    return new DeepLinkCampaignInfoTracker_Factory(analyticsProvider, applicationProvider, adjustUrlHandlerProvider);
  }

  public static DeepLinkCampaignInfoTracker newInstance(Analytics analytics,
      Application application, AdjustUrlHandler adjustUrlHandler) {
    // newInstance() is static, so a caller can build a tracker from arguments it already holds,
    // without any providers.
    return new DeepLinkCampaignInfoTracker(analytics, application, adjustUrlHandler);
  }
}
