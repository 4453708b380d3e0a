/*
 * Builds HomePromotions objects for Dagger from four promotion use cases and three feature flag
 * objects. The use cases, in both original and V2 forms, are handed over as dagger.Lazy wrappers
 * made by DoubleCheck.lazy, so none of them is constructed when HomePromotions is. The feature
 * objects, by contrast, are resolved at once. HomePromotions thus builds only the use cases whose
 * Lazy it actually reads, for instance one of each original/V2 pair, and never pays for the
 * others. The constructor and create() store seven providers, and get() turns them into the seven
 * arguments of newInstance() in field order.
 */
package com.renvalio.offers.ui.homepromotion;

import com.renvalio.offers.featureflags.HomePromotion1Feature;
import com.renvalio.offers.featureflags.HomePromotion2Feature;
import com.renvalio.offers.featureflags.HomePromotionsBrandFilterFeature;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePromotions_Factory implements Factory<HomePromotions> {
  // The four use case providers are kept as Provider and not resolved, since get() wraps each in a
  // new Lazy instead of calling it.
  private final Provider<HomePromotion1UseCase> homePromotion1UseCaseProvider;

  private final Provider<HomePromotion1UseCaseV2> homePromotion1UseCaseV2Provider;

  private final Provider<HomePromotionSecondaryCarouselUseCase> homePromotionSecondaryCarouselUseCaseProvider;

  private final Provider<HomePromotionSecondaryCarouselUseCaseV2> homePromotionSecondaryCarouselUseCaseV2Provider;

  // The three feature providers, unlike the use case ones, are read eagerly on each get().
  private final Provider<HomePromotion1Feature> homePromotion1FeatureProvider;

  private final Provider<HomePromotion2Feature> homePromotion2FeatureProvider;

  private final Provider<HomePromotionsBrandFilterFeature> homePromotionsBrandFilterFeatureProvider;

  public HomePromotions_Factory(Provider<HomePromotion1UseCase> homePromotion1UseCaseProvider,
      Provider<HomePromotion1UseCaseV2> homePromotion1UseCaseV2Provider,
      Provider<HomePromotionSecondaryCarouselUseCase> homePromotionSecondaryCarouselUseCaseProvider,
      Provider<HomePromotionSecondaryCarouselUseCaseV2> homePromotionSecondaryCarouselUseCaseV2Provider,
      Provider<HomePromotion1Feature> homePromotion1FeatureProvider,
      Provider<HomePromotion2Feature> homePromotion2FeatureProvider,
      Provider<HomePromotionsBrandFilterFeature> homePromotionsBrandFilterFeatureProvider) {
    this.homePromotion1UseCaseProvider = homePromotion1UseCaseProvider;
    this.homePromotion1UseCaseV2Provider = homePromotion1UseCaseV2Provider;
    this.homePromotionSecondaryCarouselUseCaseProvider = homePromotionSecondaryCarouselUseCaseProvider;
    this.homePromotionSecondaryCarouselUseCaseV2Provider = homePromotionSecondaryCarouselUseCaseV2Provider;
    this.homePromotion1FeatureProvider = homePromotion1FeatureProvider;
    this.homePromotion2FeatureProvider = homePromotion2FeatureProvider;
    this.homePromotionsBrandFilterFeatureProvider = homePromotionsBrandFilterFeatureProvider;
  }

  @Override
  public HomePromotions get() {
    // Each get() creates fresh Lazy wrappers, so caching is per HomePromotions instance. The first
    // get() on a wrapper calls its provider, and later calls return that same object. A second
    // HomePromotions gets new wrappers and resolves the use cases again.
    return newInstance(DoubleCheck.lazy(homePromotion1UseCaseProvider), DoubleCheck.lazy(homePromotion1UseCaseV2Provider), DoubleCheck.lazy(homePromotionSecondaryCarouselUseCaseProvider), DoubleCheck.lazy(homePromotionSecondaryCarouselUseCaseV2Provider), homePromotion1FeatureProvider.get(), homePromotion2FeatureProvider.get(), homePromotionsBrandFilterFeatureProvider.get());
  }

  public static HomePromotions_Factory create(
      Provider<HomePromotion1UseCase> homePromotion1UseCaseProvider,
      Provider<HomePromotion1UseCaseV2> homePromotion1UseCaseV2Provider,
      Provider<HomePromotionSecondaryCarouselUseCase> homePromotionSecondaryCarouselUseCaseProvider,
      Provider<HomePromotionSecondaryCarouselUseCaseV2> homePromotionSecondaryCarouselUseCaseV2Provider,
      Provider<HomePromotion1Feature> homePromotion1FeatureProvider,
      Provider<HomePromotion2Feature> homePromotion2FeatureProvider,
      Provider<HomePromotionsBrandFilterFeature> homePromotionsBrandFilterFeatureProvider) {
    return new HomePromotions_Factory(homePromotion1UseCaseProvider, homePromotion1UseCaseV2Provider, homePromotionSecondaryCarouselUseCaseProvider, homePromotionSecondaryCarouselUseCaseV2Provider, homePromotion1FeatureProvider, homePromotion2FeatureProvider, homePromotionsBrandFilterFeatureProvider);
  }

  // Callers that pass Lazy handles here control when each use case is built. A handle whose get()
  // is never called never builds its use case.
  public static HomePromotions newInstance(Lazy<HomePromotion1UseCase> homePromotion1UseCase,
      Lazy<HomePromotion1UseCaseV2> homePromotion1UseCaseV2,
      Lazy<HomePromotionSecondaryCarouselUseCase> homePromotionSecondaryCarouselUseCase,
      Lazy<HomePromotionSecondaryCarouselUseCaseV2> homePromotionSecondaryCarouselUseCaseV2,
      HomePromotion1Feature homePromotion1Feature, HomePromotion2Feature homePromotion2Feature,
      HomePromotionsBrandFilterFeature homePromotionsBrandFilterFeature) {
    return new HomePromotions(homePromotion1UseCase, homePromotion1UseCaseV2, homePromotionSecondaryCarouselUseCase, homePromotionSecondaryCarouselUseCaseV2, homePromotion1Feature, homePromotion2Feature, homePromotionsBrandFilterFeature);
  }
}
