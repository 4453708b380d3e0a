/*
 * Builds HomeContentOrderUseCase objects for Dagger through its Factory contract. It takes nine
 * inputs: an AuthStateProvider, HomePromotions, an OffersBannerVisibilityUseCase and six feature
 * types. Providers for all nine are stored at construction. The get method calls each Provider and
 * hands the results to newInstance, which calls the constructor in that same order. No instance is
 * cached, so every get makes a new use case, and that use case is one of the inputs
 * HomeContentAssembler_Factory passes to the assembler.
 */
package com.renvalio.home;

import com.renvalio.authstateprovider.AuthStateProvider;
import com.renvalio.experiment.fullstack.Favourites2Feature;
import com.renvalio.experiment.fullstack.OpenHomeFeature;
import com.renvalio.experiment.fullstack.RecommendedRestaurantsFeature;
import com.renvalio.home.featureflags.HomeDishRecommendationsWidgetBottomFeature;
import com.renvalio.offers.featureflags.HomeOfferBannerFeature;
import com.renvalio.offers.featureflags.HomePromotionEuro2020Feature;
import com.renvalio.offers.ui.homepromotion.HomePromotions;
import com.renvalio.offers.ui.viewoffers.OffersBannerVisibilityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only final Providers, so one factory instance can serve any number of get calls.
 */
@DaggerGenerated
public final class HomeContentOrderUseCase_Factory implements Factory<HomeContentOrderUseCase> {
  /**
   * Fields are kept in constructor order, and both get and create pass them on in that order.
   */
  private final Provider<AuthStateProvider> authStateProviderProvider;

  /**
   * HomeContentAssembler_Factory also receives HomePromotions through its own Provider. Whether
   * the use case and the assembler share one object depends on the binding's scope.
   */
  private final Provider<HomePromotions> homePromotionsProvider;

  private final Provider<RecommendedRestaurantsFeature> recommendedRestaurantsFeatureProvider;

  /**
   * HomeActivity is injected with an OpenHomeFeature as well. Each consumer gets the result of its
   * own Provider call.
   */
  private final Provider<OpenHomeFeature> openHomeFeatureProvider;

  private final Provider<OffersBannerVisibilityUseCase> offersBannerVisibilityUseCaseProvider;

  private final Provider<HomeOfferBannerFeature> homeOfferBannerFeatureProvider;

  private final Provider<Favourites2Feature> favourites2FeatureProvider;

  private final Provider<HomeDishRecommendationsWidgetBottomFeature> homeDishRecommendationsWidgetBottomFeatureProvider;

  private final Provider<HomePromotionEuro2020Feature> homePromotionEuro2020FeatureProvider;

  /**
   * Stores Providers only. No feature is read or evaluated while the factory is being built.
   */
  public HomeContentOrderUseCase_Factory(
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<HomePromotions> homePromotionsProvider,
      Provider<RecommendedRestaurantsFeature> recommendedRestaurantsFeatureProvider,
      Provider<OpenHomeFeature> openHomeFeatureProvider,
      Provider<OffersBannerVisibilityUseCase> offersBannerVisibilityUseCaseProvider,
      Provider<HomeOfferBannerFeature> homeOfferBannerFeatureProvider,
      Provider<Favourites2Feature> favourites2FeatureProvider,
      Provider<HomeDishRecommendationsWidgetBottomFeature> homeDishRecommendationsWidgetBottomFeatureProvider,
      Provider<HomePromotionEuro2020Feature> homePromotionEuro2020FeatureProvider) {
    this.authStateProviderProvider = authStateProviderProvider;
    this.homePromotionsProvider = homePromotionsProvider;
    this.recommendedRestaurantsFeatureProvider = recommendedRestaurantsFeatureProvider;
    this.openHomeFeatureProvider = openHomeFeatureProvider;
    this.offersBannerVisibilityUseCaseProvider = offersBannerVisibilityUseCaseProvider;
    this.homeOfferBannerFeatureProvider = homeOfferBannerFeatureProvider;
    this.favourites2FeatureProvider = favourites2FeatureProvider;
    this.homeDishRecommendationsWidgetBottomFeatureProvider = homeDishRecommendationsWidgetBottomFeatureProvider;
    this.homePromotionEuro2020FeatureProvider = homePromotionEuro2020FeatureProvider;
  }

  @Override
  public HomeContentOrderUseCase get() {
    // The nine get calls run in sequence. If the fifth one (the banner visibility use case)
    // throws, the last four are never called and no use case is returned.
    return newInstance(authStateProviderProvider.get(), homePromotionsProvider.get(), recommendedRestaurantsFeatureProvider.get(), openHomeFeatureProvider.get(), offersBannerVisibilityUseCaseProvider.get(), homeOfferBannerFeatureProvider.get(), favourites2FeatureProvider.get(), homeDishRecommendationsWidgetBottomFeatureProvider.get(), homePromotionEuro2020FeatureProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same nine Providers in the same order.
   */
  public static HomeContentOrderUseCase_Factory create(
      Provider<AuthStateProvider> authStateProviderProvider,
      Provider<HomePromotions> homePromotionsProvider,
      Provider<RecommendedRestaurantsFeature> recommendedRestaurantsFeatureProvider,
      Provider<OpenHomeFeature> openHomeFeatureProvider,
      Provider<OffersBannerVisibilityUseCase> offersBannerVisibilityUseCaseProvider,
      Provider<HomeOfferBannerFeature> homeOfferBannerFeatureProvider,
      Provider<Favourites2Feature> favourites2FeatureProvider,
      Provider<HomeDishRecommendationsWidgetBottomFeature> homeDishRecommendationsWidgetBottomFeatureProvider,
      Provider<HomePromotionEuro2020Feature> homePromotionEuro2020FeatureProvider) {
    return new HomeContentOrderUseCase_Factory(authStateProviderProvider, homePromotionsProvider, recommendedRestaurantsFeatureProvider, openHomeFeatureProvider, offersBannerVisibilityUseCaseProvider, homeOfferBannerFeatureProvider, favourites2FeatureProvider, homeDishRecommendationsWidgetBottomFeatureProvider, homePromotionEuro2020FeatureProvider);
  }

  /**
   * Builds the use case directly from ready objects, with no Providers involved and no null
   * checks. The parameter list mirrors the constructor exactly, so adding a constructor input
   * means changing this method, get and create together.
   */
  public static HomeContentOrderUseCase newInstance(AuthStateProvider authStateProvider,
      HomePromotions homePromotions,
      RecommendedRestaurantsFeature recommendedRestaurantsFeature,
      OpenHomeFeature openHomeFeature,
      OffersBannerVisibilityUseCase offersBannerVisibilityUseCase,
      HomeOfferBannerFeature homeOfferBannerFeature, Favourites2Feature favourites2Feature,
      HomeDishRecommendationsWidgetBottomFeature homeDishRecommendationsWidgetBottomFeature,
      HomePromotionEuro2020Feature homePromotionEuro2020Feature) {
    return new HomeContentOrderUseCase(authStateProvider, homePromotions, recommendedRestaurantsFeature, openHomeFeature, offersBannerVisibilityUseCase, homeOfferBannerFeature, favourites2Feature, homeDishRecommendationsWidgetBottomFeature, homePromotionEuro2020Feature);
  }
}
