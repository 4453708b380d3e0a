/*
 * Works like HomePromotion1UseCase, but takes the restaurants on display and narrows the cards to
 * brands found among them. Cards are fetched through the Appboy instance while the caller's thread
 * blocks. They are validated, narrowed to one type, then to those brands, and converted to
 * CustomCard. Finally they are reduced to one per title and sorted.
 */
package com.renvalio.offers.ui.homepromotion

import com.appboy.Appboy
import com.renvalio.braze.singularContentCardsUpdate
import com.renvalio.home.data.DisplayRestaurant
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.filterOutInvalidCards
import com.renvalio.offers.data.selectHomePromotionsForAvailableBrands
import com.renvalio.offers.data.selectSupportedCardTypes
import com.renvalio.offers.data.toCustomCard
import com.renvalio.offers.ui.contentcards.CustomCardType
import com.renvalio.offers.validation.CardValidator
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

open class HomePromotion1UseCaseV2 @Inject constructor(
    private val appboy: Appboy,
    private val cardValidator: CardValidator
) {

    /**
     * Subclasses override this to reuse the brand-filtered pipeline for other card types.
     */
    internal open val supportedCardType: CustomCardType = CustomCardType.HOME_PROMOTION_1

    open operator fun invoke(restaurants: List<DisplayRestaurant>): List<CustomCard> {
        return runBlocking {
            appboy.singularContentCardsUpdate(
                requestImmediateDataFlush = true
            )
                .toMutableList()
                .filterOutInvalidCards(cardValidator)
                .selectSupportedCardTypes(supportedCardType)
                .selectHomePromotionsForAvailableBrands(restaurants)
                .mapNotNull { it.toCustomCard() }
                // keep only the lowest-ordered card for each title
                .groupBy { it.line1 }
                .mapNotNull { grouped -> grouped.value.minOrNull() }
                .sorted()
        }
    }
}
