/*
 * Builds HomePromotionSecondaryCarouselUseCaseV2 objects for Dagger from four providers: Appboy,
 * CardValidator, HomeNotificationUseCaseV2 and HomeNotificationFeature. Unlike the two-input use
 * case factories here, it depends on another use case. Getting a carousel use case therefore also
 * builds or fetches a notification use case through its provider. The constructor and create()
 * only store providers; get() resolves all four in declaration order and forwards them to
 * newInstance().
 */
package com.renvalio.offers.ui.homepromotion;

import com.appboy.Appboy;
import com.renvalio.offers.featureflags.HomeNotificationFeature;
import com.renvalio.offers.validation.CardValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePromotionSecondaryCarouselUseCaseV2_Factory implements Factory<HomePromotionSecondaryCarouselUseCaseV2> {
  private final Provider<Appboy> appboyProvider;

  private final Provider<CardValidator> cardValidatorProvider;

  // Resolved on each get(). If this provider builds new objects, every carousel use case gets its
  // own HomeNotificationUseCaseV2 rather than a shared one.
  private final Provider<HomeNotificationUseCaseV2> homeNotificationUseCaseV2Provider;

  private final Provider<HomeNotificationFeature> homeNotificationFeatureProvider;

  public HomePromotionSecondaryCarouselUseCaseV2_Factory(Provider<Appboy> appboyProvider,
      Provider<CardValidator> cardValidatorProvider,
      Provider<HomeNotificationUseCaseV2> homeNotificationUseCaseV2Provider,
      Provider<HomeNotificationFeature> homeNotificationFeatureProvider) {
    this.appboyProvider = appboyProvider;
    this.cardValidatorProvider = cardValidatorProvider;
    this.homeNotificationUseCaseV2Provider = homeNotificationUseCaseV2Provider;
    this.homeNotificationFeatureProvider = homeNotificationFeatureProvider;
  }

  @Override
  public HomePromotionSecondaryCarouselUseCaseV2 get() {
    // The four values are read left to right, matching newInstance's parameter order. The types
    // all differ, so a mismatched argument would not compile. Reordering the reads, however,
    // changes which provider runs first.
    return newInstance(appboyProvider.get(), cardValidatorProvider.get(), homeNotificationUseCaseV2Provider.get(), homeNotificationFeatureProvider.get());
  }

  public static HomePromotionSecondaryCarouselUseCaseV2_Factory create(
      Provider<Appboy> appboyProvider, Provider<CardValidator> cardValidatorProvider,
      Provider<HomeNotificationUseCaseV2> homeNotificationUseCaseV2Provider,
      Provider<HomeNotificationFeature> homeNotificationFeatureProvider) {
    return new HomePromotionSecondaryCarouselUseCaseV2_Factory(appboyProvider, cardValidatorProvider, homeNotificationUseCaseV2Provider, homeNotificationFeatureProvider);
  }

  public static HomePromotionSecondaryCarouselUseCaseV2 newInstance(Appboy appboy,
      CardValidator cardValidator, HomeNotificationUseCaseV2 homeNotificationUseCaseV2,
      HomeNotificationFeature homeNotificationFeature) {
    return new HomePromotionSecondaryCarouselUseCaseV2(appboy, cardValidator, homeNotificationUseCaseV2, homeNotificationFeature);
  }
}
