/*
 * Runs the HomePromotion1UseCase card pipeline unchanged, but keeps home notification cards
 * instead of the first home promotion type.
 */
package com.renvalio.offers.ui.homepromotion

import com.appboy.Appboy
import com.renvalio.offers.ui.contentcards.CustomCardType
import com.renvalio.offers.validation.CardValidator
import javax.inject.Inject

class HomeNotificationUseCase @Inject constructor(
    appboy: Appboy,
    cardValidator: CardValidator
) : HomePromotion1UseCase(appboy, cardValidator) {

    /**
     * The parent's invoke reads this through the overridden getter, so only the type filter
     * changes.
     */
    override val supportedCardType: CustomCardType = CustomCardType.HOME_NOTIFICATION
}
