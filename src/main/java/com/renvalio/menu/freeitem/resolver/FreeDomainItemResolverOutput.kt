/*
 * Carries the resolver's matched item and discount pairs, in discount order, with their display
 * text.
 */
package com.renvalio.menu.freeitem.resolver

import com.renvalio.basketapi.network.model.response.ItemDiscount
import com.renvalio.menu.domain.model.DomainItem

data class FreeDomainItemResolverOutput(
    val domainItemAndItemDiscountsList: List<Pair<DomainItem, ItemDiscount>>,
    val itemDiscountText: ItemDiscountText
)
