/*
 * Builds the secondary carousel's cards from two sources: this class's HOME_PROMOTION_2 result
 * from super.invoke() and the notification use case's cards.
 * buildHomePromotionSecondaryCarouselContent then picks one of the two lists.
 */
package com.renvalio.offers.ui.homepromotion

import com.appboy.Appboy
import com.renvalio.offers.featureflags.HomeNotificationFeature
import com.renvalio.offers.validation.CardValidator
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class HomePromotionSecondaryCarouselUseCase @Inject constructor(
    appboy: Appboy,
    cardValidator: CardValidator,
    private val notificationUseCase: HomeNotificationUseCase,
    private val notificationFeature: HomeNotificationFeature
) : HomePromotion2UseCase(appboy, cardValidator) {

    override fun invoke() =
        runBlocking {
            buildHomePromotionSecondaryCarouselContent(
                super.invoke(),
                notificationUseCase(),
                notificationFeature
            )
        }
}
