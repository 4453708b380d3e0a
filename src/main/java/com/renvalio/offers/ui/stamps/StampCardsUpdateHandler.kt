/*
 * Hands the shared content-cards update handler base the card validator, the displayable-cards use
 * case and a fixed set of four card types: stamp cards, the first promotion card, version-2 terms
 * and conditions, and the all-participating-restaurants card.
 */
package com.renvalio.offers.ui.stamps

import com.renvalio.offers.scaffold.ContentCardsUseCaseUpdateHandlerAdapter
import com.renvalio.offers.scaffold.GetDisplayableCardsUseCase
import com.renvalio.offers.ui.contentcards.CustomCardType
import com.renvalio.offers.validation.CardValidator
import javax.inject.Inject

class StampCardsUpdateHandler @Inject constructor(
    validator: CardValidator,
    getDisplayableCardsUseCase: GetDisplayableCardsUseCase,
) : ContentCardsUseCaseUpdateHandlerAdapter(
    validator,
    getDisplayableCardsUseCase,
    setOf(
        CustomCardType.STAMP_CARD,
        CustomCardType.STAMP_CARD_PROMOTION_CARD_1,
        CustomCardType.TERMS_AND_CONDITIONS_V2,
        CustomCardType.STAMP_CARD_ALL_PARTICIPATING_RESTAURANTS_CARD,
    )
)
