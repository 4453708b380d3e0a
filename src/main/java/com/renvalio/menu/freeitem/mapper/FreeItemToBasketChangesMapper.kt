/*
 * Converts chosen free items into basket changes: each product of each free item becomes one
 * product change that repeats the item's quantity, name and complexity flag. Modifiers with
 * quantity zero or less are dropped, as is any group with none above zero.
 */
package com.renvalio.menu.freeitem.mapper

import com.renvalio.menu.domain.model.BasketChanges
import com.renvalio.menu.domain.model.BasketModifier
import com.renvalio.menu.domain.model.BasketModifierGroup
import com.renvalio.menu.domain.model.BasketProduct
import com.renvalio.menu.model.DomainFreeItem
import javax.inject.Inject

class FreeItemToBasketChangesMapper @Inject constructor() {

    /**
     * The group filter and the modifier filter use the same quantity test, so no kept group ends
     * up with an empty modifier list.
     */
    private fun toBasketModifierGroups(modifierGroups: List<DomainFreeItem.ModifierGroup>): List<BasketModifierGroup> =
        modifierGroups.filter { modifierGroup -> modifierGroup.modifiers.any { modifier -> modifier.quantity > 0 } }
            .map { modifierGroup ->
                BasketModifierGroup(
                    id = modifierGroup.id,
                    modifiers = toBasketModifiers(modifierGroup.modifiers)
                )
            }

    private fun toBasketModifiers(modifiers: List<DomainFreeItem.Modifier>): List<BasketModifier> = modifiers.filter { modifier ->
        modifier.quantity > 0
    }.map { modifier ->
        BasketModifier(id = modifier.id, quantity = modifier.quantity)
    }

    /**
     * A free item with two products yields two changes sharing its quantity, and one with no
     * products yields none.
     */
    operator fun invoke(freeItems: List<DomainFreeItem.FreeItem>): List<BasketChanges> = freeItems.flatMap { freeItem ->
        freeItem.products.map { product ->
            BasketChanges.Product(
                id = product.id,
                quantity = freeItem.quantity,
                name = freeItem.domainItemName,
                isComplex = freeItem.isComplex,
                basketProduct = BasketProduct(
                    id = product.id,
                    quantity = freeItem.quantity,
                    modifierGroups = toBasketModifierGroups(product.modifierGroups)
                )
            )
        }
    }
}
