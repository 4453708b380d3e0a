/*
 * Shared string constants for one Braze custom event name and one property key.
 */
package com.renvalio.braze.events

object EventName {
    const val BRAZE_PAGE_ORDER_EVENT = "page_order"
    const val BRAZE_ORDER_STATUS_KEY = "order_status"
}
