/*
 * Turns an item and its offers into the flat, ordered list of selector rows that a screen renders.
 * Simple items get a header row, a quantity row and a remove row. Complex items get a header, then
 * variation rows, then the modifier groups of the selected variation (or the first one), then deal
 * groups with their own variations and modifiers, each group opened by a header row. An injected
 * resolver decides whether the item is qualified, which chooses between a closing quantity row and
 * a missing-item reminder. Each row carries a stableId, either a fixed constant or the hash of ids
 * joined by spaces.
 */
package com.renvalio.menu.model.mapper

import com.renvalio.menu.model.DisplayItemSelector
import com.renvalio.menu.model.DisplayItemSelectorDealGroup
import com.renvalio.menu.model.DisplayItemSelectorDealVariation
import com.renvalio.menu.model.DisplayItemSelectorItem
import com.renvalio.menu.model.DisplayItemSelectorModifier
import com.renvalio.menu.model.DisplayItemSelectorModifierGroup
import com.renvalio.menu.model.DisplayItemSelectorOffers
import com.renvalio.menu.model.DisplayItemSelectorVariation
import com.renvalio.menu.model.isSelectedOrHidden
import com.renvalio.menu.model.isVariationQualified

import javax.inject.Inject

/**
 * Has no mutable state, so one instance can map any number of items. Its only dependency is the
 * resolver used at the end of the complex path.
 */
public class DisplayItemSelectorMapper @Inject constructor(private val isQualifiedResolver: DisplayItemQualifiedResolver) {

    /**
     * Chooses the path from item.isComplex alone. The rows come back in display order, so callers
     * should not re-sort them.
     */
    public fun map(
        item: DisplayItemSelectorItem,
        displayItemOffers: DisplayItemSelectorOffers
    ): List<DisplayItemSelector> {
        return if (item.isComplex) {
            buildComplexItemSelectors(item, displayItemOffers)
        } else createSimpleItemSelectors(item, displayItemOffers)
    }

    private fun hasDisplayableVariation(variations: List<DisplayItemSelectorVariation>) = variations.any { it.isDisplayable }
    private fun hasDisplayableDealVariation(variations: List<DisplayItemSelectorDealVariation>) = variations.any { it.isDisplayable }
    /**
     * Returns the first selected variation, or null if none is selected. Callers fall back to
     * index 0 on null, so they expect the list to be non-empty.
     */
    private fun findSelectedVariation(variations: List<DisplayItemSelectorVariation>) = variations.firstOrNull { it.isSelected }

    private fun createSimpleItemSelectors(
        item: DisplayItemSelectorItem,
        displayItemOffers: DisplayItemSelectorOffers
    ): List<DisplayItemSelector> {

        // Keeps the order header, quantity, remove. A simple item never gets variation or modifier
        // rows, even if its variations list has data.
        return mutableListOf<DisplayItemSelector>().apply {
            add(createHeader(item, displayItemOffers))
            add(createQuantityModifier(item))
            add(createRemoveItem(item))
        }
    }

    private fun createHeader(item: DisplayItemSelectorItem, displayItemOffers: DisplayItemSelectorOffers) =
        DisplayItemSelector.Header(
            displayItemOffers = displayItemOffers,
            name = item.name,
            description = item.description,
            labels = item.labels,
            basePrice = item.price,
            hasVariablePrice = item.hasVariablePrice,
            restaurantId = item.restaurantId,
            images = item.images,
            isComplex = item.isComplex,
            stableId = 1L
        )

    private fun createQuantityModifier(item: DisplayItemSelectorItem) =
        DisplayItemSelector.QuantityModifier(
            quantity = item.quantity,
            isComplexItemInBasket = item.isComplex && item.basketProductIds.isNotEmpty(),
            stableId = 2L
        )

    private fun createRemoveItem(item: DisplayItemSelectorItem) =
        DisplayItemSelector.RemoveItem(
            isEditing = item.basketProductIds.isNotEmpty(),
            stableId = 4L
        )

    private fun buildComplexItemSelectors(
        item: DisplayItemSelectorItem,
        displayItemOffers: DisplayItemSelectorOffers
    ): List<DisplayItemSelector> {
        val items = mutableListOf<DisplayItemSelector>()

        items.add(createHeader(item, displayItemOffers))

        val selectedVariation = findSelectedVariation(item.variations)

        // If any variation is displayable, the variation picker comes first. Modifiers and deal
        // groups stay hidden until some variation is selected or hidden. If none is displayable,
        // the picker is skipped and both sections are shown at once.
        if (hasDisplayableVariation(item.variations)) {
            items.add(createVariationHeader(selectedVariation, item.hasVariationError))
            items.addAll(createVariations(item.variations, item.hasVariationError))

            if (item.variations.any { it.isSelectedOrHidden() }) {
                items.addAll(createVariationModifierSelectors(item.variations))
                items.addAll(createDealGroupSelectors(item))
            }
        } else {
            items.addAll(createVariationModifierSelectors(item.variations))
            items.addAll(createDealGroupSelectors(item))
        }

        // The reminder needs more than one VariationHeader or ModifierHeader. The top Header is
        // not counted, so a single unqualified group adds no reminder.
        if (isQualifiedResolver.isQualified(item)) {
            items.add(createQuantityModifier(item))
        } else if (items.hasMultipleHeaders()) {
            items.add(createMissingItemReminder())
        }

        return items
    }

    private fun createVariationHeader(
        selectedVariation: DisplayItemSelectorVariation?,
        hasVariationError: Boolean
    ) =
        DisplayItemSelector.VariationHeader(
            name = "",
            price = 0.0,
            numberOfChoices = 1,
            quantity = if (selectedVariation?.isSelected == true) 1 else 0,
            isComplete = selectedVariation?.isSelected ?: false,
            isAutoSelected = false,
            showErrorPrompt = hasVariationError,
            stableId = 5
        )

    private fun createVariations(
        variations: List<DisplayItemSelectorVariation>,
        hasVariationError: Boolean
    ): List<DisplayItemSelector.Variation> {
        return variations.mapIndexed { index, variation ->
            DisplayItemSelector.Variation(
                id = variation.id,
                name = variation.name,
                price = variation.basePrice,
                isSelected = variation.isSelected,
                isOffline = variation.isOffline,
                showErrorPrompt = index == variations.lastIndex && hasVariationError,
                stableId = variation.id.hashCode().toLong()
            )
        }
    }

    private fun createVariationModifierSelectors(
        variations: List<DisplayItemSelectorVariation>,
        dealGroupId: String? = null,
        optionalSurtitle: String = ""
    ): List<DisplayItemSelector> {
        val selectedVariation = findSelectedVariation(variations)
        // Uses the modifier groups of the selected variation. With no selection it uses the groups
        // of the first variation, and an empty list would make index 0 throw.
        val modifierGroups = selectedVariation?.modifierGroups ?: variations[0].modifierGroups

        return modifierGroups
            .flatMap { modifierGroup ->
                buildList<DisplayItemSelector> {

                    add(
                        createModifierHeader(
                            modifierGroup = modifierGroup,
                            optionalSurtitle = optionalSurtitle,
                            dealGroupId = dealGroupId
                        )
                    )

                    // Each group yields its header followed by its modifier rows, so headers and
                    // modifiers are interleaved per group.
                    addAll(createModifiers(modifierGroup, modifierGroup.modifiers, dealGroupId = dealGroupId))
                }
            }
    }

    private fun createDealGroupSelectors(item: DisplayItemSelectorItem) =
        buildList<DisplayItemSelector> {
            val selectedVariation = findSelectedVariation(item.variations)
            // Carries over between deal groups. After a single-choice group resolves, later groups
            // reuse its chosen variation's name as their surtitle.
            var optionalSurtitle = ""

            val dealGroups = selectedVariation?.dealGroups ?: item.variations[0].dealGroups
            for (dealGroup in dealGroups) {
                if (hasDisplayableDealVariation(dealGroup.variations)) {

                    add(createDealGroupHeader(dealGroup))
                    addAll(createDealVariations(dealGroup))

                    // Stops the whole loop at the first displayable deal group that is not
                    // qualified. That group gets no modifier rows, and no later group is emitted,
                    // so the user fills groups in order.
                    if (!dealGroup.isVariationQualified()) break

                    if (dealGroup.numberOfChoices == 1) {
                        // Takes the name of the first variation with a positive quantity. For
                        // example, picking "Cola" in a one-choice drink group sets later surtitles
                        // to "Cola".
                        optionalSurtitle = dealGroup.variations.first { it.quantity > 0 }.name
                    }
                }

                // This runs even for groups with no displayable variation. A group with a single,
                // non-blank variation uses that variation's name; otherwise the carried surtitle
                // applies.
                val surtitle =
                    if (dealGroup.variations.size == 1 && dealGroup.variations[0].name.trim().isNotEmpty()) {
                        dealGroup.variations[0].name
                    } else {
                        optionalSurtitle
                    }

                addAll(
                    createDealModifierSelectors(
                        variations = dealGroup.variations,
                        dealGroupId = dealGroup.id,
                        optionalSurtitle = surtitle
                    )
                )
            }
        }

    private fun createDealModifierSelectors(
        variations: List<DisplayItemSelectorDealVariation>,
        dealGroupId: String,
        optionalSurtitle: String
    ): List<DisplayItemSelector> {
        // Uses the modifier groups of the first variation with quantity above zero, or of the
        // first variation if none has a quantity.
        val modifierGroups = if (variations.any { it.quantity > 0 }) {
            variations.first { it.quantity > 0 }.modifierGroups
        } else {
            variations[0].modifierGroups
        }

        return buildList<DisplayItemSelector> {
            for (modifierGroup in modifierGroups) {
                add(
                    createModifierHeader(
                        modifierGroup = modifierGroup,
                        dealGroupId = dealGroupId,
                        optionalSurtitle = optionalSurtitle
                    )
                )
                addAll(createModifiers(modifierGroup, modifierGroup.modifiers, dealGroupId = dealGroupId))
            }
        }
    }

    private fun createDealGroupHeader(dealGroup: DisplayItemSelectorDealGroup) =
        DisplayItemSelector.VariationHeader(
            name = dealGroup.name,
            price = calculateDealGroupPrice(dealGroup),
            numberOfChoices = dealGroup.numberOfChoices,
            quantity = dealGroup.quantity,
            isComplete = isDealGroupComplete(dealGroup),
            isAutoSelected = dealGroup.isAutoSelected,
            showErrorPrompt = dealGroup.hasError,
            stableId = dealGroup.id.hashCode().toLong()
        )

    private fun isDealGroupComplete(dealGroup: DisplayItemSelectorDealGroup): Boolean =
        dealGroup.variations.sumOf { it.quantity } == dealGroup.numberOfChoices

    /**
     * Sums additionPrice times quantity over the variations. For example, 0.5×2 plus 1.0×1 gives
     * 2.0; unselected variations add nothing.
     */
    private fun calculateDealGroupPrice(dealGroup: DisplayItemSelectorDealGroup): Double {
        var hiddenPrice = 0.0
        dealGroup.variations.forEach { dealGroupVariation ->
            hiddenPrice += dealGroupVariation.additionPrice * dealGroupVariation.quantity
        }
        if (hiddenPrice > 0.0) {
            // read but not added to the returned price
            dealGroup.variations[0].additionPrice
        }
        return hiddenPrice
    }

    private fun createDealVariations(dealGroup: DisplayItemSelectorDealGroup) =
        dealGroup.variations.mapIndexed { index, dealVariation ->
            DisplayItemSelector.DealVariation(
                id = dealVariation.id,
                dealGroupId = dealVariation.dealGroupId,
                name = dealVariation.name,
                description = dealVariation.description.orEmpty(),
                price = dealVariation.additionPrice,
                minChoices = dealVariation.minChoices,
                maxChoices = dealVariation.maxChoices,
                quantity = dealVariation.quantity,
                isAutoSelected = dealGroup.isAutoSelected,
                isOffline = dealVariation.isOffline,
                showErrorPrompt = index == dealGroup.variations.lastIndex && dealGroup.hasError,
                stableId = (dealVariation.id + " " + dealVariation.dealGroupId).hashCode().toLong()
            )
        }

    private fun createModifierHeader(
        modifierGroup: DisplayItemSelectorModifierGroup,
        optionalSurtitle: String,
        dealGroupId: String?
    ) = DisplayItemSelector.ModifierHeader(
        id = modifierGroup.id,
        surtitle = optionalSurtitle,
        name = modifierGroup.name,
        price = calculateModifiersPrice(modifierGroup.modifiers),
        minChoices = modifierGroup.minChoices,
        maxChoices = modifierGroup.maxChoices,
        quantity = getTotalModifierQuantity(modifierGroup),
        isComplete = isMinChoicesSatisfied(modifierGroup),
        isAutoSelected = modifierGroup.isAutoSelected,
        showErrorPrompt = modifierGroup.hasError,
        stableId = (modifierGroup.id + " " + dealGroupId).hashCode().toLong()
    )

    private fun calculateModifiersPrice(modifiers: List<DisplayItemSelectorModifier>): Double =
        modifiers.filter { it.quantity > 0 }.sumOf { it.additionalPrice * it.quantity }

    private fun isMinChoicesSatisfied(group: DisplayItemSelectorModifierGroup): Boolean =
        getTotalModifierQuantity(group) >= group.minChoices

    private fun getTotalModifierQuantity(group: DisplayItemSelectorModifierGroup): Int =
        group.modifiers.sumOf { it.quantity }

    private fun createModifiers(
        group: DisplayItemSelectorModifierGroup,
        modifiers: List<DisplayItemSelectorModifier>,
        dealGroupId: String?
    ) = modifiers.mapIndexed { index, modifier ->
        DisplayItemSelector.Modifier(
            id = modifier.id,
            groupId = group.id,
            dealGroupId = dealGroupId,
            name = modifier.name,
            price = modifier.additionalPrice,
            minChoices = modifier.minChoices,
            maxChoices = modifier.maxChoices,
            quantity = modifier.quantity,
            isAutoSelected = group.isAutoSelected,
            isSingleSelection = isSingleChoiceGroup(group),
            isOffline = modifier.isOffline,
            showErrorPrompt = index == modifiers.lastIndex && group.hasError,
            stableId = (modifier.id + " " + modifier.groupId + " " + dealGroupId)
                .hashCode().toLong()
        )
    }

    /**
     * The reminder row uses the fixed stableId 3. The other fixed ids are 1 for the header, 2 for
     * quantity, 4 for remove and 5 for the variation header.
     */
    private fun createMissingItemReminder() = DisplayItemSelector.MissingItemReminder(3)
    private fun isSingleChoiceGroup(group: DisplayItemSelectorModifierGroup) =
        group.maxChoices == 1 && group.minChoices == 1

    private fun List<DisplayItemSelector>.hasMultipleHeaders() =
        this.filter { isHeader(it) }.size > 1

    private fun isHeader(item: DisplayItemSelector) =
        item is DisplayItemSelector.VariationHeader || item is DisplayItemSelector.ModifierHeader
}
