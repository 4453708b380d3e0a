/*
 * Feeds a RecyclerView of search results made of category headers, products and products already
 * in the basket, or a fixed run of shimmering placeholder rows instead. setListData replaces the
 * list and leaves placeholder mode, while showCategoryPlaceHolders enters it without clearing the
 * list, and both redraw every row. The placeholdersShown flag steers item count, view type and
 * binding together. Each row's data goes to ItemBinder along with the click callback.
 */
package com.renvalio.menu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.media.ImageLoader
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayCategoryBasketItem
import com.renvalio.menu.model.DisplayCategoryProductCategoryItem
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.ui.adapter.viewbinder.ItemBinder
import com.renvalio.menu.ui.adapter.viewholder.ItemViewHolders.BasketProductViewHolder
import com.renvalio.menu.ui.adapter.viewholder.ItemViewHolders.CategoryTitleViewHolder
import com.renvalio.menu.ui.adapter.viewholder.ItemViewHolders.PlaceHolderViewHolder
import com.renvalio.menu.ui.adapter.viewholder.ItemViewHolders.ProductViewHolder

internal class SearchAdapter(
        private val itemBinder: ItemBinder,
        private val imageLoader: ImageLoader,
        private val restaurantId: String,
        private val clickListener: (DisplayItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setListData and never changed in place here.
     */
    private var items: List<DisplayItem> = emptyList()
    /**
     * While true, the count is NUMBER_OF_PLACEHOLDERS_SHOWN and every position gets the
     * placeholder type, so items is never read and may be empty.
     */
    private var placeholdersShown = false

    fun setListData(items: List<DisplayItem>) {
        this.items = items
        placeholdersShown = false
        // The list is swapped without any diff, so every visible row is rebound.
        notifyDataSetChanged()
    }

    /**
     * The previous items stay in memory but are not shown until setListData runs again and resets
     * the flag.
     */
    fun showCategoryPlaceHolders() {
        placeholdersShown = true
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (placeholdersShown) {
            TYPE_PLACEHOLDER
        } else {
            // The type comes from the item's runtime class, so the list may hold only these three
            // DisplayItem kinds; any other kind throws here.
            when (items[position]) {
                is DisplayCategoryProductCategoryItem -> TYPE_CATEGORY_TITLE
                is DisplayCategoryProductItem -> TYPE_PRODUCT_ITEM
                is DisplayCategoryBasketItem -> TYPE_BASKET_PRODUCT_ITEM
                else -> throw UnknownViewHolderException
            }
        }
    }

    override fun getItemCount(): Int {
        return if (placeholdersShown) {
            NUMBER_OF_PLACEHOLDERS_SHOWN
        } else {
            items.size
        }
    }

    /**
     * Product rows also get imageLoader and restaurantId, while the other holders get only their
     * inflated layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PRODUCT_ITEM -> {
                ProductViewHolder(
                        R.layout.item_global_product.inflate(parent),
                        imageLoader,
                        restaurantId
                )
            }
            TYPE_CATEGORY_TITLE -> {
                CategoryTitleViewHolder(
                        R.layout.item_search_category_header.inflate(parent)
                )
            }
            TYPE_BASKET_PRODUCT_ITEM -> {
                BasketProductViewHolder(
                        R.layout.item_global_product_in_basket.inflate(parent)
                )
            }
            TYPE_PLACEHOLDER -> PlaceHolderViewHolder(
                    R.layout.item_global_product_placeholder.inflate(parent)
            )
            else -> {
                // Only reached for a code that getItemViewType never returns.
                throw Exception("Unknown view holder type")
            }
        }
    }

    /**
     * The casts hold because the holder class was chosen by getItemViewType from the same item.
     * Product rows are flagged as last only at the final row of the whole list, while basket rows
     * use isLastInGroup. Placeholders only start their shimmer and never touch items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryTitleViewHolder -> itemBinder.bind(items[position] as DisplayCategoryProductCategoryItem, holder)
            is ProductViewHolder -> itemBinder.bind(items[position] as DisplayCategoryProductItem, holder, position == itemCount - 1, clickListener)
            is BasketProductViewHolder -> itemBinder.bind(
                    items[position] as DisplayCategoryBasketItem,
                    holder,
                    isLastInGroup(position),
                    clickListener
            )
            is PlaceHolderViewHolder -> holder.startShimmerAnimation()
        }
    }

    /**
     * A basket row ends its group when it is the final item or the next item is not a basket item.
     * For example, with [basket, basket, category], position 0 gives false and position 1 gives
     * true.
     */
    private fun isLastInGroup(position: Int): Boolean {
        return if (position == items.size - 1) {
            true
        } else {
            items[position + 1] !is DisplayCategoryBasketItem
        }
    }

    /**
     * The type codes only need to be distinct from each other, because onCreateViewHolder maps
     * them back.
     */
    companion object {
        private const val TYPE_PRODUCT_ITEM = 0
        private const val TYPE_CATEGORY_TITLE = 1
        private const val TYPE_BASKET_PRODUCT_ITEM = 2
        private const val TYPE_PLACEHOLDER = 3
        private const val NUMBER_OF_PLACEHOLDERS_SHOWN = 8
    }
}

/**
 * Inflates this layout resource into [parent] without attaching it.
 */
private inline fun Int.inflate(parent: ViewGroup): View =
        (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(this, parent, false)
