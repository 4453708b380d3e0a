/*
 * Supplies DisplayOfferMapper objects set up with two feature objects,
 * MenuFreeDeliveryBannerFeature and StampCardsFeature. The constructor or create() stores one
 * provider for each, and every get() resolves both and passes them to newInstance(), which builds
 * the mapper.
 */
package com.renvalio.menu.model.mapper;

import com.renvalio.di.stampcards.StampCardsFeature;
import com.renvalio.menu.featureflags.MenuFreeDeliveryBannerFeature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisplayOfferMapper_Factory implements Factory<DisplayOfferMapper> {
  private final Provider<MenuFreeDeliveryBannerFeature> freeDeliveryBannerFeatureProvider;

  private final Provider<StampCardsFeature> stampCardsFeatureProvider;

  public DisplayOfferMapper_Factory(
      Provider<MenuFreeDeliveryBannerFeature> freeDeliveryBannerFeatureProvider,
      Provider<StampCardsFeature> stampCardsFeatureProvider) {
    this.freeDeliveryBannerFeatureProvider = freeDeliveryBannerFeatureProvider;
    this.stampCardsFeatureProvider = stampCardsFeatureProvider;
  }

  @Override
  public DisplayOfferMapper get() {
    // Both providers are read each time a mapper is built, the banner feature first and then the
    // stamp-cards feature.
    return newInstance(freeDeliveryBannerFeatureProvider.get(), stampCardsFeatureProvider.get());
  }

  public static DisplayOfferMapper_Factory create(
      Provider<MenuFreeDeliveryBannerFeature> freeDeliveryBannerFeatureProvider,
      Provider<StampCardsFeature> stampCardsFeatureProvider) {
    return new DisplayOfferMapper_Factory(freeDeliveryBannerFeatureProvider, stampCardsFeatureProvider);
  }

  /**
   * The parameter order matches the mapper constructor: banner feature first, stamp cards second.
   */
  public static DisplayOfferMapper newInstance(
      MenuFreeDeliveryBannerFeature freeDeliveryBannerFeature,
      StampCardsFeature stampCardsFeature) {
    return new DisplayOfferMapper(freeDeliveryBannerFeature, stampCardsFeature);
  }
}
