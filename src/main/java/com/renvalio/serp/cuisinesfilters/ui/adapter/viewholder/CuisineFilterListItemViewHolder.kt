/*
 * Draws one selectable cuisine row in a RecyclerView and reports taps on it. The row's checked
 * state is held only in the tick image's visibility: `setChecked` writes it, and the click handler
 * reads it to work out the new state. `setChecked` must therefore be called on every bind, or a
 * tap reports a state based on a recycled row's tick. A tap does not change the row. It passes the
 * adapter position and the requested state to the listener.
 */
package com.renvalio.serp.cuisinesfilters.ui.adapter.viewholder

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.serp.R
import com.renvalio.serp.cuisinesfilters.ui.adapter.CuisineFilterListItemClickListener

/**
 * The listener is not stored. It is captured only by the click lambda built in the init block.
 */
class CuisineFilterListItemViewHolder(view: View, clickListener: CuisineFilterListItemClickListener) :
    RecyclerView.ViewHolder(view) {
    private val filterName: TextView = view.findViewById(R.id.cuisine_filter)
    private val filterLayout: LinearLayout = view.findViewById(R.id.cuisine_filter_layout)
    private val tickImage: ImageView = view.findViewById(R.id.cuisine_filter_tick_image)

    /**
     * Both fonts are loaded once per holder when it is created, and each may be null if the font
     * cannot be loaded.
     */
    private val regularTypeface: Typeface? = ResourcesCompat.getFont(
        view.context,
        R.font.just_eat_basis_regular
    )
    private val boldTypeface: Typeface? = ResourcesCompat.getFont(view.context, R.font.just_eat_basis_bold)

    /**
     * Wraps the companion handler in a lambda that captures this holder and the listener, so the
     * handler can read this holder's position and tick.
     */
    private fun createClickListener(clickListener: CuisineFilterListItemClickListener): View.OnClickListener {
        return View.OnClickListener { handleItemClick(this, clickListener, it) }
    }

    companion object {
        private fun handleItemClick(
            holder: CuisineFilterListItemViewHolder,
            clickListener: CuisineFilterListItemClickListener,
            view: View
        ) {
            // `NO_POSITION` means the holder is being removed or its position is not yet known,
            // and such taps are dropped.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                // The tick is the row's only record of being checked, so the listener gets the
                // inverse. For example, a visible tick at position 3 calls `onItemClick(3,
                // false)`.
                val alreadyChecked = holder.tickImage.visibility == View.VISIBLE

                clickListener.onItemClick(holder.adapterPosition, !alreadyChecked)
            }
        }
    }

    /**
     * Properties and init blocks run in declaration order, so `filterLayout` is already found when
     * this runs.
     */
    init {
        filterLayout.setOnClickListener(createClickListener(clickListener))
    }

    /**
     * The typeface is set after the text appearance so that this font is the one left in place,
     * whatever font the style sets.
     */
    fun setChecked(checked: Boolean) {
        if (checked) {
            tickImage.visibility = View.VISIBLE
            TextViewCompat.setTextAppearance(filterName, R.style.TextAppearance_Medium_Selected)
            filterName.typeface = boldTypeface
        } else {
            // `GONE` both hides the tick and marks the row unchecked for the next tap.
            tickImage.visibility = View.GONE
            TextViewCompat.setTextAppearance(filterName, R.style.TextAppearance)
            filterName.typeface = regularTypeface
        }
    }

    fun setName(name: String) {
        filterName.text = name
    }
}
