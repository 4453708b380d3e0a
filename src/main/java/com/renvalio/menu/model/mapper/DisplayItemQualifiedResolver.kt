package com.renvalio.menu.model.mapper

import com.renvalio.menu.model.DisplayItemSelectorDealVariation
import com.renvalio.menu.model.DisplayItemSelectorItem
import com.renvalio.menu.model.DisplayItemSelectorModifierGroup
import com.renvalio.menu.model.DisplayItemSelectorVariation
import com.renvalio.menu.model.isAnyVariationQualified
import com.renvalio.menu.model.isSelectedOrHidden

import javax.inject.Inject

/**
 * Determines whether a [DisplayItemSelectorItem] has a valid configuration
 * and identifies the position of the first invalid selection group.
 *
 * Simple items (not [DisplayItemSelectorItem.isComplex]) are always considered
 * qualified. For complex items, at least one selected or hidden variation must
 * have all its selection groups satisfied according to their rules:
 * - Deal groups with more than one choice require the total quantity to match
 *   the required number of choices.
 * - Other deal groups require at least one selected deal variation whose
 *   modifier groups are all satisfied.
 * - Modifier groups require their minimum choices to be met.
 */
class DisplayItemQualifiedResolver @Inject constructor() {

    /**
     * Returns the list position of the first deal group or modifier group
     * with an error for a deal [item].
     *
     * Returns `1` when no variation is qualified, when a deal group has no
     * selected deal variation, or when no group with an error is found.
     */
    private fun findDealErrorPosition(item: DisplayItemSelectorItem): Int {
        // An item with no qualified variation points back to position 1 instead of scanning its
        // groups.
        if (!item.isAnyVariationQualified()) return 1

        // `first` throws NoSuchElementException when no variation is selected or hidden.
        val selectedVariation = item.variations.first { it.isSelectedOrHidden }
        // With several variations the list has one row per variation plus one more before the
        // groups, so 3 variations start the cursor at 4. A single variation adds no rows.
        val dealVariationSelectorVirtualPositions = if (item.variations.size > 1) {
            item.variations.size + 1
        } else {
            0
        }
        var position = dealVariationSelectorVirtualPositions
        for (group in selectedVariation.dealGroups) {
            // Each deal group takes one row, counted before its error check, so an error points at
            // the group's own row. For example, the first group of a 3-variation item is at 5.
            position++
            if (group.hasError) return position
            // Multi-choice groups show each variation as a row; these rows are skipped only after
            // the error check above.
            if (group.variations.size > 1) {
                position += group.variations.size
            }
            // A group with nothing selected stops the scan and falls back to position 1.
            val dealVariation = group.variations.firstOrNull { it.quantity > 0 } ?: return 1
            // The cursor carries on through the selected deal variation's modifier groups. For
            // example, from 7 a displayable group with 3 modifiers and no error moves it to 11.
            val result = scanDealVariation(position, dealVariation)
            position = result.first
            if (result.second) return position
        }
        // Finding no group with an error also gives 1, the same as the early exits.
        return 1
    }

    /**
     * Returns the list position of the first required modifier group with an
     * error for a non-deal [item].
     *
     * Returns `1` when no variation is qualified and `0` when no required
     * modifier group has an error.
     */
    private fun findModifierErrorPosition(item: DisplayItemSelectorItem): Int {
        if (!item.isAnyVariationQualified()) return 1

        val selectedVariation = item.variations.first { it.isSelectedOrHidden }
        // Unlike the deal path, a single variation starts at 1, and the first required group sits
        // at the start offset itself rather than one past it.
        val virtualVariationSelectorPositions = if (item.variations.size > 1) {
            item.variations.size + 1
        } else {
            1
        }
        // Only required groups (minChoices > 0) take part in the position count.
        val filtered = selectedVariation.modifierGroups.filter { it.minChoices > 0 }
        val groupIndex = filtered.indexOfFirst { it.hasError }
        if (groupIndex == -1) return 0
        if (groupIndex == 0) return virtualVariationSelectorPositions
        val preceding = filtered.subList(0, groupIndex)
        val offset = preceding.sumOf { it.modifiers.size }
        // Each preceding required group spans one row plus one per modifier. For example, with 2
        // variations (start 3), preceding groups of 2 and 4 modifiers and the error at index 2,
        // the result is 3 + 6 + 2 = 11.
        return virtualVariationSelectorPositions + offset + groupIndex
    }

    /**
     * Advances [currentPosition] over the modifier groups of [dealVariation]
     * until a group with an error is found.
     *
     * Each group adds one position when the deal variation is displayable,
     * and groups without an error add one position per modifier.
     *
     * @return [Pair] of (next position cursor, has error flag)
     */
    private fun scanDealVariation(
        currentPosition: Int,
        dealVariation: DisplayItemSelectorDealVariation,
    ): Pair<Int, Boolean> {
        var position = currentPosition
        for (modifierGroup in dealVariation.modifierGroups) {
            // isDisplayable belongs to the deal variation, so it adds a row for every modifier
            // group or for none. Modifier rows are counted either way.
            if (dealVariation.isDisplayable) {
                position++
            }
            // On error the cursor is returned without adding the group's modifier rows.
            if (modifierGroup.hasError) return position to true
            position += modifierGroup.modifiers.size
        }
        return position to false
    }

    /**
     * Returns whether every deal group in [variation] is satisfied.
     *
     * @return `true` when all group checks pass; `false` when any group has
     *   an unmet constraint
     */
    private fun areDealGroupsSatisfied(variation: DisplayItemSelectorVariation): Boolean {
        for (group in variation.dealGroups) {
            // Multi-choice groups need the quantities to add up exactly: with 3 choices,
            // quantities 2 and 1 pass, while 2 and 2 fail. Their modifier groups are not checked.
            val groupSatisfied = if (group.numberOfChoices > 1) {
                group.variations.sumOf { it.quantity } == group.numberOfChoices
            } else {
                // Other groups need one variation that is selected and whose own modifier groups
                // are satisfied, so a group with no variations fails.
                group.variations.any { dealVariation ->
                    dealVariation.quantity > 0 &&
                        areModifierGroupsSatisfied(dealVariation.modifierGroups)
                }
            }
            if (!groupSatisfied) return false
        }
        return true
    }

    /**
     * Returns whether all selection groups within [variation] are satisfied.
     *
     * Deal groups are checked when present, otherwise the modifier groups.
     */
    private fun areSelectionsSatisfied(variation: DisplayItemSelectorVariation): Boolean =
        if (variation.dealGroups.isEmpty()) {
            areModifierGroupsSatisfied(variation.modifierGroups)
        } else {
            // When deal groups exist, the variation's own modifier groups are not checked.
            areDealGroupsSatisfied(variation)
        }

    private fun areModifierGroupsSatisfied(
        modifierGroups: List<DisplayItemSelectorModifierGroup>,
    ): Boolean {
        // Groups with minChoices 0 never fail. Only a lower bound is enforced, so quantities
        // summing above minChoices still pass.
        val filteredGroups = modifierGroups.filter { it.minChoices != 0 }
        return filteredGroups.isEmpty() || filteredGroups.all { group ->
            group.modifiers.sumOf { it.quantity } >= group.minChoices
        }
    }

    /**
     * Returns whether [variation] has no selection groups of any kind.
     *
     * @return `true` when both deal groups and modifier groups are empty
     */
    private fun hasNoOptions(variation: DisplayItemSelectorVariation): Boolean =
        variation.modifierGroups.isNullOrEmpty() && variation.dealGroups.isNullOrEmpty()

    /**
     * Returns whether the configuration of [variation] is complete.
     *
     * Complete means:
     * - The variation has no deal groups and no modifier groups (nothing to
     *   configure), OR
     * - Selections are satisfied according to the variation's group rules.
     */
    private fun isVariationComplete(variation: DisplayItemSelectorVariation): Boolean =
        hasNoOptions(variation) || areSelectionsSatisfied(variation)

    /**
     * Returns the list position of the first selection group with an error
     * in [item].
     *
     * - Deal items delegate to [findDealErrorPosition].
     * - Non-deal items delegate to [findModifierErrorPosition].
     */
    fun findFirstErrorPosition(item: DisplayItemSelectorItem): Int = if (item.isDeal) {
        findDealErrorPosition(item)
    } else {
        findModifierErrorPosition(item)
    }

    /**
     * Returns the logical inverse of [isQualified].
     */
    fun isNotQualified(item: DisplayItemSelectorItem): Boolean =
        !isQualified(item)

    /**
     * Returns whether [item] has a valid configuration.
     *
     * For simple items the result is always `true`. For complex items at
     * least one selected or hidden variation must be complete.
     *
     * @return `true` when a valid configuration exists; `false` when the
     *   item requires further user input
     */
    fun isQualified(item: DisplayItemSelectorItem): Boolean {
        // Simple items skip all variation checks.
        if (!item.isComplex) return true
        // The item needs a variation that is both selected or hidden and complete, so with none
        // selected it is not qualified.
        return item.variations.any { it.isSelectedOrHidden && isVariationComplete(it) }
    }
}
