/*
 * Applies taps on an item's variations, deal variations and modifiers to an immutable
 * DisplayItemSelectorItem, returning a rebuilt copy paired with an optional error string. The
 * public handlers send each tap to applyVariationSelection, applyDealVariationChange or
 * applyModifierChange, which rebuild the item through nested map and copy calls. Along the way
 * they recompute group and per-choice quantities and log an analytics event through EventLogger
 * for each choice added or removed. The error is carried through the map lambdas in a local var,
 * so a later error can replace an earlier one, but a set error is never reset to null.
 * handleHighlightMandatorySelections separately marks groups that are not yet qualified.
 */
package com.renvalio.menu.viewmodel

import com.renvalio.analytics.EventLogger
import com.renvalio.menu.analytics.itemExtraAdded
import com.renvalio.menu.analytics.itemExtraInDealAdded
import com.renvalio.menu.analytics.itemExtraInDealRemoved
import com.renvalio.menu.analytics.itemExtraRemoved
import com.renvalio.menu.analytics.preferenceInDealSelected
import com.renvalio.menu.analytics.preferenceSelected
import com.renvalio.menu.analytics.variationInDealSelected
import com.renvalio.menu.analytics.variationSelected
import com.renvalio.menu.model.DisplayItemSelector
import com.renvalio.menu.model.DisplayItemSelectorDealGroup
import com.renvalio.menu.model.DisplayItemSelectorDealVariation
import com.renvalio.menu.model.DisplayItemSelectorItem
import com.renvalio.menu.model.DisplayItemSelectorModifier
import com.renvalio.menu.model.DisplayItemSelectorModifierGroup
import com.renvalio.menu.model.DisplayItemSelectorVariation
import com.renvalio.menu.model.isAnyVariationQualified
import com.renvalio.menu.model.isQualified
import com.renvalio.menu.model.isSelectedOrHidden
import com.renvalio.menu.model.isVariationQualified
import javax.inject.Inject

/**
 * Holds no state between calls apart from the injected logger, so every result depends only on the
 * arguments passed in.
 */
class DisplayItemSelectorItemStateHandler @Inject constructor(private val eventLogger: EventLogger) {

    /**
     * Returns the deal group's new count of chosen slots. A single-choice group always reports 1,
     * even on a decrease. For example, with numberOfChoices 3 and quantity 2, an increase gives 3,
     * a further increase stays at 3, and a decrease gives 1. A decrease subtracts one whatever the
     * current count.
     */
    private fun computeDealGroupQuantity(
        shouldDecrease: Boolean,
        dealGroup: DisplayItemSelectorDealGroup
    ): Int {
        return when {
            dealGroup.numberOfChoices == 1 -> 1
            dealGroup.numberOfChoices > 1 && dealGroup.quantity < dealGroup.numberOfChoices && !shouldDecrease ->
                dealGroup.quantity + 1
            dealGroup.numberOfChoices > 1 && shouldDecrease -> dealGroup.quantity - 1
            else -> dealGroup.quantity
        }
    }

    private fun computeDealVariationQuantity(
        shouldDecrease: Boolean,
        dealGroup: DisplayItemSelectorDealGroup,
        selectedVariation: DisplayItemSelector.DealVariation
    ): Int {
        return when {
            // A deal variation already at its own maxChoices is not added again by
            // updateVariationInDeal, so an increase must not move the group count either.
            selectedVariation.quantity == selectedVariation.maxChoices && !shouldDecrease -> dealGroup.quantity
            else -> computeDealGroupQuantity(shouldDecrease, dealGroup)
        }
    }

    private fun computeDealModifierQuantity(
        shouldDecrease: Boolean,
        dealGroup: DisplayItemSelectorDealGroup,
        selectedModifier: DisplayItemSelector.Modifier
    ): Int {
        return when {
            // As in the variation case, a modifier at its own maxChoices is not added again, so an
            // increase leaves the deal group count as it is.
            selectedModifier.quantity == selectedModifier.maxChoices && !shouldDecrease -> dealGroup.quantity
            else -> computeDealGroupQuantity(shouldDecrease, dealGroup)
        }
    }

    /**
     * Returns the modifier group's new count. Unlike the deal group version, maxChoices 1 maps to
     * 1 only on an increase; a decrease in a single-choice group falls through to else and keeps
     * the count. For example, with maxChoices 4 and quantity 2, an increase gives 3 and a decrease
     * gives 1.
     */
    private fun computeModifierGroupQuantity(
        shouldDecrease: Boolean,
        group: DisplayItemSelectorModifierGroup,
        modifier: DisplayItemSelector.Modifier
    ): Int {
        return when {
            modifier.quantity == modifier.maxChoices && !shouldDecrease -> group.quantity
            group.maxChoices == 1 && !shouldDecrease -> 1
            group.maxChoices > 1 && group.quantity < group.maxChoices && !shouldDecrease -> group.quantity + 1
            group.maxChoices > 1 && shouldDecrease -> group.quantity - 1
            else -> group.quantity
        }
    }

    /**
     * Recomputes hasError only for modifier groups of deal variations that are currently chosen
     * (quantity above zero); groups of unchosen deal variations keep whatever flag they had.
     */
    private fun DisplayItemSelectorDealGroup.updateDealVariationModifierGroups(): DisplayItemSelectorDealGroup =
        copy(
            variations = variations.map { dealVariation ->
                dealVariation.copy(
                    modifierGroups = dealVariation.modifierGroups.map { modifierGroup ->
                        if (dealVariation.quantity > 0) modifierGroup.copy(hasError = !modifierGroup.isQualified()) else modifierGroup
                    }
                )
            }
        )

    /**
     * Flags only the first deal group that fails isVariationQualified. Groups before it get their
     * chosen deal variations' modifier groups rechecked, and every group after it is returned
     * untouched, so one error is highlighted at a time.
     */
    private fun List<DisplayItemSelectorDealGroup>.markUnqualifiedDealGroups(): List<DisplayItemSelectorDealGroup> {
        var errorFound = false
        return map { dealGroup ->
            dealGroup.takeIf { !errorFound }?.run {
                when {
                    isVariationQualified() -> updateDealVariationModifierGroups()
                    else -> {
                        errorFound = true
                        copy(hasError = true)
                    }
                }
            } ?: dealGroup
        }
    }

    /**
     * The guard order matters: offline is tested first, so an offline modifier always reports
     * SELECTION_IS_OFFLINE even when it is auto-selected or already full.
     */
    private fun applyModifierChange(
        clickedModifier: DisplayItemSelector.Modifier,
        item: DisplayItemSelectorItem,
        decrease: Boolean
    ): Pair<DisplayItemSelectorItem, String?> {
        return when {
            clickedModifier.isOffline -> {
                item to SELECTION_IS_OFFLINE
            }
            // Tapping an already chosen single-choice modifier again is a no-op with no error, so
            // it cannot be toggled off by a plain tap.
            decrease.not() &&
                    clickedModifier.quantity == clickedModifier.maxChoices &&
                    clickedModifier.maxChoices == 1 -> {
                item to null
            }
            // Auto-selected modifiers ignore both increases and decreases.
            clickedModifier.isAutoSelected -> {
                item to null
            }
            else -> {
                var quantityError: String? = null
                val newVariations = item.variations.map { variation ->
                    when {
                        // Both the selected variation and any non-displayable variation get the
                        // modifier change; the other variations are left untouched.
                        variation.isSelected || variation.isDisplayable.not() -> {
                            // Every modifier group is passed through, but
                            // updateModifierGroupSelection changes only the one whose id equals
                            // clickedModifier.groupId.
                            val newModifierGroups = variation.modifierGroups.map { modifierGroup ->
                                val result = updateModifierGroupSelection(
                                    item.id,
                                    modifierGroup,
                                    clickedModifier,
                                    decrease,
                                    quantityError
                                )
                                // Feeds the error forward so the next group starts from it rather
                                // than from null.
                                quantityError = result.second
                                result.first
                            }
                            val newDealGroups =
                                variation.dealGroups.map { group ->
                                    when (group.id) {
                                        // Only the deal group named by the clicked modifier's
                                        // dealGroupId has its count and nested modifier groups
                                        // updated.
                                        clickedModifier.dealGroupId -> {
                                            val quantity =
                                                computeDealModifierQuantity(decrease, group, clickedModifier)
                                            group.copy(
                                                quantity = quantity,
                                                variations = group.variations.map { dealVariation ->
                                                    if (dealVariation.quantity > 0) {
                                                        // Only deal variations that are currently chosen
                                                        // have the modifier applied to their modifier
                                                        // groups.
                                                        dealVariation.copy(
                                                            modifierGroups = dealVariation.modifierGroups.map { dvModifierGroup ->
                                                                val (modifiedGroup, errorCode) = updateModifierGroupSelection(
                                                                    item.id,
                                                                    dvModifierGroup,
                                                                    clickedModifier,
                                                                    decrease,
                                                                    quantityError
                                                                )
                                                                quantityError = errorCode
                                                                modifiedGroup
                                                            }
                                                        )
                                                    } else dealVariation
                                                }
                                            )
                                        }
                                        else -> group
                                    }
                                }
                            variation.copy(modifierGroups = newModifierGroups, dealGroups = newDealGroups)
                        }
                        else -> variation
                    }
                }
                item.copy(variations = newVariations) to quantityError
            }
        }
    }

    /**
     * Returns the group unchanged, with the incoming error passed through, when the group's id
     * differs from modifier.groupId.
     */
    private fun updateModifierGroupSelection(
        itemId: String,
        modifierGroup: DisplayItemSelectorModifierGroup,
        modifier: DisplayItemSelector.Modifier,
        decrease: Boolean,
        modifierErrorPassed: String?
    ): Pair<DisplayItemSelectorModifierGroup, String?> {
        var modifierError = modifierErrorPassed
        return (modifierGroup.takeIf { it.id == modifier.groupId }?.run {
            val quantity =
                computeModifierGroupQuantity(decrease, modifierGroup, modifier)
            // Never raises an error here; it keeps an existing flag only while the new count is
            // still below minChoices. For example, with minChoices 2, going from 1 to 2 clears the
            // flag.
            val hasError =
                modifierGroup.hasError && quantity < modifierGroup.minChoices
            val newModifiers = modifiers.map { existing ->
                if (existing.id == modifier.id) {
                    val newQuantity = when {
                        decrease ->
                        {
                            logModifierRemoved(modifier, itemId)
                            existing.quantity - 1
                        }
                        // In a single-choice group the tapped modifier becomes 1 and the else
                        // branch below zeroes every sibling, giving radio-button behaviour.
                        modifierGroup.maxChoices == 1 -> {
                           logModifierAdded(modifier, modifierGroup, itemId)
                            1
                        }
                        else -> {
                            // Sums the quantities as they were before this tap, across every
                            // modifier in the group.
                            val quantitySelectedForGroup = modifierGroup.modifiers.sumBy { it.quantity }
                            when {
                                // For example, with group maxChoices 3 and modifiers at 2 and 1,
                                // the sum is 3, so the tap is refused with the group error and the
                                // quantity stays.
                                quantitySelectedForGroup == modifierGroup.maxChoices -> {
                                    modifierError = MAX_QUANTITY_IN_GROUP_REACHED
                                    existing.quantity
                                }
                                // Also refuses when the tapped modifier is already at its own
                                // limit. For example, a modifier at 2 of maxChoices 2 in a group
                                // at 2 of 4 gets the item error.
                                quantitySelectedForGroup > modifierGroup.maxChoices || existing.quantity >= existing.maxChoices -> {
                                    modifierError = MAX_QUANTITY_FOR_ITEM_REACHED
                                    existing.quantity
                                }
                                else -> {
                                    logModifierAdded(modifier, modifierGroup, itemId)
                                    existing.quantity + 1
                                }
                            }
                        }
                    }
                    existing.copy(quantity = newQuantity)
                } else {
                    when {
                        modifierGroup.maxChoices == 1 -> {
                            existing.copy(quantity = 0)
                        }
                        else -> {
                            existing
                        }
                    }
                }
            }
            copy(
                quantity = quantity,
                hasError = hasError,
                modifiers = newModifiers
            )
        } ?: modifierGroup) to modifierError
    }

    /**
     * Chooses the in-deal removal event when the modifier belongs to a deal group, and the plain
     * one otherwise.
     */
    private fun logModifierRemoved(modifier: DisplayItemSelector.Modifier, itemId: String) =
        if (modifier.dealGroupId == null) eventLogger.logEvent(itemExtraRemoved(itemId, modifier.id))
        else eventLogger.logEvent(itemExtraInDealRemoved(itemId, modifier.id, modifier.dealGroupId))

    private fun logModifierAdded(modifier: DisplayItemSelector.Modifier, modifierGroup: DisplayItemSelectorModifierGroup, itemId: String) {
        // A group with minChoices above zero is logged as a preference choice; otherwise it is
        // logged as an extra.
        val isSetPreference = modifierGroup.minChoices > 0
        when (isSetPreference){
            true ->
                if (modifier.dealGroupId == null) eventLogger.logEvent(preferenceSelected(itemId, modifier.id))
                else eventLogger.logEvent(preferenceInDealSelected(itemId, modifier.id, modifier.dealGroupId))
            false ->
                if (modifier.dealGroupId == null) eventLogger.logEvent(itemExtraAdded(itemId, modifier.id))
                else eventLogger.logEvent(itemExtraInDealAdded(itemId, modifier.id, modifier.dealGroupId))
        }
    }

    /**
     * Selects the clicked variation exclusively: it is marked selected, every other variation is
     * deselected, and only the clicked one is logged, even when it was already selected.
     */
    private fun applyVariationSelection(
        clickedVariation: DisplayItemSelector.Variation,
        item: DisplayItemSelectorItem
    ): Pair<DisplayItemSelectorItem, String?> {
        return when {
            clickedVariation.isOffline -> {
                item to SELECTION_IS_OFFLINE
            }
            else -> {
                val newVariations = item.variations.map { variation ->
                    when (variation.id) {
                        clickedVariation.id -> {
                            eventLogger.logEvent(variationSelected(item.id, clickedVariation.id))
                            variation.copy(isSelected = true)
                        }
                        else -> variation.copy(isSelected = false)
                    }
                }
                // variationHasChanged compares the basket's product id with the clicked variation.
                // For example, if the basket holds A and A is clicked again, the result is false.
                // Any variation error is cleared, since one variation is now chosen.
                item.copy(
                    variationHasChanged = item.productIdInBasket != clickedVariation.id,
                    variations = newVariations,
                    hasVariationError = false
                ) to null
            }
        }
    }

    private fun applyDealVariationChange(
        clickedDealVariation: DisplayItemSelector.DealVariation,
        item: DisplayItemSelectorItem,
        decrease: Boolean
    ): Pair<DisplayItemSelectorItem, String?> {
        return when {
            clickedDealVariation.isOffline -> {
                item to SELECTION_IS_OFFLINE
            }
            // An increase on a full single-choice or auto-selected deal variation returns the item
            // unchanged with no error.
            decrease.not() && (clickedDealVariation.isFullSingleChoice() || clickedDealVariation.isAutoSelected) -> {
                item to null
            }
            else -> {
                var quantityError: String? = null
                // Unlike the modifier path, every variation of the item is passed through, whether
                // selected or not; only deal groups whose id matches the clicked dealGroupId
                // change.
                val newVariations = item.variations.map { variation ->
                    val (modifiedVariation, errorCode) = updateVariationInDeal(
                        item.id,
                        clickedDealVariation,
                        variation,
                        decrease,
                        quantityError
                    )
                    quantityError = errorCode
                    modifiedVariation
                }
                item.copy(
                    variations = newVariations
                ) to quantityError
            }
        }
    }

    /**
     * Rebuilds one variation's deal groups for a deal variation tap and returns the variation with
     * the error carried forward, or newly set if the tap is refused.
     */
    private fun updateVariationInDeal(
        itemId: String,
        dealVariation: DisplayItemSelector.DealVariation,
        variation: DisplayItemSelectorVariation,
        decrease: Boolean,
        modifierErrorPassed: String?
    ): Pair<DisplayItemSelectorVariation, String?> {
        var quantityError = modifierErrorPassed
        val modifiedDealGroups = variation.dealGroups.map { dealGroup ->
            dealGroup.takeIf { it.id == dealVariation.dealGroupId }?.run {
                val quantity = computeDealVariationQuantity(
                    decrease,
                    dealGroup,
                    dealVariation
                )

                // Keeps an existing error only while the group is still short of numberOfChoices.
                // For example, with numberOfChoices 2, reaching quantity 2 clears it.
                val hasError = dealGroup.hasError && quantity != dealGroup.numberOfChoices

                copy(
                    quantity = quantity,
                    hasError = hasError,
                    variations = variations.map {
                        when (it.id) {
                            dealVariation.id -> {
                                val newQuantity = when {
                                    // A decrease subtracts one from the tapped deal variation
                                    // without logging an event.
                                    decrease -> it.quantity - 1
                                    // In a single-choice group the tapped variation becomes 1 and
                                    // the sibling branch below zeroes the rest.
                                    dealGroup.numberOfChoices == 1 -> {
                                        eventLogger.logEvent(variationInDealSelected(
                                            itemId,
                                            dealVariation.id,
                                            dealVariation.dealGroupId
                                        ))
                                        1
                                    }
                                    else -> {
                                        // Sums the deal variation quantities as they were before
                                        // this tap.
                                        val quantityForGroup = dealGroup.variations.sumBy { it.quantity }

                                        when {
                                            // For example, with numberOfChoices 3: a sum of 3
                                            // gives the group error, and a sum of 2 with this
                                            // variation at its maxChoices of 1 gives the item
                                            // error. A sum above numberOfChoices also reports the
                                            // item error, because only exact equality picks the
                                            // group error.
                                            quantityForGroup >= dealGroup.numberOfChoices || it.quantity >= it.maxChoices -> {
                                                quantityError = when {
                                                    quantityForGroup == dealGroup.numberOfChoices -> MAX_QUANTITY_IN_GROUP_REACHED
                                                    else -> MAX_QUANTITY_FOR_ITEM_REACHED
                                                }
                                                it.quantity
                                            }
                                            else -> {
                                                eventLogger.logEvent(variationInDealSelected(
                                                    itemId,
                                                    dealVariation.id,
                                                    dealVariation.dealGroupId
                                                ))

                                                it.quantity + 1
                                            }
                                        }
                                    }
                                }
                                 it.copy(quantity = newQuantity)
                            }
                            else -> when (dealGroup.numberOfChoices) {
                                1 -> it.copy(quantity = 0)
                                else -> it
                            }
                        }
                    }
                )
            } ?: dealGroup
        }
        return variation.copy(dealGroups = modifiedDealGroups) to quantityError
    }

    /**
     * Sets hasVariationError when isAnyVariationQualified is false. In selected or hidden
     * variations, each modifier group's hasError is set or cleared from isQualified, and deal
     * groups are flagged by markUnqualifiedDealGroups. Other variations are left as they are.
     */
    fun handleHighlightMandatorySelections(item: DisplayItemSelectorItem): DisplayItemSelectorItem {
        val hasError = item.isAnyVariationQualified().not()
        return item.copy(
            variations = item.variations.map { variation ->
                variation.copy(
                    modifierGroups = variation.modifierGroups.map {
                        when {
                            variation.isSelectedOrHidden() -> it.copy(hasError = !it.isQualified())
                            else -> it
                        }
                    },
                    dealGroups = when {
                        variation.isSelectedOrHidden() -> variation.dealGroups.markUnqualifiedDealGroups()
                        else -> variation.dealGroups
                    }
                )
            },
            hasVariationError = hasError
        )
    }

    /**
     * Decrease entry point for deal variations; there is none for plain variations because
     * selecting one always replaces the previous selection.
     */
    fun handleDealVariationDecrease(
        complexItem: DisplayItemSelector.DealVariation,
        item: DisplayItemSelectorItem
    ): Pair<DisplayItemSelectorItem, String?> {
        return applyDealVariationChange(complexItem, item, true)
    }

    fun handleModifierDecrease(
        complexItem: DisplayItemSelector.Modifier,
        item: DisplayItemSelectorItem
    ): Pair<DisplayItemSelectorItem, String?> {
        return applyModifierChange(complexItem, item, true)
    }

    /**
     * Every tap is treated as an increase. Any selector kind other than the three handled returns
     * the item unchanged with no error.
     */
    fun handleItemSelected(
        complexItem: DisplayItemSelector,
        item: DisplayItemSelectorItem
    ): Pair<DisplayItemSelectorItem, String?> {
        return when (complexItem) {
            is DisplayItemSelector.Variation -> applyVariationSelection(
                complexItem,
                item
            )
            is DisplayItemSelector.DealVariation -> applyDealVariationChange(
                complexItem,
                item,
                false
            )
            is DisplayItemSelector.Modifier -> applyModifierChange(
                complexItem,
                item,
                false
            )
            else -> item to null
        }
    }

    /**
     * Replaces the item quantity as given, with no range check here.
     */
    fun handleQuantityChange(
        quantity: Int,
        item: DisplayItemSelectorItem
    ): DisplayItemSelectorItem {
        return item.copy(quantity = quantity)
    }

    /**
     * These strings are the error values returned as the second element of each handler's Pair.
     */
    companion object {
        const val MAX_QUANTITY_FOR_ITEM_REACHED = "item quantity reached"
        const val MAX_QUANTITY_IN_GROUP_REACHED = "group quantity reached"
        const val SELECTION_IS_OFFLINE = "selection is offline"
    }
}

/**
 * True only for a deal variation limited to one choice that is already chosen, which makes a
 * further increase a no-op.
 */
private fun DisplayItemSelector.DealVariation.isFullSingleChoice(): Boolean {
    return quantity == maxChoices && maxChoices == 1
}
