/*
 * Fetches content cards through the Appboy instance and blocks the calling thread until the
 * pipeline finishes. Cards go through the validator and are narrowed to one custom card type. They
 * are then converted to CustomCard, and cards that cannot convert are dropped. At most one card is
 * kept per title. Subclasses change only supportedCardType.
 */
package com.renvalio.offers.ui.homepromotion

import com.appboy.Appboy
import com.renvalio.braze.singularContentCardsUpdate
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.filterOutInvalidCards
import com.renvalio.offers.data.selectSupportedCardTypes
import com.renvalio.offers.data.toCustomCard
import com.renvalio.offers.ui.contentcards.CustomCardType
import com.renvalio.offers.validation.CardValidator
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

open class HomePromotion1UseCase @Inject constructor(
    private val appboy: Appboy,
    private val cardValidator: CardValidator
) {

    /**
     * internal open so subclasses in this module can retarget the filter that invoke applies.
     */
    internal open val supportedCardType: CustomCardType = CustomCardType.HOME_PROMOTION_1

    open operator fun invoke(): List<CustomCard> {
        // runBlocking lets a plain, non-suspending invoke return the finished list.
        return runBlocking {
            appboy.singularContentCardsUpdate(
                requestImmediateDataFlush = true
            )
                .toMutableList()
                .filterOutInvalidCards(cardValidator)
                .selectSupportedCardTypes(supportedCardType)
                .mapNotNull { it.toCustomCard() }
                // keep only the lowest-ordered card for each title
                .groupBy { it.line1 }
                .mapNotNull { grouped -> grouped.value.minOrNull() }
                .sorted()
        }
    }
}
