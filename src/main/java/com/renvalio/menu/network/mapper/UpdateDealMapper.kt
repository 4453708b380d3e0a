/*
 * Converts a basket deal into an UpdateDeal request, where basketProductId takes the deal's id.
 * Deal groups are rebuilt in input order. Their products go through AddProductMapper, so nested
 * items are sent as AddProduct entries, each with its own timestamp.
 */
package com.renvalio.menu.network.mapper

import com.renvalio.basketapi.network.model.request.DealGroup
import com.renvalio.basketapi.network.model.request.Quantity
import com.renvalio.basketapi.network.model.request.UpdateDeal
import com.renvalio.menu.domain.model.BasketDeal
import com.renvalio.menu.domain.model.BasketDealGroup
import com.renvalio.menu.domain.model.BasketProduct
import java.time.Clock
import javax.inject.Inject

class UpdateDealMapper @Inject constructor(
    private val clock: Clock,
    private val addProductMapper: AddProductMapper
) {

    fun map(basketDeal: BasketDeal) = UpdateDeal(
        date = clock.instant().toString(),
        basketProductId = basketDeal.id,
        quantity = Quantity(0, basketDeal.quantity),
        dealGroups = mapDealGroups(basketDeal.dealGroups)
    )

    private fun mapDealGroups(dealGroups: List<BasketDealGroup>) = dealGroups.map {
        DealGroup(
            dealGroupId = it.id,
            products = mapProducts(it.products)
        )
    }

    private fun mapProducts(products: List<BasketProduct>) = products.map {
        addProductMapper.map(it)
    }
}
