package com.renvalio.offers.ui.contentcards

import com.renvalio.offers.scaffold.ContentCardsUseCaseUpdateHandlerAdapter
import com.renvalio.offers.scaffold.GetDisplayableCardsUseCase
import com.renvalio.offers.validation.CardValidator
import javax.inject.Inject

/**
 * The card types the offers list shows; a new offer card type must be added here too.
 */
class ContentCardsUpdateHandler @Inject constructor(
    cardValidator: CardValidator,
    getDisplayableCardsUseCase: GetDisplayableCardsUseCase
) : ContentCardsUseCaseUpdateHandlerAdapter(
    cardValidator,
    getDisplayableCardsUseCase,
    setOf(
        CustomCardType.SECTION_HEADER,
        CustomCardType.VOUCHER,
        CustomCardType.ANNIVERSARY,
        CustomCardType.PROMOTION_1,
        CustomCardType.PROMOTION_2,
        CustomCardType.RESTAURANT_FTC_OFFER,
        CustomCardType.TERMS_AND_CONDITIONS,
    )
)
