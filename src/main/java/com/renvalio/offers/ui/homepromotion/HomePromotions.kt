package com.renvalio.offers.ui.homepromotion

import com.renvalio.home.data.DisplayHomeContent
import com.renvalio.jubako.ContentDescriptionProvider
import com.renvalio.jubako.extensions.add
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.HomeNotificationCard
import com.renvalio.offers.featureflags.HomePromotion1Feature
import com.renvalio.offers.featureflags.HomePromotion2Feature
import com.renvalio.offers.featureflags.HomePromotionsBrandFilterFeature
import dagger.Lazy
import javax.inject.Inject

/**
 * Combines card based on features and their availability.
 * There will be always only one promotion carousel based on feature and if available
 */
class HomePromotions @Inject constructor(
    private val promotion1UseCase: Lazy<HomePromotion1UseCase>,
    private val promotion1UseCaseV2: Lazy<HomePromotion1UseCaseV2>,
    private val promotion2UseCase: Lazy<HomePromotionSecondaryCarouselUseCase>,
    private val promotion2UseCaseV2: Lazy<HomePromotionSecondaryCarouselUseCaseV2>,
    private val promotion1Feature: HomePromotion1Feature,
    private val promotion2Feature: HomePromotion2Feature,
    private val brandFilterFeature: HomePromotionsBrandFilterFeature
) {

    /**
     * Check for the feature state and fetch selected meal deals, select correct promotion
     * to display and add it to the card list
     */
    fun addPromotionCarouselV1(
        homeContent: DisplayHomeContent?,
        list: MutableList<ContentDescriptionProvider<Any>>
    ) {
        // With brand filtering off, homeContent is ignored and the V1 use case runs without
        // restaurants.
        val mealDeals = selectCards(
            homeContent,
            promotion1UseCase,
            promotion1UseCaseV2,
            brandFilterFeature
        )
        list.add(HomePromotionsFactory.promotion1(mealDeals))
    }

    /**
     * Check for the feature state and fetch selected offers cards and/or notifications
     * then select correct promotion to display and add it to the card list
     */
    fun addPromotionCarouselV2(
        homeContent: DisplayHomeContent?,
        list: MutableList<ContentDescriptionProvider<Any>>
    ) {
        val promotions = selectCards(
            homeContent,
            promotion2UseCase,
            promotion2UseCaseV2,
            brandFilterFeature
        )

        // Only the first card decides the kind. A list starting with a HomeNotificationCard is
        // rendered whole as notifications, including any other cards after it.
        list.add(
            // notifications card is independent card in database
            when (promotions.firstOrNull()) {
                is HomeNotificationCard -> HomePromotionsFactory.notification(
                    promotions
                )

                else -> HomePromotionsFactory.promotion2(promotions)
            }
        )
    }

    /**
     * Check if the request should invoke removal of the promotion card from list
     * because or no cards available for the selection or when feature is disabled
     */
    fun getDisplayedType(
        homeContent: DisplayHomeContent?
    ): Type {
        // V1 takes precedence over V2, whose cards are fetched only if V1 is empty or disabled.
        // A carousel's cards are fetched only while its feature is on.
        if (promotion1Feature.isFeatureEnabled() && selectCards(
                homeContent,
                promotion1UseCase,
                promotion1UseCaseV2,
                brandFilterFeature
        ).isNotEmpty()) {
            return Type.V1
        }
        if (promotion2Feature.isFeatureEnabled() && selectCards(
                homeContent,
                promotion2UseCase,
                promotion2UseCaseV2,
                brandFilterFeature
            ).isNotEmpty()) {
            return Type.V2
        }

        // NONE when neither carousel has cards with its feature enabled.
        return Type.NONE
    }

    /**
     * The brand filter flag, not the promotion flag, picks the use case. Because both are Lazy,
     * only the chosen one is obtained here.
     */
    private fun <U1 : HomePromotion1UseCase, U2 : HomePromotion1UseCaseV2> selectCards(
        homeContent: DisplayHomeContent?,
        useCaseV1: Lazy<U1>,
        useCaseV2: Lazy<U2>,
        brandFilterFeature: HomePromotionsBrandFilterFeature
    ): List<CustomCard> {
        return if (brandFilterFeature.isFeatureEnabled()) {
            // A null homeContent still calls the use case, with an empty restaurant list.
            useCaseV2.get().invoke(homeContent?.restaurants ?: emptyList())
        } else {
            useCaseV1.get().invoke()
        }
    }

    /**
     * Simple enum informing which promotion is being displayed now
     */
    enum class Type {
        V1, V2, NONE
    }
}
