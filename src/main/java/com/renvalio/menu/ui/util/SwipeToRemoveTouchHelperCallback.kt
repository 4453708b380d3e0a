/*
 * Enables swipe-to-remove on basket rows of a RecyclerView. Only BasketViewHolder rows get
 * movement flags, and a swipe toward the start edge reports the row's adapter position to
 * onSwipedListener. While a row moves, onChildDraw paints an error-coloured box under it with a
 * white trash icon near the right edge. Colours, icon and margin are resolved once at construction
 * from the given resources and context theme.
 */
package com.renvalio.menu.ui.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.menu.R
import com.renvalio.menu.ui.adapter.viewholder.BasketItemViewHolders

/**
 * This class implements [ItemTouchHelper.Callback], displaying a delete drawable behind an item
 * when it is swiped.
 */
class SwipeToRemoveTouchHelperCallback(
    val context: Context,
    val resources: Resources,
    val onSwipedListener: (Int) -> Unit
) : ItemTouchHelper.Callback() {
    private var backgroundDrawable = ColorDrawable(
        ResourcesCompat.getColor(
            resources,
            R.color.icon_error_tint,
            context.theme
        )
    )
    private var iconDrawable =
        ResourcesCompat.getDrawable(resources, R.drawable.iconography_trash, context.theme)
    /**
     * Right margin of the icon in pixels, taken from grid_16.
     */
    private var iconMargin = resources.getDimensionPixelSize(R.dimen.grid_16)

    /**
     * Replaces the plain icon with a wrapped, mutated copy tinted white; mutate keeps the tint
     * from spreading to other drawables loaded from the same resource. The !! throws if the
     * resource cannot be loaded.
     */
    init {
        val drawable =
            ResourcesCompat.getDrawable(resources, R.drawable.iconography_trash, context.theme)!!
                .let { DrawableCompat.wrap(it) }
                .mutate()
        DrawableCompat.setTint(
            drawable,
            ResourcesCompat.getColor(resources, R.color.white, context.theme)
        )
        iconDrawable = drawable
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Drag and swipe directions are both START; every other view holder returns 0 and can be
        // neither swiped nor dragged.
        return when (viewHolder) {
            is BasketItemViewHolders.BasketViewHolder ->
                makeMovementFlags(
                    ItemTouchHelper.START,
                    ItemTouchHelper.START
                )
            else -> 0
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false // items cannot be moved
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(
            canvas,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
        // skip doing any work if this has just been removed
        if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) return

        val itemView = viewHolder.itemView

        // draw a background box that is covered by the view
        backgroundDrawable.setBounds(
            itemView.left,
            itemView.top,
            itemView.right,
            itemView.bottom
        )
        // Clipping to the row's bounds keeps the box and icon from painting outside the item.
        canvas.clipRect(
            itemView.left,
            itemView.top,
            itemView.right,
            itemView.bottom
        )
        backgroundDrawable.draw(canvas)

        iconDrawable?.let {
            // draw icon drawable, vertically centred at the right edge
            val verticalInset = (itemView.bottom - itemView.top - it.intrinsicHeight) / 2

            // The icon sits iconMargin in from the right edge, with the vertical inset computed
            // above. Example: top 0, bottom 120 and an icon 48 tall give an inset of 36, so the
            // icon spans 36 to 84.
            it.setBounds(
                itemView.right - iconMargin - it.intrinsicWidth,
                itemView.top + verticalInset,
                itemView.right - iconMargin,
                itemView.bottom - verticalInset
            )
            it.draw(canvas)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Passes only the adapter position; removing the item from the data set is up to the
        // listener.
        onSwipedListener(viewHolder.adapterPosition)
    }
}
