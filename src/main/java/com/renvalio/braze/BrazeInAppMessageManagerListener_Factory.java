/*
 * Creates a BrazeInAppMessageManagerListener on each get() call, supplying the BrazeAnalytics
 * object its provider returns at that moment. create() and the constructor are interchangeable
 * ways to wrap the provider.
 */
package com.renvalio.braze;

import com.renvalio.braze.events.BrazeAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrazeInAppMessageManagerListener_Factory implements Factory<BrazeInAppMessageManagerListener> {
  private final Provider<BrazeAnalytics> brazeAnalyticsProvider;

  public BrazeInAppMessageManagerListener_Factory(
      Provider<BrazeAnalytics> brazeAnalyticsProvider) {
    this.brazeAnalyticsProvider = brazeAnalyticsProvider;
  }

  @Override
  public BrazeInAppMessageManagerListener get() {
    return newInstance(brazeAnalyticsProvider.get());
  }

  public static BrazeInAppMessageManagerListener_Factory create(
      Provider<BrazeAnalytics> brazeAnalyticsProvider) {
    return new BrazeInAppMessageManagerListener_Factory(brazeAnalyticsProvider);
  }

  // Direct construction path that takes a resolved BrazeAnalytics; get() funnels through here, so
  // both paths build the listener the same way.
  public static BrazeInAppMessageManagerListener newInstance(BrazeAnalytics brazeAnalytics) {
    return new BrazeInAppMessageManagerListener(brazeAnalytics);
  }
}
