/*
 * Builds one analytics tracking event for the recent-order feedback dialog and hands it to
 * EventLogger on the IO context.
 */
package com.renvalio.home.recentorderfeedback.model

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.coroutines.CoroutineContexts
import javax.inject.Inject
import kotlinx.coroutines.withContext

class RecentOrderFeedbackEventLogger @Inject constructor(
    private val eventLogger: EventLogger,
    private val coroutineContexts: CoroutineContexts
) {

    suspend fun logRecentOrderFeedbackEvent(eventLabel: String, orderId: String, restaurantId: String) {
        // withContext suspends the caller until logging finishes and then returns to the caller's
        // context.
        withContext(coroutineContexts.io) {
            // The screen, category and action fields are fixed for this dialog. Only the label,
            // order id and restaurant id change from call to call.
            val builder = TrackingEvent.builder().setType("Complex")
                .addData("screenName", "home")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "dialog_delivery_feedback")
                .addData("eventLabel", eventLabel)
                .addData("transactionData_newTransactionId", orderId)
                .addData("trData_trId", restaurantId)
            eventLogger.logEvent(builder.build())
        }
    }
}
