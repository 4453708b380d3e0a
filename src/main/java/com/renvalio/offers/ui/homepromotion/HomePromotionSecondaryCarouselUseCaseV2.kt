/*
 * Builds the secondary carousel's cards for a restaurant list by combining the parent class's
 * promotion cards with the notification use case's cards, and passes the notification feature to
 * the builder that merges them.
 */
package com.renvalio.offers.ui.homepromotion

import com.appboy.Appboy
import com.renvalio.home.data.DisplayRestaurant
import com.renvalio.offers.data.CustomCard
import com.renvalio.offers.featureflags.HomeNotificationFeature
import com.renvalio.offers.validation.CardValidator
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class HomePromotionSecondaryCarouselUseCaseV2 @Inject constructor(
    appboy: Appboy,
    cardValidator: CardValidator,
    private val notificationUseCase: HomeNotificationUseCaseV2,
    private val notificationFeature: HomeNotificationFeature
) : HomePromotion2UseCaseV2(appboy, cardValidator) {
    /**
     * runBlocking keeps this override synchronous, so the calling thread waits until the combined
     * list is built.
     */
    override fun invoke(restaurants: List<DisplayRestaurant>): List<CustomCard> = runBlocking {
        // The arguments are evaluated in order, parent cards first, and both sources get the same
        // restaurant list.
        buildHomePromotionSecondaryCarouselContent(
            super.invoke(restaurants),
            notificationUseCase.invoke(restaurants),
            notificationFeature
        )
    }
}
