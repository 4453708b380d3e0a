/*
 * Counts how many basket units belong to each menu category, matching products and deals by
 * category id. A null basket gives an empty map. Otherwise every given category gets an entry,
 * even when its count is zero.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.network.model.response.Basket
import com.renvalio.menu.domain.model.DomainCategory
import com.renvalio.menu.model.DisplayCategoryQuantities
import javax.inject.Inject

internal class DisplayCategoryQuantitiesMapper @Inject constructor() {

    fun map(
        basket: Basket?,
        categories: List<DomainCategory>
    ): DisplayCategoryQuantities {
        return when (basket) {
            null -> DisplayCategoryQuantities(emptyMap())
            else -> buildQuantities(basket, categories)
        }
    }

    private fun buildQuantities(basket: Basket, categories: List<DomainCategory>): DisplayCategoryQuantities {
        return DisplayCategoryQuantities(
            quantityMap = categories
                .fold(hashMapOf<String, Int>()) { accumulated, category ->
                    accumulated.apply {
                        val productQuantity = basket
                            .basketSummary.products
                            .filter { item -> item.categoryId == category.id }
                            .sumOf { item -> if (item.quantity > 0) item.quantity else 0 }
                        val dealQuantity = basket
                            .basketSummary.deals
                            .filter { deal -> deal.categoryId == category.id }
                            .sumOf { deal -> if (deal.quantity > 0) deal.quantity else 0 }
                        // For example, two products of 1 and 2 plus a deal of 1 in category "a"
                        // store 4. A repeated category id recomputes and overwrites the same
                        // value.
                        put(category.id, productQuantity + dealQuantity)
                    }
                }
        )
    }
}
