package com.renvalio.menu.freeitem.resolver

import com.renvalio.basketapi.network.model.response.ItemDiscount
import com.renvalio.menu.domain.model.DomainItem
import javax.inject.Inject

/**
 * Get the free item name with variation, i.e "Pizza Margarita - Regular Size".
 * This will help the user to know exactly what variation product is being selected as free item.
 */
class FreeItemNameResolver @Inject constructor() {

    operator fun invoke(domainItem: DomainItem, itemDiscount: ItemDiscount): String {
        // The free item name
        val freeItemName = domainItem.name

        // The free item variation (i.e "Regular Size")
        val variation =
            domainItem.variations.firstOrNull { it.id == itemDiscount.productId }
        // Null when no variation carries the discount's productId.
        val freeItemVariationNameOrNull = variation?.name

        // A missing or blank variation name, or one equal to the item name, gives the item name
        // alone, avoiding "Pizza - Pizza". Otherwise "Pizza" and "Large" give "Pizza - Large".
        return if (freeItemVariationNameOrNull.isNullOrBlank() || freeItemVariationNameOrNull == freeItemName) {
            freeItemName
        } else {
            "$freeItemName - $freeItemVariationNameOrNull"
        }
    }
}
