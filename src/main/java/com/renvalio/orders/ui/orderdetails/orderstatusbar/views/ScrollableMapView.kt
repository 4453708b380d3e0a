package com.renvalio.orders.ui.orderdetails.orderstatusbar.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.maps.MapView

/**
 * The tracking map. While [shouldScroll] is false it takes no touches, so the screen around it
 * scrolls instead of the map.
 */
class ScrollableMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MapView(context, attrs) {

    var shouldScroll = true

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (shouldScroll) {
            // The map moves with the finger, so the parents must not take the gesture over.
            parent?.requestDisallowInterceptTouchEvent(true)
            return super.dispatchTouchEvent(event)
        }
        return false
    }
}
