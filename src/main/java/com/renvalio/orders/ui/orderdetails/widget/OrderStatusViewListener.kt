package com.renvalio.orders.ui.orderdetails.widget

/**
 * onViewResized receives the h value from NewOrderStatusView.onSizeChanged on every size change.
 */
interface OrderStatusViewListener {
    /**
     * Called with the new height of the widget when it is resized
     */
    fun onViewResized(height: Int)
}
