package com.renvalio.menu.model.mapper

import com.renvalio.menu.model.DisplayItemSelectorButton
import com.renvalio.menu.model.DisplayItemSelectorDealGroup
import com.renvalio.menu.model.DisplayItemSelectorDealVariation
import com.renvalio.menu.model.DisplayItemSelectorItem
import com.renvalio.menu.model.DisplayItemSelectorModifierGroup
import com.renvalio.menu.model.DisplayItemSelectorVariation
import com.renvalio.menu.model.isSelectedOrHidden

import javax.inject.Inject

/**
 * Maps a [DisplayItemSelectorItem] to a [DisplayItemSelectorButton].
 *
 * For simple items the price is `price × quantity`. For complex items the
 * first selected or hidden variation's [DisplayItemSelectorVariation.basePrice]
 * plus either its deal group prices (when
 * [DisplayItemSelectorVariation.dealGroups] is non-empty) or its active
 * modifier prices is multiplied by the item quantity.
 *
 * Delegates validation to [DisplayItemQualifiedResolver].
 *
 * @property qualifiedResolver resolver for item qualification checks
 */
class DisplayItemSelectorButtonMapper @Inject constructor(
    private val qualifiedResolver: DisplayItemQualifiedResolver,
) {

    private fun calculateItemPrice(item: DisplayItemSelectorItem): Double {
        // Simple items ignore variations. For example, price 4.5 × quantity 2 = 9.0.
        if (!item.isComplex) return item.price * item.quantity
        // Only the first selected or hidden variation is priced, and with none the price is 0.0.
        return item.variations.firstOrNull { it.isSelectedOrHidden }?.let { selectedVariation ->
            if (selectedVariation.dealGroups.isEmpty()) {
                // Without deal groups the price is the base price plus active modifiers, then ×
                // item quantity.
                calculateVariationPrice(selectedVariation) * item.quantity
            } else {
                // With deal groups the variation's own modifier groups are not priced. For
                // example, base 10.0 and one single-choice group whose selected variation adds 1.5
                // with a 0.5 modifier at quantity 2 give (10.0 + 1.5 + 1.0) × item quantity 2 =
                // 25.0.
                calculateComplexVariationPrice(selectedVariation) * item.quantity
            }
        } ?: 0.0
    }

    /**
     * Calculates the price of a deal variation by summing the base price with
     * the price contributions of all its deal groups.
     *
     * @param item the variation selected by the user
     * @return sum of base price and deal group prices
     */
    private fun calculateComplexVariationPrice(item: DisplayItemSelectorVariation): Double =
        item.basePrice + sumDealGroupPrices(item.dealGroups)

    /**
     * An empty list sums to 0.0, leaving the base price unchanged.
     */
    private fun sumDealGroupPrices(dealGroups: List<DisplayItemSelectorDealGroup>): Double =
        dealGroups.sumOf { dealGroup -> calculateDealGroupPrice(dealGroup) }

    /**
     * Calculates the total price of a selected deal variation by summing the
     * deal variation's addition price with all active modifier prices in its
     * modifier groups.
     *
     * @param variation the selected deal variation
     * @return sum of deal variation addition price and active modifier costs
     */
    private fun calculateDealVariationPrice(variation: DisplayItemSelectorDealVariation): Double =
        variation.additionPrice + sumModifierGroupPrices(variation.modifierGroups)

    /**
     * Calculates the total price contribution of a single deal group.
     *
     * - Groups with more than one choice sum `quantity × additionPrice` for
     *   each variation.
     * - Other groups compute the price of the first variation with
     *   quantity > 0.
     * - Groups with no such variation contribute zero.
     *
     * @param dealGroup the group whose contribution to calculate
     * @return the total price from this group's selections
     */
    private fun calculateDealGroupPrice(dealGroup: DisplayItemSelectorDealGroup): Double =
        if (dealGroup.numberOfChoices > 1) {
            // Each variation counts per unit and its modifier groups are not priced. For example,
            // 2 × 1.0 + 1 × 0.5 = 2.5.
            dealGroup.variations.sumOf { it.quantity * it.additionPrice }
        } else {
            // Only the first selected variation counts, and only once whatever its quantity. Later
            // selected variations add nothing.
            dealGroup.variations.firstOrNull { it.quantity > 0 }?.let {
                calculateDealVariationPrice(it)
            } ?: 0.0
        }

    /**
     * Sums the cost contribution of all active modifiers across the modifier
     * groups.
     *
     * Each active modifier (quantity > 0) contributes `price × quantity`.
     * Modifiers with quantity == 0 contribute nothing.
     *
     * @param modifierGroups the modifier groups to sum
     * @return total modifier cost
     */
    private fun sumModifierGroupPrices(
        modifierGroups: List<DisplayItemSelectorModifierGroup>,
    ): Double = modifierGroups.sumOf { group ->
        group.modifiers
            .filter { it.quantity > 0 }
            .sumOf { it.additionalPrice * it.quantity }
    }

    /**
     * Calculates the price of a variation without deal groups by summing the
     * base price with all active modifier prices.
     *
     * @param item the variation to calculate
     * @return sum of base price and active modifier prices
     */
    private fun calculateVariationPrice(item: DisplayItemSelectorVariation): Double =
        item.basePrice + sumModifierGroupPrices(item.modifierGroups)

    /**
     * Maps [item] to a [DisplayItemSelectorButton].
     *
     * @param item the display item for the selector dialog
     * @param isEdited whether the item is being edited
     * @return the mapped button with computed price, qualification state, cart
     *   presence, edit mode, and complexity
     */
    fun map(
        item: DisplayItemSelectorItem,
        isEdited: Boolean,
    ): DisplayItemSelectorButton = DisplayItemSelectorButton(
        totalPrice = calculateItemPrice(item),
        isQualified = qualifiedResolver.isQualified(item),
        isInEditMode = item.basketProductIds.isNotEmpty(),
        isEdited = isEdited,
        isComplex = item.isComplex,
    )
}
