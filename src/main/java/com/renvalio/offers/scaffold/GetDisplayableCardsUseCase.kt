/*
 * Turns raw content cards into the list to display. Invalid and unsupported cards are dropped, the
 * rest become CustomCard, one per line1 is kept, and the result is sorted.
 */
package com.renvalio.offers.scaffold

import com.appboy.models.cards.Card
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.data.filterOutInvalidCards
import com.renvalio.offers.data.selectSupportedCardTypes
import com.renvalio.offers.data.toCustomCard
import com.renvalio.offers.data.toSortedCards
import com.renvalio.offers.ui.contentcards.CustomCardType
import com.renvalio.offers.validation.CardValidator
import javax.inject.Inject

class GetDisplayableCardsUseCase @Inject constructor() {

    /**
     * Cards that toCustomCard cannot convert are dropped. groupBy never yields an empty group, so
     * minOrNull always finds a card by CustomCard ordering: two cards sharing a line1 become one.
     */
    operator fun invoke(
        allCards: List<Card>,
        supportedTypes: Set<CustomCardType>,
        validator: CardValidator
    ): List<Card> = allCards
        .toMutableList()
        .filterOutInvalidCards(validator)
        .selectSupportedCardTypes(supportedTypes)
        .mapNotNull { it.toCustomCard() }
        .groupBy(CustomCard::line1)
        // one card per line1: the lowest in sort order
        .mapNotNull { entry -> entry.value.minOrNull() }
        .toSortedCards()
}
