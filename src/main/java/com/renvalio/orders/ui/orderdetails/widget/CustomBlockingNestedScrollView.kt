/*
 * A NestedScrollView that can refuse to scroll by touch depending on where its parent sits
 * vertically. Callers turn this on with shouldBlock and set the pixel threshold with
 * setAnchorPoint or parentAnchorPoint.
 */
package com.renvalio.orders.ui.orderdetails.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

internal class CustomBlockingNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    var shouldBlock = false
    var parentAnchorPoint = 0


    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Swallow touches while the parent sits at or below the anchor point
        if (ev != null && shouldBlock) {
            val parent = this.parent as ViewGroup
            // The parent's float y is compared with the integer anchor, so y 300.5 with anchor 300
            // blocks. Returning false means this view does not handle the event.
            if (parent.y >= parentAnchorPoint)
                return false
        }
        return super.onTouchEvent(ev)
    }

    fun setAnchorPoint(anchorPoint: Int) {
        parentAnchorPoint = anchorPoint
    }
}
