/*
 * Logs one fixed engagement event each time the driver reassignment panel is opened. The builder
 * is set up once per tracker and built again on every call.
 */
package com.renvalio.helpcentre.ui.orderdetails

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import javax.inject.Inject

class DriverReassignTracker @Inject constructor(
    private val eventLogger: EventLogger,
) {
    private val trackingEvent = TrackingEvent.builder()
        .setType("Complex")
        .addData("screenName", "/orders/order")
        .addData("eventCategory", "engagement")
        .addData("eventAction", "panel_order_help")
        .addData("eventLabel", "view_driverassignmentchanged")

    fun trackViewedHelp() {
        eventLogger.logEvent(trackingEvent.build())
    }
}
