/*
 * Shows a list of dishes, or eight shimmering placeholder rows while showPlaceHolderItems is true.
 * That flag starts from the constructor and is cleared by setListData, and nothing here sets it
 * back to true. Within each mode every position has the same view type, so the flag alone picks
 * the layout. Real rows are bound by DishBinder with the dish, its position, the holder and the
 * click listener.
 */
package com.renvalio.menu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.analytics.carousel.CarouselTracker
import com.renvalio.media.ImageLoader
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayDishItem
import com.renvalio.menu.ui.adapter.viewbinder.DishBinder
import com.renvalio.menu.ui.adapter.viewholder.DishItemViewHolders

internal class DishAdapter(
    private val dishBinder: DishBinder,
    private val imageLoader: ImageLoader,
    private val carouselTracker: CarouselTracker,
    private var showPlaceHolderItems: Boolean = false,
    private val clickListener: (DisplayDishItem, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until setListData, so an adapter created with showPlaceHolderItems false shows zero
     * rows at first.
     */
    private var dishes: List<DisplayDishItem> = emptyList()

    companion object {
        const val ITEM_TYPE_DISH = 0
        const val ITEM_TYPE_DISH_PLACE_HOLDER = 1
        private const val DISH_PLACE_HOLDER_ITEM_COUNT = 8
    }

    /**
     * The view type depends only on the mode, never on the item at the position.
     */
    override fun getItemViewType(position: Int) =
        if (showPlaceHolderItems) ITEM_TYPE_DISH_PLACE_HOLDER else ITEM_TYPE_DISH

    /**
     * Placeholder mode reports eight rows, no matter how many dishes are stored.
     */
    override fun getItemCount(): Int = if (showPlaceHolderItems) {
        DISH_PLACE_HOLDER_ITEM_COUNT
    } else {
        dishes.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DishItemViewHolders.DishViewHolder -> dishBinder.bind(
                dishes[position],
                position,
                holder,
                clickListener
            )
            is DishItemViewHolders.DishPlaceHolderViewHolder -> holder.startShimmerAnimation()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        ITEM_TYPE_DISH -> {
            val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater).inflate(R.layout.item_dish_showcase, parent, false)
            // Only real dish holders get the image loader and carousel tracker; placeholder
            // holders only shimmer.
            DishItemViewHolders.DishViewHolder(view, imageLoader, carouselTracker)
        }
        ITEM_TYPE_DISH_PLACE_HOLDER -> {
            val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            ).inflate(R.layout.item_dish_showcase_placeholder, parent, false)
            DishItemViewHolders.DishPlaceHolderViewHolder(view)
        }
        else -> {
            // Reached only if RecyclerView asks for a type other than the two this adapter
            // returns.
            throw UnknownViewHolderException
        }
    }

    /**
     * Leaves placeholder mode for good and rebinds every row without diffing.
     */
    fun setListData(items: List<DisplayDishItem>) {
        this.dishes = items
        this.showPlaceHolderItems = false
        notifyDataSetChanged()
    }
}
