/*
 * Builds OffersBannerContentDescriptionProvider objects for Dagger by taking an
 * OffersBannerViewHolderFactory from the stored provider and passing it to the constructor. get()
 * delegates to the static newInstance, so the injected path and a direct call with a dependency
 * already in hand construct the object the same way.
 */
package com.renvalio.offers.ui.viewoffers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OffersBannerContentDescriptionProvider_Factory implements Factory<OffersBannerContentDescriptionProvider> {
  private final Provider<OffersBannerViewHolderFactory> viewHolderFactoryProvider;

  public OffersBannerContentDescriptionProvider_Factory(
      Provider<OffersBannerViewHolderFactory> viewHolderFactoryProvider) {
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
  }

  @Override
  public OffersBannerContentDescriptionProvider get() {
    // The provider is asked on each call, so its scoping decides whether the view holder factory
    // is shared or new. A new OffersBannerContentDescriptionProvider is returned every time.
    return newInstance(viewHolderFactoryProvider.get());
  }

  public static OffersBannerContentDescriptionProvider_Factory create(
      Provider<OffersBannerViewHolderFactory> viewHolderFactoryProvider) {
    return new OffersBannerContentDescriptionProvider_Factory(viewHolderFactoryProvider);
  }

  /**
   * Skips providers entirely and passes the given dependency straight to the constructor.
   */
  public static OffersBannerContentDescriptionProvider newInstance(
      OffersBannerViewHolderFactory viewHolderFactory) {
    return new OffersBannerContentDescriptionProvider(viewHolderFactory);
  }
}
