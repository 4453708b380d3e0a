/*
 * Builds log and analytics records for live-chat without sending them: a CaptainsLog entry for a
 * failed order lookup, and three SimpleV2 TrackingEvents for chat start, failure and end. The
 * three events share a screen name and category and differ only by action. The start event carries
 * the queue position as its event value, and the end event carries the chat length.
 */
package com.renvalio.help.livechat.logger

import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.kirk.logs.CaptainsLog
import com.renvalio.ordersapi.paging.OrderCause

internal object LivechatLogger {

    fun logOrderRetrievalFailed(cause: OrderCause): CaptainsLog {
        return CaptainsLog().apply {
            fields["Module"] = MODULE_LIVECHAT
            // A cause named X with id 3 gives the message "Failed to retrieve order for notes: X
            // (3)".
            fields[KEY_MESSAGE] = "Failed to retrieve order for notes: ${cause.name} (${cause.id})"
        }
    }

    fun logConnectionStarted(queuePosition: Int): TrackingEvent {
        return TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screenName", "/help/chat")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "livechat_started")
                .addData("eventValue", queuePosition)
                .build()
    }

    fun logConnectionFailure(): TrackingEvent {
        return TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screenName", "/help/chat")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "livechat_failed")
                .build()
    }

    /**
     * The length is passed through unchanged, so its unit is whatever the caller measured.
     */
    fun logConnectionEnd(livechatLength: Long): TrackingEvent {
        return TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("screenName", "/help/chat")
                .addData("eventCategory", "engagement")
                .addData("eventAction", "livechat_ended")
                .addData("eventValue", livechatLength)
                .build()
    }
}
