/*
 * A RecyclerView decoration that draws a drawable line at the bottom edge of the laid-out
 * children. It is drawn in onDrawOver, so it paints on top of the rows rather than reserving space
 * for them.
 */
package com.renvalio.helpcentre.ui.helpcentre.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [drawableRes] below every row but the last, across the list's width.
 */
class DividerItemDecoration(context: Context?, @DrawableRes drawableRes: Int) : RecyclerView.ItemDecoration() {

    /**
     * With a null context, or a drawable that cannot be loaded, divider stays null and nothing is
     * ever drawn.
     */
    private val divider: Drawable? = context?.let { ContextCompat.getDrawable(it, drawableRes) }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // This loops over the attached children, not the adapter's items. The child skipped is the
        // last one on screen, which is only the list's last row once the list is scrolled to its
        // end. With 0 or 1 child the range is empty.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val top = child.bottom
            // The line is at least 1 px tall. For example, a drawable with no intrinsic size
            // reports -1 and is drawn 1 px high.
            divider.setBounds(left, top, right, top + divider.intrinsicHeight.coerceAtLeast(1))
            divider.draw(canvas)
        }
    }
}
