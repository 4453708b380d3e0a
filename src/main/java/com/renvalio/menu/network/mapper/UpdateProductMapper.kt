/*
 * Converts a basket product into an UpdateProduct request, where basketProductId takes the
 * product's id and the timestamp comes from the injected clock. Modifier groups and their
 * modifiers are copied in input order, id and quantity each, in the same shape that
 * AddProductMapper builds.
 */
package com.renvalio.menu.network.mapper

import com.renvalio.basketapi.network.model.request.Modifier
import com.renvalio.basketapi.network.model.request.ModifierGroup
import com.renvalio.basketapi.network.model.request.Quantity
import com.renvalio.basketapi.network.model.request.UpdateProduct
import com.renvalio.menu.domain.model.BasketModifier
import com.renvalio.menu.domain.model.BasketModifierGroup
import com.renvalio.menu.domain.model.BasketProduct
import java.time.Clock
import javax.inject.Inject

class UpdateProductMapper @Inject constructor(private val clock: Clock) {

    fun map(basketProduct: BasketProduct) = UpdateProduct(
        date = clock.instant().toString(),
        basketProductId = basketProduct.id,
        quantity = Quantity(0, basketProduct.quantity),
        modifierGroups = mapModifierGroups(basketProduct.modifierGroups),
        removedIngredients = emptyList()
    )

    private fun mapModifierGroups(modifierGroups: List<BasketModifierGroup>) = modifierGroups.map {
        ModifierGroup(
            modifierGroupId = it.id,
            modifiers = mapModifiers(it.modifiers)
        )
    }

    private fun mapModifiers(modifiers: List<BasketModifier>) = modifiers.map {
        Modifier(
            modifierId = it.id,
            quantity = it.quantity
        )
    }
}
