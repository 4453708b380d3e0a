/*
 * Binds one favourite-item row: the adapter sets title, price and check box state, and switches
 * the row between its available and unavailable looks. Both subclasses share these binders, and
 * only Complex also fills a details view. The click listener reports the position it was given
 * when set, not the holder's current position.
 */
package com.renvalio.menu.ui.adapter.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.menu.R

sealed class FavouriteItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * All four views are looked up once at construction, so any layout used with either subclass
     * needs these ids.
     */
    private val titleText: TextView = view.findViewById(R.id.item_favourite_textview_title)
    private val priceText: TextView = view.findViewById(R.id.item_favourite_textview_price)
    private val checkBox: CheckBox = view.findViewById(R.id.item_favourite_checkbox_selected)
    private val unavailableText: TextView = view.findViewById(R.id.item_favourite_textview_unavailable)

    /**
     * After this call a tap still toggles the check box on screen, but no position is reported.
     */
    fun removeOnCheckBoxSelectionChangedListener() {
        // Replaces the previous listener with one that does nothing
        checkBox.setOnClickListener { }
    }

    /**
     * Setting isChecked does not run the click listener, so rebinding never reports a selection
     * change.
     */
    fun setItemSelection(selected: Boolean) {
        checkBox.isChecked = selected
    }

    fun setOnCheckBoxSelectionChangedListener(position: Int, listener: ((Int) -> Unit)) {
        checkBox.setOnClickListener { listener.invoke(position) }
    }

    fun setPrice(price: String) {
        priceText.text = price
    }

    fun setTitle(title: String) {
        titleText.text = title
    }

    fun showAsAvailable() {
        priceText.visibility = View.VISIBLE
        checkBox.visibility = View.VISIBLE
        unavailableText.visibility = View.GONE
    }

    /**
     * Each show method sets all three views, so a recycled row keeps nothing of the other state.
     */
    fun showAsUnavailable() {
        priceText.visibility = View.GONE
        checkBox.visibility = View.GONE
        unavailableText.visibility = View.VISIBLE
    }

    class Simple(view: View) : FavouriteItemViewHolder(view)

    class Complex(view: View) : FavouriteItemViewHolder(view) {
        private val detailsText: TextView = view.findViewById(R.id.item_favourite_textview_details)

        fun setDetails(details: String) {
            detailsText.text = details
        }
    }
}
