/*
 * Formats basket lines as short text: a variation name, followed by either its modifiers or the
 * products of a deal. mapDealToString reuses mapComplexItemToString for any deal product that has
 * modifier groups, so that product's modifiers follow its own description. A quantity of 1 prints
 * as the bare name, and any other quantity as "n x name".
 */
package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.network.model.response.DealGroup
import com.renvalio.basketapi.network.model.response.DealProduct
import com.renvalio.basketapi.network.model.response.ModifierGroup
import javax.inject.Inject

class DisplayCategoryBasketItemDetailsMapper @Inject constructor() {

    fun mapComplexItemToString(variation: String?, modifierGroups: List<ModifierGroup>?): String {
        // With no variation the name section is empty, so the result starts straight with the
        // modifiers, or is empty if there are none either.
        val nameSection = when {
            variation.isNullOrEmpty() -> {
                ""
            }
            modifierGroups.isNullOrEmpty() -> {
                return variation.orEmpty()
            }
            else -> {
                "$variation - "
            }
        }

        // Modifiers from all groups are joined with the default ", " separator. For example,
        // variation "Large" with (1, "Cheese") and (2, "Ham") gives "Large - Cheese, 2 x Ham".
        val modifiersSection = modifierGroups
            ?.flatMap { group ->
                group.modifiers.map { modifier -> modifier.quantity to modifier.name }
            }.orEmpty()
            .joinToString(
                transform =
                QuantityNameFormatter
            )

        return nameSection + modifiersSection
    }

    fun mapDealToString(variation: String?, dealGroups: List<DealGroup>?): String {
        val nameSection = when {
            variation.isNullOrEmpty() -> {
                ""
            }
            dealGroups.isNullOrEmpty() -> {
                return variation.orEmpty()
            }
            else -> {
                "$variation - "
            }
        }

        // Products from all groups are joined with " • ". For example, "Pizza Large" with no
        // modifiers and "Cola" with quantity 2 give "Pizza Large • 2 x Cola", placed after the
        // name section.
        val itemsSection = dealGroups?.flatMap { dealGroup ->
            dealGroup.products
        }?.joinToString(" • ") { dealProduct ->
            if (dealProduct.modifierGroups.isNullOrEmpty()) {
                dealProduct.describeDealProduct()
            } else {
                mapComplexItemToString(
                    modifierGroups = dealProduct.modifierGroups,
                    variation = dealProduct.describeDealProduct()
                )
            }
        }.orEmpty()

        return nameSection + itemsSection
    }

    // "name variation", prefixed with "quantity x " unless the quantity is 1
    private fun DealProduct.describeDealProduct(): String =
        when {
            variation.isNullOrEmpty() -> {
                name
            }
            else -> {
                "$name ${variation}"
            }
        }.run {
            when (quantity) {
                1 -> {
                    this
                }
                else -> {
                    "$quantity x $this"
                }
            }
        }

    private object QuantityNameFormatter : (Pair<Int, String>) -> CharSequence {
        override fun invoke(modifier: Pair<Int, String>): CharSequence {
            return if (modifier.first == 1) {
                modifier.second
            } else {
                "${modifier.first} x ${modifier.second}"
            }
        }
    }
}
