/*
 * Shows favourite items in a RecyclerView, using a simple or a complex row layout for each item.
 * setNewItems swaps in the whole list and redraws it. Each row is bound by FavouritesViewBinder,
 * which also receives the click listener. The internal properties recompute counts, price totals
 * and pipe-joined ids on every read, over either all items or only the selected ones.
 */
package com.renvalio.menu.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayFavouriteItem
import com.renvalio.menu.ui.adapter.viewholder.FavouriteItemViewHolder
import com.renvalio.menu.ui.viewbinder.FavouritesViewBinder
import com.renvalio.utilities.formatting.MoneyFormatter

class FavouritesAdapter(
    val moneyFormatter: MoneyFormatter,
    private val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val viewBinder = FavouritesViewBinder(moneyFormatter)
    private var items = emptyList<DisplayFavouriteItem>()

    // View type 1 is a complex item, 0 a simple one
    override fun getItemViewType(position: Int): Int = when (items[position].isComplex) {
        true -> 1
        false -> 0
    }

    override fun getItemCount() = items.count()


    /**
     * Nothing is cached, so each read reflects the items' current isSelected flags.
     */
    private fun selectedItems(): List<DisplayFavouriteItem> = items
        .filter { it.isSelected }


    internal val selectedFavouritesQuantity: Int get() = selectedItems().count()
    internal val selectedFavouritesTotal: Double get() = selectedItems().sumByDouble { it.price }

    internal val allFavouritesQuantity: Int get() = items.count()
    internal val allFavouritesTotal: Double get() = items.sumByDouble { it.price }


    /**
     * Ids are joined with "|", so selected items with ids "a" and "b" give "a|b".
     */
    internal val selectedFavouritesIds: String
        get() = selectedItems()
            .joinToString(separator = "|", transform = { it.id })


    internal val allFavouritesIds: String
        get() = items.joinToString(separator = "|", transform = { it.id })


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteItemViewHolder {
        return when (viewType) {
            0 -> FavouriteItemViewHolder.Simple(
                (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                    R.layout.item_favourite_simple,
                    parent,
                    false
                )

            )
            1 -> {
                FavouriteItemViewHolder.Complex(
                    (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                        R.layout.item_favourite_complex,
                        parent,
                        false
                    )
                )
            }
            else -> throw UnknownViewHolderException
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        viewBinder.bind(
            displayFavouriteItem = items[position],
            position = position,
            viewHolder = holder as FavouriteItemViewHolder,
            onSelectionChangedListener = clickListener
        )
    }

    /**
     * The list reference is replaced as is, without diffing, and every row is rebound.
     */
    fun setNewItems(displayFavouriteItems: List<DisplayFavouriteItem>) {
        items = displayFavouriteItems
        this.notifyDataSetChanged()
    }

    companion object
}
