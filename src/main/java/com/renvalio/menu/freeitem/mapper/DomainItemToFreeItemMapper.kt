/*
 * Builds the free-item success state from resolver output: each domain item paired with its
 * discount becomes one free item with quantity one, a resolved name and its products. Products
 * come from the discount's own modifier groups when present, with zero-quantity modifiers and the
 * groups they leave empty dropped. Otherwise they come from a menu variation, with its first
 * minChoices modifiers preselected at quantity one.
 */
package com.renvalio.menu.freeitem.mapper

import com.renvalio.basketapi.network.model.response.ItemDiscount
import com.renvalio.basketapi.network.model.response.Modifier
import com.renvalio.basketapi.network.model.response.ModifierGroup
import com.renvalio.menu.domain.model.DomainItemModifier
import com.renvalio.menu.domain.model.DomainItemModifierGroup
import com.renvalio.menu.domain.model.DomainItemVariation
import com.renvalio.menu.freeitem.resolver.FreeDomainItemResolverOutput
import com.renvalio.menu.freeitem.resolver.FreeItemNameResolver
import com.renvalio.menu.model.DomainFreeItem
import com.renvalio.menu.model.MenuFreeItemUiState
import javax.inject.Inject

class DomainItemToFreeItemMapper @Inject constructor(
    private val nameResolver: FreeItemNameResolver
) {

    /**
     * Zero-quantity modifiers are removed before the group filter runs, so a group with quantities
     * [0, 2] keeps one modifier and a group with [0] disappears entirely.
     */
    private fun mapModifierGroups(
        itemDiscountModifiersGroups: List<ModifierGroup>
    ): List<DomainFreeItem.ModifierGroup> = itemDiscountModifiersGroups
        .map { modifierGroup ->
            DomainFreeItem.ModifierGroup(
                id = modifierGroup.modifierGroupId,
                modifiers = mapModifiers(modifierGroup.modifiers)
            )
        }.filter { it.modifiers.isNotEmpty() }

    /**
     * Unlike mapModifierGroups, groups are kept even when selectModifiers returns nothing, for
     * example when minChoices is 0.
     */
    private fun mapDomainModifierGroups(
        modifierGroups: List<DomainItemModifierGroup>
    ): List<DomainFreeItem.ModifierGroup> = modifierGroups.map {
        DomainFreeItem.ModifierGroup(
            id = it.id,
            modifiers = selectModifiers(it.modifiers, it.minChoices)
        )
    }

    private fun mapModifiers(itemDiscountModifiers: List<Modifier>): List<DomainFreeItem.Modifier> =
        itemDiscountModifiers
            .map { modifier ->
                DomainFreeItem.Modifier(
                    id = modifier.modifierId,
                    quantity = modifier.quantity
                )
            }.filter { it.quantity > 0 }

    // Keeps only the first minimumChoices modifiers, each with a quantity of one.
    private fun selectModifiers(modifiers: List<DomainItemModifier>, minimumChoices: Int): List<DomainFreeItem.Modifier> {
        // With modifiers [a, b, c] and minimumChoices 2, a and b are kept; a minimum of zero or
        // less yields an empty list.
        return modifiers.mapIndexed { index, modifier ->
            if (index < minimumChoices) modifier else null
        }.filterNotNull().map {
            DomainFreeItem.Modifier(
                id = it.id,
                quantity = 1
            )
        }
    }

    private fun createProductList(itemDiscountModifiersGroups: List<ModifierGroup>, productId: String): List<DomainFreeItem.Product> =
        listOf(
            DomainFreeItem.Product(id = productId, modifierGroups = mapModifierGroups(itemDiscountModifiersGroups))
        )

    /**
     * The product id is the variation's id, which differs from the discount's productId when
     * resolveProducts falls back to the first variation.
     */
    private fun variationProducts(variation: DomainItemVariation): List<DomainFreeItem.Product> = listOf(
        DomainFreeItem.Product(id = variation.id, modifierGroups = mapDomainModifierGroups(variation.modifierGroups))
    )

    /**
     * Modifier groups from the discount win, even an empty list. Only when they are null does the
     * variation matching productId, else the first, supply the product, so variations must then be non-empty.
     */
    private fun resolveProducts(variations: List<DomainItemVariation>, itemDiscount: ItemDiscount): List<DomainFreeItem.Product> {
        // Example: productId p2 with variations p1 and p2 picks p2; with only p1 present, p1 is
        // used and the product carries id p1.
        return itemDiscount.modifiersGroups
            ?.let { createProductList(it, itemDiscount.productId) }
            ?: variationProducts(variations.firstOrNull { it.id == itemDiscount.productId } ?: variations.first())
    }

    /**
     * restaurantId is copied onto the domain free item unchanged. The result is always Success,
     * even for an empty pair list, which DomainFreeItemToFreeItemUiStateMapper would turn into
     * EmptyState.
     */
    operator fun invoke(
        freeDomainItemResolverOutput: FreeDomainItemResolverOutput,
        restaurantId: String
    ) = with(freeDomainItemResolverOutput) {
        MenuFreeItemUiState.Success(
            domainFreeItem = DomainFreeItem(
                title = itemDiscountText.title,
                subtitle = itemDiscountText.subtitle,
                restaurantId = restaurantId,
                freeItems = domainItemAndItemDiscountsList.map { (domainItem, itemDiscount) ->
                    DomainFreeItem.FreeItem(
                        domainItem.id,
                        nameResolver(domainItem, itemDiscount),
                        domainItem.name,
                        domainItem.isComplex,
                        domainItem.images,
                        1,
                        resolveProducts(domainItem.variations, itemDiscount)
                    )
                }
            )
        )
    }
}
