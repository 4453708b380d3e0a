/*
 * Pairs each discount in the basket's first item discount detail with the menu item that has a
 * variation whose id equals the discount's productId. invoke walks the discounts in order,
 * resolves each through findDomainItem, drops unmatched ones after logging, and wraps the pairs
 * with the detail's text through createOutput. If every discount fails to match, the result is
 * still non-null, with an empty pair list.
 */
package com.renvalio.menu.freeitem.resolver

import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.basketapi.network.model.response.ItemDiscount
import com.renvalio.basketapi.network.model.response.ItemDiscountDetail
import com.renvalio.menu.domain.model.DomainItem
import com.renvalio.menu.logger.MenuLogger
import javax.inject.Inject

/**
 * Get a list of pairs <DomainItem, ItemDiscount>.
 * An ItemDiscount whose corresponding DomainItem can't be found is logged and skipped.
 * Returns null if the basket has no item discount details.
 */
class FreeDomainItemResolver @Inject constructor(private val menuLogger: MenuLogger) {

    private fun findDomainItem(
        domainItems: List<DomainItem>,
        itemDiscount: ItemDiscount?
    ): DomainItem? {
        itemDiscount ?: return null
        // If several items hold a variation with that id, the first in domainItems order wins; for
        // example, id 7 in both A and B resolves to A.
        return domainItems.find { item -> item.variations.any { it.id == itemDiscount.productId } }
    }

    /**
     * The detail's description becomes the text's subtitle.
     */
    private fun createOutput(
        domainItemAndItemDiscountsList: List<Pair<DomainItem, ItemDiscount>>,
        itemDiscountsDetail: ItemDiscountDetail
    ) = FreeDomainItemResolverOutput(
        domainItemAndItemDiscountsList,
        ItemDiscountText(itemDiscountsDetail.title, itemDiscountsDetail.description)
    )

    operator fun invoke(
        domainItems: List<DomainItem>,
        basket: Basket?
    ): FreeDomainItemResolverOutput? {
        // Only the first detail is read; any later details are ignored.
        val itemDiscountsDetail = basket?.basketSummary?.prompts?.itemDiscountDetails?.firstOrNull()
        if (itemDiscountsDetail == null) return null

        // Pairs keep the order of itemDiscounts.
        val domainItemAndItemDiscountsList = mutableListOf<Pair<DomainItem, ItemDiscount>>()
        for (itemDiscount in itemDiscountsDetail.itemDiscounts) {
            val domainItem = findDomainItem(domainItems, itemDiscount)
            if (domainItem == null) {
                menuLogger.log("Free Item: cannot find domainItem for received itemDiscount#productId:: ${itemDiscount.productId}")
                continue
            }
            domainItemAndItemDiscountsList.add(Pair(domainItem, itemDiscount))
        }

        return createOutput(domainItemAndItemDiscountsList, itemDiscountsDetail)
    }
}
