/*
 * Each logEvent call sends one Braze event named "page_order", carrying the given status under
 * "order_status". Its only property is that status.
 */
package com.renvalio.orders.utils

import com.renvalio.braze.events.BrazeEventTrackingLogger

open class OrderEngagementEventLogger(
    private val brazeEventTrackingLogger: BrazeEventTrackingLogger
) {
    open fun logEvent(status: String) {
        brazeEventTrackingLogger.logEvent(
            eventName = PAGE_ORDER_ENGAGEMENT_EVENT,
            properties = mapOf(ORDER_STATUS_KEY to status)
        )
    }

    companion object {
        private const val PAGE_ORDER_ENGAGEMENT_EVENT = "page_order"
        private const val ORDER_STATUS_KEY = "order_status"
    }
}
