package com.renvalio.offers.ui.homepromotion

import com.appboy.Appboy
import com.renvalio.offers.ui.contentcards.CustomCardType
import com.renvalio.offers.validation.CardValidator
import javax.inject.Inject

/**
 * Keeps all of HomePromotion1UseCaseV2's logic (with its brand filter) and changes only the card
 * type it accepts.
 */
open class HomePromotion2UseCaseV2 @Inject constructor(
    appboy: Appboy,
    cardValidator: CardValidator
) : HomePromotion1UseCaseV2(appboy, cardValidator) {

    override val supportedCardType = CustomCardType.HOME_PROMOTION_2
}
