/*
 * Shows a mixed basket list whose rows are basket items, cross-sell, branded cross-sell and a
 * summary. Each row's runtime class maps to a view type constant. onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder passes that holder and the cast row to the
 * matching binder together with the callbacks given at construction. Lists enter through
 * setBasketItems, which goes through ListAdapter diffing with ItemDiffCallback, and getBasketItems
 * copies the current list back out.
 */
package com.renvalio.menu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.analytics.carousel.EventTracker
import com.renvalio.menu.R
import com.renvalio.menu.domain.model.CrossSellInCarousel
import com.renvalio.menu.domain.model.DomainCrossSellItem
import com.renvalio.menu.model.DisplayBasketItem
import com.renvalio.menu.model.DisplayBasketSummary
import com.renvalio.menu.model.DisplayBrandedCrossSell
import com.renvalio.menu.model.DisplayCrossSell
import com.renvalio.menu.ui.adapter.viewbinder.BasketItemBinder
import com.renvalio.menu.ui.adapter.viewbinder.BasketItemView
import com.renvalio.menu.ui.adapter.viewbinder.BasketSummaryBinder
import com.renvalio.menu.ui.adapter.viewbinder.BrandedCrossSellBinder
import com.renvalio.menu.ui.adapter.viewbinder.BrandedCrossSellItemBinder
import com.renvalio.menu.ui.adapter.viewbinder.BrandedCrossSellView
import com.renvalio.menu.ui.adapter.viewbinder.CrossSellBinder
import com.renvalio.menu.ui.adapter.viewbinder.CrossSellView
import com.renvalio.menu.ui.adapter.viewbinder.SummaryView
import com.renvalio.menu.ui.adapter.viewholder.BasketItemViewHolders

internal class BasketAdapter(
    private val basketItemBinder: BasketItemBinder,
    private val crossSellBinder: CrossSellBinder,
    private val brandedCrossSellBinder: BrandedCrossSellBinder,
    private val basketSummaryBinder: BasketSummaryBinder,
    private val brandedCrossSellItemBinder: BrandedCrossSellItemBinder,
    private val eventTracker: EventTracker,
    private val expandItemListener: (displayBasketItem: DisplayBasketItem) -> Unit,
    private val clickListener: (displayBasketItem: DisplayBasketItem) -> Unit,
    private val crossSellClickListener: (item: DomainCrossSellItem) -> Unit,
    private val brandedCrossSellBoundListener: (items: List<DomainCrossSellItem>) -> Unit,
    private val brandedCrossSellClickListener: (item: CrossSellInCarousel) -> Unit
) : ListAdapter<BasketAdapterDataType, RecyclerView.ViewHolder>(
    ItemDiffCallback()
) {

    /**
     * With stable ids off, RecyclerView does not use getItemId for row identity. Duplicate ids are
     * therefore harmless, for example two items whose productId fails to parse and both map to 0.
     */
    init {
        setHasStableIds(false)
    }

    /**
     * A productId of "1042" gives 1042, while "abc" gives DEFAULT_UNKNOWN_ITEM_ID (0). Each
     * non-item row kind gets a fixed constant, and any other type falls back to the base adapter's
     * NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return when (val item = getItem(position)) {
            is DisplayBasketItem -> item.productId.toLongOrNull() ?: DEFAULT_UNKNOWN_ITEM_ID
            is DisplayCrossSell -> CROSS_SELL_ITEM_ID
            is DisplayBrandedCrossSell -> BRANDED_CROSS_SELL_ITEM_ID
            is DisplayBasketSummary -> SUMMARY_ITEM_ID
            else -> super.getItemId(position)
        }
    }

    /**
     * Any row that is not one of the four display classes throws, so every submitted list may
     * contain only those types.
     */
    override fun getItemViewType(position: Int): Int = when (val currentItem = getItem(position)) {
        is DisplayBasketItem -> BASKET_ITEM_VIEW_TYPE
        is DisplayCrossSell -> CROSS_SELL_ITEM_VIEW_TYPE
        is DisplayBrandedCrossSell -> BRANDED_CROSS_SELL_ITEM_VIEW_TYPE
        is DisplayBasketSummary -> SUMMARY_ITEM_VIEW_TYPE
        else -> throw IllegalStateException("Unknown view type: ${currentItem::class.java}")
    }


    /**
     * Dispatch is by holder class. The casts rely on onCreateViewHolder having built the holder
     * that matches this position's view type, and each holder class must implement the view
     * interface it is cast to. An unmatched holder is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BasketItemViewHolders.BasketViewHolder ->
                basketItemBinder.bind(
                    expandClickListener = expandItemListener,
                    clickListener = clickListener,
                    view = holder as BasketItemView,
                    data = getItem(position) as DisplayBasketItem)

            is BasketItemViewHolders.BasketCrossSellViewHolder ->
                crossSellBinder.bind(
                    clickListener = crossSellClickListener,
                    view = holder as CrossSellView,
                    displayCrossSell = getItem(position) as DisplayCrossSell)

            is BasketItemViewHolders.BasketBrandedCrossSellViewHolder ->
                brandedCrossSellBinder.bind(
                    brandedCrossSellClickListener = brandedCrossSellClickListener,
                    brandedCrossSellBoundListener = brandedCrossSellBoundListener,
                    view = holder as BrandedCrossSellView,
                    displayCrossSell = getItem(position) as DisplayBrandedCrossSell)

            is BasketItemViewHolders.SummaryViewHolder ->
                basketSummaryBinder.bind(
                    context = holder.view.context,
                    view = holder as SummaryView,
                    displaySummary = getItem(position) as DisplayBasketSummary)

            else -> {}
        }
    }

    /**
     * Every branch inflates with attachToRoot false so that RecyclerView attaches the row itself.
     * Only the branded cross-sell holder also receives the item binder and the event tracker, and
     * an unknown type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            BASKET_ITEM_VIEW_TYPE -> BasketItemViewHolders.BasketViewHolder(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).run {
                    (this as LayoutInflater)
                        .inflate(R.layout.item_basket, parent, false)
                    }
            )
            CROSS_SELL_ITEM_VIEW_TYPE -> BasketItemViewHolders.BasketCrossSellViewHolder(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).run {
                    (this as LayoutInflater)
                        .inflate(R.layout.view_basket_cross_sell_container, parent, false)
                    as ViewGroup
            })
            BRANDED_CROSS_SELL_ITEM_VIEW_TYPE -> BasketItemViewHolders.BasketBrandedCrossSellViewHolder(
                parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).run {
                    (this as LayoutInflater)
                        .inflate(R.layout.view_basket_branded_cross_sell_container, parent, false)
                    as ViewGroup
                },
                brandedCrossSellItemBinder,
                eventTracker)

            SUMMARY_ITEM_VIEW_TYPE -> BasketItemViewHolders.SummaryViewHolder(
                parent.context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ).run {
                    (this as LayoutInflater)
                        .inflate(R.layout.item_basket_summary, parent, false)
                }
            )
            else-> throw Exception("Unknown view holder type")
        }

    /**
     * Diffing may finish after this returns, so getBasketItems called immediately afterwards can
     * still see the previous list.
     */
    fun setBasketItems(items: List<BasketAdapterDataType>){
        submitList(items)
    }

    /**
     * Builds a fresh list from the current list on every call. If no list has been submitted,
     * itemCount is 0 and the result is empty.
     */
    fun getBasketItems(): List<BasketAdapterDataType> {
        val items = mutableListOf<BasketAdapterDataType>()
        for (i in 0 until itemCount) {
            items.add(getItem(i))
        }
        return items
    }
}
