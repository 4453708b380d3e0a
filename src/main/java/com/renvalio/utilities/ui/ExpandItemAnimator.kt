/*
 * RecyclerView item animator that animates moves only when animateMoves is set; otherwise moved
 * items jump straight into place.
 */
package com.renvalio.utilities.ui

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

open class ExpandItemAnimator : DefaultItemAnimator() {

    var animateMoves = false

    override fun animateMove(holder: RecyclerView.ViewHolder?, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        if (!animateMoves) {
            // Marks the move done at once, so the holder is not left waiting for an animation that
            // never runs.
            dispatchMoveFinished(holder)
            return false
        }
        return super.animateMove(holder, fromX, fromY, toX, toY)
    }
}
