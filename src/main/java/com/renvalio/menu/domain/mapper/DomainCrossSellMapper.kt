/*
 * Splits a network CrossSell into an algorithm section and a branded section of DomainCrossSells.
 * map keys the domain items' variable-price flags by id, then logs and drops recommendations whose
 * parent item is not among them. It groups the rest by isPromoted and calls buildCrossSell once
 * for each flag value. buildCrossSell hands the item conversion to DomainCrossSellItemMapper.
 */
package com.renvalio.menu.domain.mapper

import com.renvalio.menu.domain.BrandedCrossSellUseCase
import com.renvalio.menu.domain.model.DomainCrossSell
import com.renvalio.menu.domain.model.DomainCrossSells
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.logger.MenuLogger
import com.renvalio.menu.network.model.CrossSell
import com.renvalio.menu.network.model.CrossSellRecommendation
import javax.inject.Inject

class DomainCrossSellMapper @Inject constructor(
    private val itemMapper: DomainCrossSellItemMapper,
    private val logger: MenuLogger
) {

    private fun buildCrossSell(
        crossSellByIsPromoted: Map<Boolean, List<CrossSellRecommendation>>,
        domainItemsHasVariablePriceById: Map<String, Boolean>,
        isPromoted: Boolean,
        crossSell: CrossSell,
        conversationId: String
    ): DomainCrossSell? {
        // groupBy only creates keys that occur, so a missing key means there is no recommendation
        // of that kind; the section is then null rather than empty.
        val recommendations = crossSellByIsPromoted[isPromoted] ?: return null
        return DomainCrossSell(
            title = selectBannerOrTitle(isPromoted, crossSell),
            restaurantId = crossSell.restaurantId,
            recommendations = itemMapper.map(conversationId, recommendations, domainItemsHasVariablePriceById),
            conversationId = conversationId
        )
    }

    /**
     * Promoted, or branded, sections take bannerTitle, and algorithm sections take title; either
     * may be null.
     */
    private fun selectBannerOrTitle(isPromoted: Boolean, crossSell: CrossSell): String? {
        return if (isPromoted) crossSell.bannerTitle else crossSell.title
    }

    fun map(
        crossSell: CrossSell,
        conversationId: String,
        gravity: BrandedCrossSellUseCase.Gravity,
        domainItems: List<DomainItem>
    ): DomainCrossSells {
        // If two domain items share an id, associate keeps the flag of the later one.
        val domainItemsHasVariablePriceById = domainItems.associate { it.id to it.hasVariablePrice }
        // Presence in the map decides the split, so a parent whose flag is false still counts as
        // found. For example, take A (promoted, parent known) and B (parent unknown): B is logged,
        // algorithmCrossSell is null and brandedCrossSell holds A.
        val (withParent, withoutParent) = crossSell.recommendations.partition { domainItemsHasVariablePriceById[it.parentItemId] != null }
        withoutParent.forEach {
            logger.log("DomainCrossSellMapper.map() - Did not find item with id: ${it.parentItemId}")
        }
        val recommendationsByIsPromoted = withParent.groupBy { it.isPromoted }
        return DomainCrossSells(
            algorithmCrossSell = buildCrossSell(recommendationsByIsPromoted, domainItemsHasVariablePriceById, isPromoted = false, crossSell, conversationId),
            brandedCrossSell = buildCrossSell(recommendationsByIsPromoted, domainItemsHasVariablePriceById, isPromoted = true, crossSell, conversationId),
            gravity = gravity
        )
    }
}
