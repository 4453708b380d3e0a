/*
 * Runs the restaurant-aware HomePromotion1UseCaseV2 pipeline unchanged, but keeps home
 * notification cards instead of the first home promotion type.
 */
package com.renvalio.offers.ui.homepromotion

import com.appboy.Appboy
import com.renvalio.offers.ui.contentcards.CustomCardType
import com.renvalio.offers.validation.CardValidator
import javax.inject.Inject

class HomeNotificationUseCaseV2 @Inject constructor(
    appboy: Appboy,
    cardValidator: CardValidator
) : HomePromotion1UseCaseV2(appboy, cardValidator) {

    /**
     * The parent's invoke reads this override when it selects supported card types.
     */
    override val supportedCardType: CustomCardType = CustomCardType.HOME_NOTIFICATION
}
