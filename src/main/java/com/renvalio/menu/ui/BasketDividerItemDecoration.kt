/*
 * Gives basket rows their divider spacing through a RecyclerView item decoration that loads a
 * layer-list divider drawable when built. For each child, getItemOffsets finds its adapter
 * position and, when the adapter is a BasketAdapter, the basket item list, then clears the offset
 * or falls back to the parent's default.
 */
package com.renvalio.menu.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.menu.R
import com.renvalio.menu.model.DisplayBrandedCrossSell
import com.renvalio.menu.model.DisplayCrossSell
import com.renvalio.menu.ui.adapter.BasketAdapter
import com.renvalio.menu.ui.adapter.BasketAdapterDataType

class BasketDividerItemDecoration(context: Context?, orientation: Int) :
    DividerItemDecoration(context, orientation) {

    init {
        // Without a context the parent's default divider drawable stays in place.
        if (context != null && context.resources != null) {
            val drawable = ResourcesCompat.getDrawable(
                context.resources,
                R.drawable.basket_divider_layer_list,
                context.theme
            )
            setDrawable(drawable!!)
        }
    }

    private fun shouldRemoveDivider(basketItems: List<BasketAdapterDataType>?, position: Int): Boolean {
        return when {
            // A position of -1 (RecyclerView.NO_POSITION), a missing list or an index past the end
            // keeps the divider.
            basketItems == null || position == -1 || position > basketItems.size - 1 -> false
            basketItems[position] is DisplayCrossSell -> {
                (basketItems[position] as DisplayCrossSell).removeBottomPaddingAndDivider
            }
            basketItems[position] is DisplayBrandedCrossSell -> {
                (basketItems[position] as DisplayBrandedCrossSell).removeBottomPaddingAndDivider
            }
            else -> false
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // For any other adapter type, the safe cast gives null, so only the last-two-items rule
        // applies.
        val basketItems = (parent.adapter as? BasketAdapter)?.getBasketItems()
        // The last two items and cross-sells flagged to hide their divider get no offset.
        when {
            // With itemCount 5, positions 3 and 4 get an empty rect.
            position == parent.adapter!!.itemCount - 1
                || position == parent.adapter!!.itemCount - 2
                || shouldRemoveDivider(basketItems, position) -> outRect.setEmpty()
            else -> super.getItemOffsets(outRect, view, parent, state)
        }
    }
}
