/*
 * Chooses the single post-order content card to show from the Braze content cards. Cards are
 * validated, narrowed to the post-order type and converted, and the smallest by natural ordering
 * wins. If no card is left, it returns an error.
 */
package com.renvalio.offers.ui.postordercontentcards

import com.appboy.Appboy
import com.renvalio.braze.singularContentCardsUpdate
import com.renvalio.offers.data.filterOutInvalidCards
import com.renvalio.offers.data.PostOrderContentCard
import com.renvalio.offers.data.selectSupportedCardTypes
import com.renvalio.offers.data.toCustomCard
import com.renvalio.offers.ui.contentcards.CustomCardType
import com.renvalio.offers.validation.CardValidator
import com.renvalio.utilities.result.Result
import com.renvalio.utilities.result.error
import com.renvalio.utilities.result.success

import javax.inject.Inject

class PostOrderContentUseCase @Inject constructor(
    private val appboy: Appboy,
    private val cardValidator: CardValidator
) {

    suspend operator fun invoke(): Result<Unit, PostOrderContentCard> {
        val allCards = appboy.singularContentCardsUpdate(true).toMutableList()

        val validCards = allCards.filterOutInvalidCards(cardValidator)

        // Keeping each line1 group's minimum and then sorting gives the overall minimum: groups
        // with minima a and b yield min(a, b).
        return validCards.selectSupportedCardTypes(CustomCardType.POST_ORDER_CONTENT_CARD)
            .mapNotNull { it.toCustomCard() }
            .groupBy { it.line1 }
            .mapNotNull { (_, items) -> items.minOrNull() }
            .sorted()
            .firstOrNull()?.let { (it as PostOrderContentCard).success() } ?: Unit.error()
    }
}
