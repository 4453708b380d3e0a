/*
 * Converts a basket product into an AddProduct request with its id, its quantity and a timestamp
 * from the injected clock. Each modifier group and each modifier inside it is copied in input
 * order, keeping only ids and quantities. AddDealMapper and UpdateDealMapper also use this mapper
 * for products inside deal groups.
 */
package com.renvalio.menu.network.mapper

import com.renvalio.basketapi.network.model.request.AddProduct
import com.renvalio.basketapi.network.model.request.Modifier
import com.renvalio.basketapi.network.model.request.ModifierGroup
import com.renvalio.menu.domain.model.BasketModifier
import com.renvalio.menu.domain.model.BasketModifierGroup
import com.renvalio.menu.domain.model.BasketProduct
import java.time.Clock
import javax.inject.Inject

class AddProductMapper @Inject constructor(private val clock: Clock) {

    fun map(product: BasketProduct) = AddProduct(
        date = clock.instant().toString(),
        productId = product.id,
        quantity = product.quantity,
        modifierGroups = mapModifierGroups(product.modifierGroups),
        removedIngredients = emptyList()
    )

    private fun mapModifierGroups(modifierGroups: List<BasketModifierGroup>) =
        modifierGroups.map {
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
