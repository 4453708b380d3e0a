/*
 * Turns basket API products and deals into flat lists of detail lines for display, each with a
 * label, a quantity and a MANDATORY or OPTIONAL style. A product contributes its variation and
 * then its modifiers. A deal contributes its own variation, then for each product in each deal
 * group a product line followed by that product's modifiers. The class keeps no state.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.basketapi.network.model.response.Deal
import com.renvalio.basketapi.network.model.response.DealProduct
import com.renvalio.basketapi.network.model.response.Product
import com.renvalio.menu.model.DisplayBasketItemDetail
import javax.inject.Inject

class DisplayBasketItemDetailsMapper @Inject constructor() {

    fun mapProductDetails(item: Product): List<DisplayBasketItemDetail> {
        // Returns early when there is neither a variation nor any modifier group. A modifier group
        // list that is present but empty counts as none.
        if (item.variation.isNullOrEmpty() && item.modifierGroups.isNullOrEmpty()) return emptyList()

        val list = mutableListOf<DisplayBasketItemDetail>()
        if (!item.variation.isNullOrEmpty()) {
            list += DisplayBasketItemDetail(
                label = item.variation!!,
                quantity = 1,
                style = DisplayBasketItemDetail.Style.MANDATORY
            )
        }
        // Modifiers are listed in group order. A group whose minimumChoices is 0 marks its
        // modifiers OPTIONAL, and any other value, such as 1, marks them MANDATORY.
        item.modifierGroups?.forEach { modifierGroup ->
            modifierGroup.modifiers.forEach { modifier ->
                list += DisplayBasketItemDetail(
                    label = modifier.name,
                    quantity = modifier.quantity,
                    style = if (modifierGroup.minimumChoices == 0)
                        DisplayBasketItemDetail.Style.OPTIONAL else DisplayBasketItemDetail.Style.MANDATORY,
                )
            }
        }
        return list
    }

    /**
     * The deal's variation line comes first, followed by product details group by group in list
     * order. A deal with no variation and no groups gives an empty list.
     */
    fun mapDealDetails(deal: Deal): List<DisplayBasketItemDetail> =
        mapVariationDetail(deal.variation) + deal.dealGroups
            .flatMap { dealGroup -> dealGroup.products }
            .map { dealProduct -> mapDealProductDetails(dealProduct) }
            .flatten()

    /**
     * A null or empty variation gives no line at all. Otherwise the result is one MANDATORY line
     * with quantity 1.
     */
    private fun mapVariationDetail(variation: String?): List<DisplayBasketItemDetail> {
        if (variation.isNullOrEmpty()) return emptyList()

        return listOf(
            DisplayBasketItemDetail(
                label = variation,
                quantity = 1,
                style = DisplayBasketItemDetail.Style.MANDATORY
            )
        )
    }

    private fun mapDealProductDetails(item: DealProduct): List<DisplayBasketItemDetail> {
        val list = mutableListOf<DisplayBasketItemDetail>()
        // A product with an empty name gets no line of its own, but its modifiers are still listed
        // below. A variation is appended after a space, so "Burger" with "Large" reads "Burger
        // Large".
        if (item.name.isNotEmpty()) {
            list += DisplayBasketItemDetail(
                label = if (item.variation.isNullOrEmpty()) item.name else "${item.name} ${item.variation}",
                quantity = item.quantity,
                style = DisplayBasketItemDetail.Style.MANDATORY
            )
        }
        item.modifierGroups?.forEach { modifierGroup ->
            modifierGroup.modifiers.forEach { modifier ->
                list += DisplayBasketItemDetail(
                    label = modifier.name,
                    quantity = modifier.quantity,
                    style = if (modifierGroup.minimumChoices == 0)
                        DisplayBasketItemDetail.Style.OPTIONAL else DisplayBasketItemDetail.Style.MANDATORY,
                )
            }
        }
        return list
    }
}
