/*
 * Decides which home rows appear and in what order, from login state, feature flags, the promotion
 * type and whether the location is known. HomeContentAssembler consumes the returned list in
 * order, so the sequence of checks here is the screen's top-to-bottom order. Each call reads flags
 * and auth state afresh, and the class keeps no state of its own between calls.
 */
package com.renvalio.home

import com.renvalio.authstateprovider.AuthStateProvider
import com.renvalio.experiment.fullstack.Favourites2Feature
import com.renvalio.experiment.fullstack.OpenHomeFeature
import com.renvalio.experiment.fullstack.RecommendedRestaurantsFeature
import com.renvalio.home.data.DisplayHomeContent
import com.renvalio.home.featureflags.HomeDishRecommendationsWidgetBottomFeature
import com.renvalio.location.UserLocation
import com.renvalio.offers.featureflags.HomeOfferBannerFeature
import com.renvalio.offers.featureflags.HomePromotionEuro2020Feature
import com.renvalio.offers.ui.homepromotion.HomePromotions
import com.renvalio.offers.ui.viewoffers.OffersBannerVisibilityUseCase
import javax.inject.Inject

class HomeContentOrderUseCase @Inject constructor(
    private val authStateProvider: AuthStateProvider,
    private val homePromotions: HomePromotions,
    private val recommendedRestaurantsFeature: RecommendedRestaurantsFeature,
    private val openHomeFeature: OpenHomeFeature,
    private val homeOffersBannerVisibilityUseCase: OffersBannerVisibilityUseCase,
    private val homeOfferBannerFeature: HomeOfferBannerFeature,
    private val favourites2Feature: Favourites2Feature,
    private val homeDishRecommendationsWidgetBottomFeature: HomeDishRecommendationsWidgetBottomFeature,
    private val homePromotionEuro2020Feature: HomePromotionEuro2020Feature
) {

    /**
     * Example: a logged-in user with favourites off, promotion type V2, a known location, the
     * bottom dish flag off, the offer banner enabled at UNDER_CUISINES, recommended restaurants on
     * and open home off gets [Orders, PromotionCarouselV2, RecommendedCuisines, RecommendedDishes,
     * OffersBanner, RecommendedRestaurants].
     */
    operator fun invoke(location: UserLocation, displayHomeContent: DisplayHomeContent?): List<HomeContentType> {
        val homeContentTypes = mutableListOf<HomeContentType>()
        // getDisplayedType fetches the promotion cards, so it is asked once. It yields a single type,
        // so V1 and V2 never both appear. Euro2020 shows only to logged-out users when neither
        // carousel is displayed.
        val displayedType = homePromotions.getDisplayedType(displayHomeContent)
        if (isEuro2020PromotionShown(displayedType)) {
            homeContentTypes.add(HomeContentType.PromotionEuro2020)
        }
        if (displayedType === HomePromotions.Type.V1) {
            homeContentTypes.add(HomeContentType.PromotionCarouselV1)
        }
        // Favourites wins over Orders whatever the login state, so the two never appear together;
        // a logged-out user with favourites off gets neither.
        if (isFavouritesEnabled()) {
            homeContentTypes.add(HomeContentType.Favourites)
        } else if (isUserLoggedIn()) {
            homeContentTypes.add(HomeContentType.Orders)
        }
        if (displayedType === HomePromotions.Type.V2) {
            homeContentTypes.add(HomeContentType.PromotionCarouselV2)
        }
        if (isUnknownLocation(location)) {
            homeContentTypes.add(HomeContentType.DefaultCuisines)
        }
        // Always added; the assembler drops it when the content has no cuisines.
        homeContentTypes.add(HomeContentType.RecommendedCuisines)
        // Exactly one of this check and the later dish check is true, so RecommendedDishes appears
        // once: before restaurants when the bottom flag is off, after them when it is on.
        if (isDishRecommendationsWidgetHidden()) {
            homeContentTypes.add(HomeContentType.RecommendedDishes)
        }
        // The banner position holds a single value, so at most one of the two banner slots fires;
        // the visibility use case may be invoked for both checks.
        if (isOffersBannerUnderCuisines()) {
            homeContentTypes.add(HomeContentType.OffersBanner)
        }
        if (isRecommendedRestaurantsEnabled()) {
            homeContentTypes.add(HomeContentType.RecommendedRestaurants)
        }
        if (isDishRecommendationsWidgetEnabled()) {
            homeContentTypes.add(HomeContentType.RecommendedDishes)
        }
        if (isOffersBannerUnderRecommendations()) {
            homeContentTypes.add(HomeContentType.OffersBanner)
        }
        if (isOpenHomeSearchEnabled()) {
            homeContentTypes.add(HomeContentType.OpenHomeSearchButton)
        }
        return homeContentTypes
    }

    private fun isUnknownLocation(location: UserLocation): Boolean = location is UserLocation.Unknown

    private fun isFavouritesEnabled() = favourites2Feature.isFeatureEnabled()

    /**
     * The checks short-circuit left to right, so the visibility use case runs only for logged-in
     * users.
     */
    private fun isOffersBannerUnderCuisines() =
        authStateProvider.isUserLoggedIn &&
            homeOffersBannerVisibilityUseCase() &&
            homeOfferBannerFeature.isFeatureEnabled() &&
            homeOfferBannerFeature.position == HomeOfferBannerFeature.Position.UNDER_CUISINES

    private fun isOffersBannerUnderRecommendations() =
        authStateProvider.isUserLoggedIn &&
            homeOffersBannerVisibilityUseCase() &&
            homeOfferBannerFeature.isFeatureEnabled() &&
            homeOfferBannerFeature.position == HomeOfferBannerFeature.Position.UNDER_RECOMMENDATIONS

    private fun isOpenHomeSearchEnabled() = openHomeFeature.isFeatureEnabled()

    private fun isUserLoggedIn() = authStateProvider.isUserLoggedIn

    /**
     * Compares by identity against V1 and V2, and reads the feature flag last, only when the
     * earlier checks pass.
     */
    private fun isEuro2020PromotionShown(displayedType: HomePromotions.Type) =
        !authStateProvider.isUserLoggedIn &&
            displayedType !== HomePromotions.Type.V1 &&
            displayedType !== HomePromotions.Type.V2 &&
            homePromotionEuro2020Feature.isFeatureEnabled()

    private fun isDishRecommendationsWidgetHidden() = !homeDishRecommendationsWidgetBottomFeature.isFeatureEnabled()

    private fun isDishRecommendationsWidgetEnabled() = homeDishRecommendationsWidgetBottomFeature.isFeatureEnabled()
    private fun isRecommendedRestaurantsEnabled() = recommendedRestaurantsFeature.isFeatureEnabled()

}
