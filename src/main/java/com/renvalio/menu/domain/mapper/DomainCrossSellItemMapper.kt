/*
 * Copies each cross-sell recommendation field by field into a DomainCrossSellItem, stamping every
 * item with the given conversation id. It looks up variable pricing by the recommendation's parent
 * item id.
 */
package com.renvalio.menu.domain.mapper

import com.renvalio.menu.domain.model.DomainCrossSellItem
import com.renvalio.menu.network.model.CrossSellRecommendation
import javax.inject.Inject

class DomainCrossSellItemMapper @Inject constructor() {
    fun map(
        conversationId: String,
        recommendations: List<CrossSellRecommendation>,
        domainItemsHasVariablePriceById: Map<String, Boolean>
    ): List<DomainCrossSellItem> {
        // A parent id that is missing from the map yields hasVariablePrice false, and the output
        // keeps the input's order and size.
        return recommendations.map {
            DomainCrossSellItem(
                conversationId = conversationId,
                productId = it.productId,
                imageUrl = it.imageUrl,
                name = it.name,
                price = it.price,
                parentItemId = it.parentItemId,
                variationType = it.variationType,
                isPromoted = it.isPromoted,
                description = it.description,
                hasVariablePrice = domainItemsHasVariablePriceById[it.parentItemId] ?: false
            )
        }
    }
}
