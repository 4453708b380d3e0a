/*
 * Fetches cross-sell recommendations for the items already in the basket, or returns an empty
 * result without calling the repository when there are none. The caller passes the menu, the
 * optional basket and the menu items together as one triple.
 */
package com.renvalio.menu.domain

import arrow.core.Either
import arrow.core.right
import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.menu.domain.model.DomainCrossSells
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.domain.model.DomainMenu
import com.renvalio.menu.repository.RecommendationsRepository
import javax.inject.Inject

class CrossSellUseCase @Inject constructor(
    private val recommendationsRepository: RecommendationsRepository
) {

    suspend fun getCrossSell(
        menuAndBasket: Triple<DomainMenu, Basket?, List<DomainItem>>,
        gravity: BrandedCrossSellUseCase.Gravity
    ): Either<Throwable, DomainCrossSells> {
        val menu = menuAndBasket.first
        val basket = menuAndBasket.second
        val menuItems = menuAndBasket.third

        // A null basket or a missing summary or product list counts as no items, so with no basket
        // the empty result is returned.
        val productIds: List<String> = basket?.basketSummary?.products?.map { it.productId }
            ?: emptyList()
        val dealIds: List<String> = basket?.basketSummary?.deals?.map { it.productId } ?: emptyList()
        // Product and deal ids are joined into one list; for example products [a] and deals [b]
        // give [a, b].
        val itemIds: List<String> = productIds + dealIds

        return if (itemIds.isEmpty()) {
            DomainCrossSells.EMPTY.right()
        } else {
            recommendationsRepository.getCrossSellItems(
                restaurantId = menu.restaurantId,
                productIds = itemIds,
                serviceType = basket?.serviceType,
                gravity = gravity,
                items = menuItems,
                orderedForTime = menu.timeZone
            )
        }
    }
}
