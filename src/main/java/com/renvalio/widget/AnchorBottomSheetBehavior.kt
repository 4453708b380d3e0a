package com.renvalio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A bottom sheet that rests at its anchor point, its top anchorPoint pixels below its parent's
 * top (the collapsed state), and can be dragged up to full height or down to hidden. Its own
 * callbacks get slide offsets over that whole range: 0 hidden at the parent's bottom, 1 expanded.
 */
class AnchorBottomSheetBehavior<V : View>(context: Context?, attrs: AttributeSet?) :
    BottomSheetBehavior<V>(context!!, attrs) {

    var anchorPoint: Int = 0

    init {
        isHideable = true
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        peekHeight = parent.height - anchorPoint
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    fun addBottomSheetCallback(callback: BottomSheetCallback) =
        super.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = callback.onStateChanged(bottomSheet, newState)

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val parentHeight = (bottomSheet.parent as View).height
                callback.onSlide(bottomSheet, (parentHeight - bottomSheet.top).toFloat() / (parentHeight - expandedOffset))
            }
        })

    abstract class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback()
}
