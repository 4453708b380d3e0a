/*
 * Drives a RecyclerView of item-selection rows: each DisplayItemSelector entry is mapped to a
 * view-type constant, a matching view holder is inflated for that constant, and ItemSelectorBinder
 * fills the holder with its data and the relevant callbacks. getItemViewType, onCreateViewHolder
 * and onBindViewHolder must agree, because binding casts the item to the subtype its holder
 * expects. New lists arrive through setData and are diffed by ItemSelectorDiffCallback, while
 * stable ids come from each item's stableId. Variation and modifier headers are reported as
 * sticky, and getStickyHeaderView renders them through the same create-and-bind path.
 */
package com.renvalio.menu.ui.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renvalio.media.ImageLoader
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayItemSelector
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.DealVariationMultipleView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.DealVariationView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.HeaderView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ItemSelectorBinder
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.MissedItemsReminderView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierHeaderView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierMultipleView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.ModifierSingleView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.QuantityModifierView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.RemoveItemView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.VariationHeaderView
import com.renvalio.menu.ui.adapter.viewbinder.itemselector.VariationView
import com.renvalio.menu.ui.adapter.viewholder.DealVariationMultipleViewHolder
import com.renvalio.menu.ui.adapter.viewholder.DealVariationViewHolder
import com.renvalio.menu.ui.adapter.viewholder.HeaderViewHolder
import com.renvalio.menu.ui.adapter.viewholder.ItemSelectorViewHolder
import com.renvalio.menu.ui.adapter.viewholder.MissedItemsReminderViewHolder
import com.renvalio.menu.ui.adapter.viewholder.ModifierHeaderViewHolder
import com.renvalio.menu.ui.adapter.viewholder.ModifierMultipleViewHolder
import com.renvalio.menu.ui.adapter.viewholder.ModifierSingleViewHolder
import com.renvalio.menu.ui.adapter.viewholder.QuantityModifierViewHolder
import com.renvalio.menu.ui.adapter.viewholder.RemoveItemViewHolder
import com.renvalio.menu.ui.adapter.viewholder.VariationHeaderViewHolder
import com.renvalio.menu.ui.adapter.viewholder.VariationViewHolder
import com.renvalio.menu.ui.widget.StickyHeaderInterface

/**
 * The constructor callbacks are only passed through to the binder for the row types that need
 * them. resources goes only to the quantity holder and imageLoader only to the header holder.
 */
internal class ItemSelectorAdapter(
    private val resources: Resources,
    private val imageLoader: ImageLoader,
    private val itemSelectorBinder: ItemSelectorBinder,
    private val quantityChangeListener: (Int) -> Unit,
    private val quantityMaxReachedListener: () -> Unit,
    private val itemMissingReminderListener: () -> Unit,
    private val itemRemovedListener: () -> Unit,
    private val deleteClickListener: (DisplayItemSelector) -> Unit,
    private val clickListener: (DisplayItemSelector) -> Unit
) : ListAdapter<DisplayItemSelector, ItemSelectorViewHolder>(ItemSelectorDiffCallback()), StickyHeaderInterface {

    /**
     * With stable ids enabled, stableId must be unique within a list and unchanged for the same
     * logical row across lists. Otherwise RecyclerView can reuse or animate the wrong holder.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).stableId
    }

    /**
     * setHasStableIds throws once the adapter has registered observers, so it is set here before
     * the adapter can be attached to a RecyclerView.
     */
    init {
        this.setHasStableIds(true)
    }

    /**
     * Two subtypes split into two view types by their own fields: a Modifier by isSingleSelection,
     * and a DealVariation by maxChoices. For example, maxChoices 1 gives DEAL_VARIATION_SINGLE,
     * while 0 or 3 gives DEAL_VARIATION_MULTIPLE. Any subtype not listed here throws during
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val data = getItem(position)) {
            is DisplayItemSelector.Header -> HEADER
            is DisplayItemSelector.VariationHeader -> VARIATION_HEADER
            is DisplayItemSelector.Variation -> VARIATION
            is DisplayItemSelector.ModifierHeader -> MODIFIER_HEADER
            is DisplayItemSelector.Modifier -> if (data.isSingleSelection) MODIFIER_SINGLE else MODIFIER_MULTIPLE
            is DisplayItemSelector.DealVariation -> if (data.maxChoices == 1) DEAL_VARIATION_SINGLE else DEAL_VARIATION_MULTIPLE
            is DisplayItemSelector.QuantityModifier -> QUANTITY_MODIFIER
            is DisplayItemSelector.MissingItemReminder -> MISSED_ITEMS_REMINDER
            is DisplayItemSelector.RemoveItem -> REMOVE_ITEM
            else -> throw Exception("Data is not recognized")
        }
    }

    /**
     * Creates and binds a fresh holder on every call instead of taking one from the recycler pool.
     * The returned view is not attached to the list, and its type follows whatever row sits at the
     * given position.
     */
    override fun getStickyHeaderView(position: Int, parent: ViewGroup): View {
        val holder = onCreateViewHolder(parent, getItemViewType(position))
        onBindViewHolder(holder, position)
        return holder.itemView
    }

    /**
     * Only variation and modifier headers stick; the top Header row scrolls away like any other
     * row.
     */
    override fun isItemAtPositionAStickyHeader(position: Int): Boolean {
        return when (getItem(position)) {
            is DisplayItemSelector.VariationHeader -> true
            is DisplayItemSelector.ModifierHeader -> true
            else -> false
        }
    }

    /**
     * submitList diffs on a background thread and applies the result later, so the adapter may
     * still show the old rows right after this returns. Passing the same list instance again is
     * ignored.
     */
    fun setData(newData: List<DisplayItemSelector>) {
        submitList(newData)
    }

    /**
     * Dispatches on the holder class, then casts the current item to the subtype that holder
     * binds. The cast only holds while getItemViewType and onCreateViewHolder pair each subtype
     * with the same holder. The multiple-choice holders also get deleteClickListener, and a holder
     * matching no branch is left unbound.
     */
    override fun onBindViewHolder(holder: ItemSelectorViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> itemSelectorBinder.bind(
                data = getItem(position) as DisplayItemSelector.Header,
                view = holder
            )
            is ModifierHeaderViewHolder -> itemSelectorBinder.bind(
                data = getItem(position) as DisplayItemSelector.ModifierHeader,
                view = holder
            )
            is ModifierSingleViewHolder -> itemSelectorBinder.bind(
                data = getItem(position) as DisplayItemSelector.Modifier,
                view = holder,
                clickListener = clickListener
            )
            is ModifierMultipleViewHolder -> itemSelectorBinder.bind(
                data = getItem(position) as DisplayItemSelector.Modifier,
                view = holder,
                deleteClickListener = deleteClickListener,
                clickListener = clickListener
            )
            is VariationHeaderViewHolder -> itemSelectorBinder.bind(
                data = getItem(position) as DisplayItemSelector.VariationHeader,
                view = holder
            )
            is VariationViewHolder -> itemSelectorBinder.bind(
                data = getItem(position) as DisplayItemSelector.Variation,
                view = holder,
                clickListener = clickListener
            )
            is DealVariationViewHolder -> itemSelectorBinder.bind(
                data = getItem(position) as DisplayItemSelector.DealVariation,
                view = holder,
                clickListener = clickListener
            )
            is DealVariationMultipleViewHolder -> itemSelectorBinder.bind(
                data = getItem(position) as DisplayItemSelector.DealVariation,
                view = holder,
                deleteClickListener = deleteClickListener,
                clickListener = clickListener
            )
            is QuantityModifierViewHolder -> itemSelectorBinder.bind(
                data = getItem(position) as DisplayItemSelector.QuantityModifier,
                view = holder,
                quantityChangedListener = quantityChangeListener,
                maxQuantityReachedListener = quantityMaxReachedListener
            )
            is MissedItemsReminderViewHolder -> itemSelectorBinder.bind(
                view = holder,
                clickListener = itemMissingReminderListener
            )
            is RemoveItemViewHolder -> itemSelectorBinder.bind(
                data = getItem(position) as DisplayItemSelector.RemoveItem,
                view = holder,
                clickListener = itemRemovedListener
            )
        }
    }

    /**
     * Every branch inflates with attachToRoot false, so the parent's layout params apply but
     * RecyclerView does the attaching. A view type without a branch throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSelectorViewHolder {
        return when (viewType) {
            // The header holder is the only one given imageLoader.
            HEADER -> HeaderViewHolder(
                imageLoader,
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
                    (it as LayoutInflater).inflate(R.layout.item_selector_header, parent, false)
                }
            )
            MODIFIER_HEADER -> ModifierHeaderViewHolder(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
                    (it as LayoutInflater).inflate(R.layout.item_selector_modifier_header, parent, false)
                }
            )
            MODIFIER_SINGLE -> ModifierSingleViewHolder(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
                    (it as LayoutInflater).inflate(R.layout.item_selector_modifier_single, parent, false)
                }
            )
            // Multiple-choice modifiers share this layout with multiple-choice deal variations.
            MODIFIER_MULTIPLE -> ModifierMultipleViewHolder(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
                    (it as LayoutInflater).inflate(R.layout.item_selector_modifier_or_variation_multiple, parent, false)
                }
            )
            VARIATION_HEADER -> VariationHeaderViewHolder(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
                    (it as LayoutInflater).inflate(R.layout.item_selector_variation_header, parent, false)
                }
            )
            // Plain variations and single-choice deal variations share this layout but use
            // different holder classes, so they bind differently.
            VARIATION -> VariationViewHolder(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
                    (it as LayoutInflater).inflate(R.layout.item_selector_variation, parent, false)
                }
            )
            DEAL_VARIATION_SINGLE -> DealVariationViewHolder(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
                    (it as LayoutInflater).inflate(R.layout.item_selector_variation, parent, false)
                }
            )
            DEAL_VARIATION_MULTIPLE -> DealVariationMultipleViewHolder(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
                    (it as LayoutInflater).inflate(R.layout.item_selector_modifier_or_variation_multiple, parent, false)
                }
            )
            // resources is handed only to this holder.
            QUANTITY_MODIFIER -> QuantityModifierViewHolder(resources,
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
                    (it as LayoutInflater).inflate(R.layout.item_selector_quantity_modifier, parent, false)
                }
            )
            // This holder's binding receives no item data, only the reminder click callback.
            MISSED_ITEMS_REMINDER -> MissedItemsReminderViewHolder(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
                    (it as LayoutInflater).inflate(R.layout.item_selector_missing_item_reminder, parent, false)
                }
            )
            REMOVE_ITEM -> RemoveItemViewHolder(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
                    (it as LayoutInflater).inflate(R.layout.item_selector_remove_item, parent, false)
                }
            )
            else -> throw Exception("Missing a view type")
        }
    }

    /**
     * The values only need to be distinct. getItemViewType and onCreateViewHolder both key on
     * them, so adding a row type means adding a constant, a mapping in each of those methods and a
     * branch in onBindViewHolder.
     */
    companion object Type {
        const val HEADER = 0
        const val MODIFIER_HEADER = 1
        const val MODIFIER_SINGLE = 2
        const val MODIFIER_MULTIPLE = 3
        const val VARIATION_HEADER = 4
        const val VARIATION = 5
        const val DEAL_VARIATION_SINGLE = 6
        const val DEAL_VARIATION_MULTIPLE = 7
        const val QUANTITY_MODIFIER = 8
        const val MISSED_ITEMS_REMINDER = 9
        const val REMOVE_ITEM = 10
    }
}
