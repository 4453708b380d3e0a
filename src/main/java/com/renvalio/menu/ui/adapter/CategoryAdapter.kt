/*
 * Shows a mixed list of category headers, products and basket products, or a fixed block of eight
 * shimmering placeholder rows. The single flag showPlaceHolders decides item count, view type and
 * thus which holder is created. It starts true; setListData clears it and showCategoryPlaceHolders
 * sets it again, each followed by a full refresh. View types follow the item's concrete class one
 * to one, and binding goes to ItemBinder, with the adapter working out only whether a product or
 * basket row counts as last.
 */
package com.renvalio.menu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.media.ImageLoader
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayCategoryBasketItem
import com.renvalio.menu.model.DisplayCategoryProductCategoryItem
import com.renvalio.menu.model.DisplayCategoryProductItem
import com.renvalio.menu.model.DisplayItem
import com.renvalio.menu.ui.adapter.viewbinder.ItemBinder
import com.renvalio.menu.ui.adapter.viewholder.ItemViewHolders

internal class CategoryAdapter(
    private val itemBinder: ItemBinder,
    private val imageLoader: ImageLoader,
    private val restaurantId: String,
    private val clickListener: (DisplayItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced only by setListData; showCategoryPlaceHolders leaves it in place.
     */
    private var listItems: List<DisplayItem> = emptyList()
    /**
     * True at creation, so placeholders show until the first setListData call.
     */
    private var showPlaceHolders = true

    companion object {
        const val ITEM_TYPE_CATEGORY = 0
        const val ITEM_TYPE_PRODUCT = 1
        const val ITEM_TYPE_BASKET_PRODUCT = 2
        const val ITEM_TYPE_CATEGORY_PLACE_HOLDER = 3
        private const val CATEGORY_PLACE_HOLDER_ITEM_COUNT = 8
    }

    /**
     * In placeholder mode no item is looked up, so an empty listItems is fine; outside it, any
     * DisplayItem subtype other than the three listed throws UnknownViewHolderException.
     */
    override fun getItemViewType(position: Int): Int = if (showPlaceHolders) ITEM_TYPE_CATEGORY_PLACE_HOLDER else
        when (listItems[position]) {
            is DisplayCategoryProductCategoryItem -> {
                ITEM_TYPE_CATEGORY
            }
            is DisplayCategoryProductItem -> {
                ITEM_TYPE_PRODUCT
            }
            is DisplayCategoryBasketItem -> {
                ITEM_TYPE_BASKET_PRODUCT
            }
            else -> throw UnknownViewHolderException
        }

    /**
     * Placeholder mode always reports eight rows, whatever listItems holds.
     */
    override fun getItemCount(): Int = if (showPlaceHolders) {
        CATEGORY_PLACE_HOLDER_ITEM_COUNT
    } else {
        listItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A product is flagged last only as the final row of the whole list, while a basket
        // product is flagged last when the next row is not a basket product; the casts hold
        // because the holder type was chosen from the same item's class.
        when (holder) {
            is ItemViewHolders.ProductViewHolder -> itemBinder.bind(
                listItems[position] as DisplayCategoryProductItem,
                holder,
                position == itemCount - 1,
                clickListener
            )
            is ItemViewHolders.BasketProductViewHolder -> itemBinder.bind(
                listItems[position] as DisplayCategoryBasketItem,
                holder,
                isLastInGroup(position),
                clickListener
            )
            is ItemViewHolders.CategoryTitleViewHolder -> itemBinder.bind(
                listItems[position] as DisplayCategoryProductCategoryItem,
                holder
            )
            is ItemViewHolders.PlaceHolderViewHolder -> holder.startShimmerAnimation()
        }
    }

    /**
     * Each type inflates its own layout unattached; only the product holder receives imageLoader
     * and restaurantId.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ITEM_TYPE_CATEGORY -> {
            val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater).inflate(R.layout.item_search_category_header, parent, false)
            ItemViewHolders.CategoryTitleViewHolder(view)
        }
        ITEM_TYPE_PRODUCT -> {
            val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater).inflate(R.layout.item_global_product, parent, false)
            ItemViewHolders.ProductViewHolder(view, imageLoader, restaurantId)
        }
        ITEM_TYPE_BASKET_PRODUCT -> {
            val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater).inflate(R.layout.item_global_product_in_basket, parent, false)
            ItemViewHolders.BasketProductViewHolder(view)
        }
        ITEM_TYPE_CATEGORY_PLACE_HOLDER -> {
            val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.item_global_product_placeholder,
                parent,
                false
            )
            ItemViewHolders.PlaceHolderViewHolder(view)
        }
        else -> {
            // Unlike getItemViewType, an unknown type here raises a plain Exception.
            throw Exception("Unknown view holder type")
        }
    }

    /**
     * Leaves placeholder mode and rebinds every row without diffing; an empty list gives zero
     * rows, not placeholders.
     */
    fun setListData(items: List<DisplayItem>) {
        this.listItems = items
        this.showPlaceHolders = false
        notifyDataSetChanged()
    }

    /**
     * The old listItems stay stored, so the next setListData is what brings real rows back.
     */
    fun showCategoryPlaceHolders() {
        showPlaceHolders = true
        notifyDataSetChanged()
    }

    /**
     * For [basket, basket, product]: position 0 sees a basket next and gives false, position 1
     * sees a product and gives true, and the final index is always true.
     */
    private fun isLastInGroup(position: Int): Boolean =
        if (position == listItems.size - 1) {
            true
        } else {
            listItems[position + 1] !is DisplayCategoryBasketItem
        }
}
