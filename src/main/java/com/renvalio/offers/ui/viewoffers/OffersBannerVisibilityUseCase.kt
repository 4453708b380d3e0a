/*
 * Decides whether the offers banner should be shown. It fetches content cards, drops the ones the
 * validator rejects, and keeps only the supported types. The banner is visible when any card is
 * left.
 */
package com.renvalio.offers.ui.viewoffers

import com.appboy.Appboy
import com.renvalio.braze.singularContentCardsUpdate
import com.renvalio.offers.data.filterOutInvalidCards
import com.renvalio.offers.data.selectSupportedCardTypes
import com.renvalio.offers.ui.contentcards.CustomCardType
import com.renvalio.offers.validation.CardValidator
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class OffersBannerVisibilityUseCase @Inject constructor(
    private val appboy: Appboy,
    private val cardValidator: CardValidator
) {

    /**
     * runBlocking suspends nothing; it blocks the calling thread until the card fetch and
     * filtering finish. The result is true if at least one card passes validation and has one of
     * the four supported types.
     */
    operator fun invoke(): Boolean = runBlocking {

        appboy.singularContentCardsUpdate(true)
            .toMutableList()
            .filterOutInvalidCards(cardValidator)
            .selectSupportedCardTypes(
                supportedCardTypes
            ).isNotEmpty()
    }

    companion object {

        /**
         * The set is internal, so it stays visible to the rest of the module. Card types not
         * listed here never make the banner visible.
         */
        internal val supportedCardTypes = setOf(
            CustomCardType.VOUCHER,
            CustomCardType.PROMOTION_1,
            CustomCardType.PROMOTION_2,
            CustomCardType.RESTAURANT_FTC_OFFER
        )
    }
}
