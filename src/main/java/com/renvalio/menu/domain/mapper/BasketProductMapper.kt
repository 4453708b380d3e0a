/*
 * Builds a single BasketProduct from an item-selector item. It takes the first variation that is
 * selected or not displayable and resolves the product id against the item's existing basket
 * product ids. It keeps only modifier groups and modifiers with a positive quantity. The
 * variation's deal groups are never read, so a deal variation still yields a plain product.
 */
package com.renvalio.menu.domain.mapper

import com.renvalio.menu.domain.model.BasketModifier
import com.renvalio.menu.domain.model.BasketModifierGroup
import com.renvalio.menu.domain.model.BasketProduct
import com.renvalio.menu.model.DisplayItemSelectorItem
import com.renvalio.menu.model.DisplayItemSelectorModifier
import com.renvalio.menu.model.DisplayItemSelectorModifierGroup
import javax.inject.Inject

/**
 * Convert [DisplayItemSelectorItem] into [BasketProduct]
 * */
internal class BasketProductMapper @Inject constructor() {

    /**
     * Returns the first basket product id when ids exist and the variation is unchanged; otherwise
     * it returns the variation id.
     */
    private fun resolveBasketProductId(item: DisplayItemSelectorItem, variationId: String): String {
        return if (item.basketProductIds.isNotEmpty() && !item.variationHasChanged) {
            item.basketProductIds[0]
        } else {
            variationId
        }
    }

    private fun mapDisplayModifierGroups(modifierGroups: List<DisplayItemSelectorModifierGroup>): List<BasketModifierGroup> {
        return modifierGroups.filter { it.quantity > 0 }
            .map { BasketModifierGroup(it.id, mapDisplayModifiers(it.modifiers)) }
    }

    private fun mapDisplayModifiers(modifiers: List<DisplayItemSelectorModifier>): List<BasketModifier> {
        return modifiers.filter { it.quantity > 0 }
            .map { BasketModifier(it.id, it.quantity) }
    }

    fun map(item: DisplayItemSelectorItem): BasketProduct {
        // For example, variations [shown and unselected, not displayable] map the second one; if
        // no variation qualifies, first() throws NoSuchElementException.
        return item.variations.filter { it.isSelected || !it.isDisplayable }
            .map { variation ->
                BasketProduct(
                    resolveBasketProductId(item, variation.id),
                    item.quantity,
                    mapDisplayModifierGroups(variation.modifierGroups)
                )
            }.first()
    }
}
