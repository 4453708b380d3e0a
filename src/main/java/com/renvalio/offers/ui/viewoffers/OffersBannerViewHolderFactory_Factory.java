/*
 * Supplies OffersBannerViewHolderFactory instances to Dagger. Each get() resolves an
 * OfferListDispatcher and a CardAnalytics from the two stored providers and hands them to the
 * constructor through newInstance. create() and the public constructor are equivalent ways to wrap
 * the providers.
 */
package com.renvalio.offers.ui.viewoffers;

import com.renvalio.dispatcher.OfferListDispatcher;
import com.renvalio.offers.analytics.CardAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OffersBannerViewHolderFactory_Factory implements Factory<OffersBannerViewHolderFactory> {
  private final Provider<OfferListDispatcher> dispatcherProvider;

  private final Provider<CardAnalytics> analyticsProvider;

  public OffersBannerViewHolderFactory_Factory(Provider<OfferListDispatcher> dispatcherProvider,
      Provider<CardAnalytics> analyticsProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OffersBannerViewHolderFactory get() {
    // The dispatcher provider is asked before the analytics provider, matching the constructor's
    // argument order. A new object results from every call.
    return newInstance(dispatcherProvider.get(), analyticsProvider.get());
  }

  public static OffersBannerViewHolderFactory_Factory create(
      Provider<OfferListDispatcher> dispatcherProvider,
      Provider<CardAnalytics> analyticsProvider) {
    return new OffersBannerViewHolderFactory_Factory(dispatcherProvider, analyticsProvider);
  }

  /**
   * Passes the arguments to the constructor unchanged and in the same order.
   */
  public static OffersBannerViewHolderFactory newInstance(OfferListDispatcher dispatcher,
      CardAnalytics analytics) {
    return new OffersBannerViewHolderFactory(dispatcher, analytics);
  }
}
