/*
 * Reuses HomePromotion1UseCase with the same Appboy and CardValidator and overrides only
 * supportedCardType, so it targets HOME_PROMOTION_2 cards.
 */
package com.renvalio.offers.ui.homepromotion

import com.appboy.Appboy
import com.renvalio.offers.ui.contentcards.CustomCardType
import com.renvalio.offers.validation.CardValidator
import javax.inject.Inject

open class HomePromotion2UseCase @Inject constructor(
    appboy: Appboy,
    cardValidator: CardValidator
) : HomePromotion1UseCase(appboy, cardValidator) {

    override val supportedCardType = CustomCardType.HOME_PROMOTION_2

}
