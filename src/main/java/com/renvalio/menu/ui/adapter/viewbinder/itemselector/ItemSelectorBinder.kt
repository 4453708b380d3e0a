/*
 * Gives the item selector list one entry point for binding every row kind, passing each call
 * unchanged to the binder for that kind. Kotlin picks the overload at compile time from the data
 * and view types, so callers choose single or multiple behaviour by the view interface they pass.
 * None of these methods keep state between calls.
 */
package com.renvalio.menu.ui.adapter.viewbinder.itemselector

import com.renvalio.menu.model.DisplayItemSelector
import javax.inject.Inject

/**
 * Eleven injected binders, one for each bind overload.
 */
class ItemSelectorBinder @Inject constructor(
    private val headerBinder: HeaderBinder,
    private val variationHeaderBinder: VariationHeaderBinder,
    private val variationBinder: VariationBinder,
    private val modifierSingleBinder: ModifierSingleBinder,
    private val modifierMultipleBinder: ModifierMultipleBinder,
    private val modifierHeaderBinder: ModifierHeaderBinder,
    private val dealVariationBinder: DealVariationBinder,
    private val dealVariationMultipleBinder: DealVariationMultipleBinder,
    private val quantityModifierBinder: QuantityModifierBinder,
    private val missedItemsReminderBinder: MissedItemsReminderBinder,
    private val removeItemBinder: RemoveItemBinder
) {

    fun bind(
        data: DisplayItemSelector.Header,
        view: HeaderView
    ) {
        headerBinder.bind(data, view)
    }

    fun bind(
        data: DisplayItemSelector.VariationHeader,
        view: VariationHeaderView
    ) {
        variationHeaderBinder.bind(data, view)
    }

    fun bind(
        data: DisplayItemSelector.Variation,
        view: VariationView,
        clickListener: (DisplayItemSelector) -> Unit
    ) {
        variationBinder.bind(data, view, clickListener)
    }

    fun bind(data: DisplayItemSelector.ModifierHeader, view: ModifierHeaderView) {
        modifierHeaderBinder.bind(data, view)
    }

    /**
     * Modifier and DealVariation each have two overloads, told apart by view type. The multiple
     * variants also take a delete listener, passed before the click listener.
     */
    fun bind(data: DisplayItemSelector.Modifier,
             view: ModifierMultipleView,
             deleteClickListener: (DisplayItemSelector) -> Unit,
             clickListener: (DisplayItemSelector) -> Unit) {
        modifierMultipleBinder.bind(data, view, deleteClickListener, clickListener)
    }

    fun bind(data: DisplayItemSelector.Modifier,
             view: ModifierSingleView,
             clickListener: (DisplayItemSelector) -> Unit) {
        modifierSingleBinder.bind(data, view, clickListener)
    }

    fun bind(data: DisplayItemSelector.DealVariation,
             view: DealVariationView,
             clickListener: (DisplayItemSelector) -> Unit) {
        dealVariationBinder.bind(data, view, clickListener)
    }

    fun bind(data: DisplayItemSelector.DealVariation,
             view: DealVariationMultipleView,
             deleteClickListener: (DisplayItemSelector) -> Unit,
             clickListener: (DisplayItemSelector) -> Unit) {
        dealVariationMultipleBinder.bind(data, view, deleteClickListener, clickListener)
    }

    /**
     * The quantity listener takes an Int, and a separate no-argument listener covers the maximum
     * being reached. Both go straight to QuantityModifierBinder.
     */
    fun bind(data: DisplayItemSelector.QuantityModifier,
             view: QuantityModifierView,
             quantityChangedListener: (Int) -> Unit,
             maxQuantityReachedListener: () -> Unit) {
        quantityModifierBinder.bind(data, view, quantityChangedListener, maxQuantityReachedListener)
    }

    /**
     * The missed items reminder takes no data, only a view and a no-argument click listener.
     */
    fun bind(view: MissedItemsReminderView,
                       clickListener: () -> Unit) {
        missedItemsReminderBinder.bind(view, clickListener)
    }

    /**
     * Like the reminder, remove item uses a no-argument listener, so the callback is not passed
     * the item.
     */
    fun bind(data: DisplayItemSelector.RemoveItem,
             view: RemoveItemView,
             clickListener: () -> Unit) {
        removeItemBinder.bind(data, view, clickListener)
    }
}
