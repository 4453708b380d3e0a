/*
 * Builds HomePromotionSecondaryCarouselUseCase objects for Dagger from providers of Appboy,
 * CardValidator, HomeNotificationUseCase and HomeNotificationFeature. It follows the V2 carousel
 * factory but takes HomeNotificationUseCase instead of the V2 notification use case, so each
 * carousel variant pulls in its matching notification use case. Nothing is resolved until get(),
 * which reads all four providers and passes the values to newInstance() in the same order.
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
public final class HomePromotionSecondaryCarouselUseCase_Factory implements Factory<HomePromotionSecondaryCarouselUseCase> {
  private final Provider<Appboy> appboyProvider;

  private final Provider<CardValidator> cardValidatorProvider;

  // Read on each get(). The notification use case is built or fetched through this provider at the
  // same moment as the carousel use case, not lazily.
  private final Provider<HomeNotificationUseCase> homeNotificationUseCaseProvider;

  private final Provider<HomeNotificationFeature> homeNotificationFeatureProvider;

  public HomePromotionSecondaryCarouselUseCase_Factory(Provider<Appboy> appboyProvider,
      Provider<CardValidator> cardValidatorProvider,
      Provider<HomeNotificationUseCase> homeNotificationUseCaseProvider,
      Provider<HomeNotificationFeature> homeNotificationFeatureProvider) {
    this.appboyProvider = appboyProvider;
    this.cardValidatorProvider = cardValidatorProvider;
    this.homeNotificationUseCaseProvider = homeNotificationUseCaseProvider;
    this.homeNotificationFeatureProvider = homeNotificationFeatureProvider;
  }

  @Override
  public HomePromotionSecondaryCarouselUseCase get() {
    // One call reads four providers. newInstance() runs only after all four arguments are
    // evaluated, so a failure in any provider stops construction before the carousel use case
    // exists.
    return newInstance(appboyProvider.get(), cardValidatorProvider.get(), homeNotificationUseCaseProvider.get(), homeNotificationFeatureProvider.get());
  }

  public static HomePromotionSecondaryCarouselUseCase_Factory create(
      Provider<Appboy> appboyProvider, Provider<CardValidator> cardValidatorProvider,
      Provider<HomeNotificationUseCase> homeNotificationUseCaseProvider,
      Provider<HomeNotificationFeature> homeNotificationFeatureProvider) {
    return new HomePromotionSecondaryCarouselUseCase_Factory(appboyProvider, cardValidatorProvider, homeNotificationUseCaseProvider, homeNotificationFeatureProvider);
  }

  public static HomePromotionSecondaryCarouselUseCase newInstance(Appboy appboy,
      CardValidator cardValidator, HomeNotificationUseCase homeNotificationUseCase,
      HomeNotificationFeature homeNotificationFeature) {
    return new HomePromotionSecondaryCarouselUseCase(appboy, cardValidator, homeNotificationUseCase, homeNotificationFeature);
  }
}
