/*
 * Converts a basket deal into an AddDeal request carrying the deal's id and quantity. Each deal
 * group is rebuilt in input order, with its products mapped by AddProductMapper.
 */
package com.renvalio.menu.network.mapper

import com.renvalio.basketapi.network.model.request.AddDeal
import com.renvalio.basketapi.network.model.request.DealGroup
import com.renvalio.menu.domain.model.BasketDeal
import com.renvalio.menu.domain.model.BasketDealGroup
import com.renvalio.menu.domain.model.BasketProduct
import java.time.Clock
import javax.inject.Inject

class AddDealMapper @Inject constructor(
    private val clock: Clock,
    private val addProductMapper: AddProductMapper
) {

    fun map(deal: BasketDeal) = AddDeal(
        date = clock.instant().toString(),
        productId = deal.id,
        quantity = deal.quantity,
        dealGroups = mapDealGroups(deal.dealGroups)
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
