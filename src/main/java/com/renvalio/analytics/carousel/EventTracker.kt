/*
 * Turns carousel interactions into TrackingEvent objects and hands each one to the injected
 * EventLogger. Each public method writes a debug log line, then builds an event of type "Carousel"
 * with the same keys: listType, actionType, componentId, componentTrackingId, conversationId,
 * content_position and content_id. The events differ only in actionType and the values passed in.
 * Positions arrive as strings, and CarouselTracker sends them one-based. Nothing is kept between
 * calls.
 */
package com.renvalio.analytics.carousel

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.logging.Logger
import javax.inject.Inject

/**
 * EventTracker populates and fires events.
 */
class EventTracker @Inject constructor(private val eventLogger: EventLogger) {
    private val tag = EventTracker::class.java.simpleName
    /**
     * Sends actionType "click". Unlike the other methods, conversationId comes last in the
     * parameter list, so callers passing arguments by position must keep that order.
     */
    fun trackClickedItem(
        trackingSource: String,
        componentId: String?,
        componentTrackingId: String?,
        positionOfItemPlusOne: String,
        contentIdOfItem: String,
        conversationId: String?
    ) {
        // The debug line is written before the event is built and logged.
        Logger.d(
            tag,
            "Firing trackClickedItem event. List type: $trackingSource, " +
                "ComponentId: $componentId, ConversationId: $conversationId, positionOfItemPlusOne " +
                "$positionOfItemPlusOne, contentId $contentIdOfItem, Action type: Click."
        )
        // trackingSource becomes listType, and nullable ids go to addData as they are.
        val trackingEvent = TrackingEvent.builder()
            .setType("Carousel")
            .addData("listType", trackingSource)
            .addData("actionType", "click")
            .addData("componentId", componentId)
            .addData("componentTrackingId", componentTrackingId)
            .addData("conversationId", conversationId)
            .addData("content_position", positionOfItemPlusOne)
            .addData("content_id", contentIdOfItem)
            .build()
        eventLogger.logEvent(trackingEvent)
    }

    /**
     * Sends actionType "interaction". CarouselTracker calls it when a settled scroll reaches a new
     * highest position, and contentIdOfItem may then be null.
     */
    fun trackScrollEvent(
        trackingSource: String,
        componentId: String?,
        componentTrackingId: String?,
        conversationId: String?,
        positionOfItemPlusOne: String?,
        contentIdOfItem: String?
    ) {
        Logger.d(
            tag,
            "Firing TrackScrollEvent event. List Type: $trackingSource" +
                "componentId: $componentId, componentTrackingId: $componentTrackingId, " +
                "conversationId $conversationId, positionOfItemPlusOne $positionOfItemPlusOne, contentId $contentIdOfItem, Action Type: Interaction."
        )
        // Same keys as the click event; only actionType differs, and position and content id may
        // be null here.
        val trackingEvent = TrackingEvent.builder()
            .setType("Carousel")
            .addData("listType", trackingSource)
            .addData("actionType", "interaction")
            .addData("componentId", componentId)
            .addData("componentTrackingId", componentTrackingId)
            .addData("conversationId", conversationId)
            .addData("content_position", positionOfItemPlusOne)
            .addData("content_id", contentIdOfItem)
            .build()
        eventLogger.logEvent(trackingEvent)
    }

    /**
     * Sends actionType "seemore". Here trackingSource is the last parameter, which CarouselTracker
     * fills with its type argument.
     */
    fun trackSeeMoreButtonClick(
        componentId: String?,
        componentTrackingId: String?,
        conversationId: String?,
        trackingSource: String
    ) {
        Logger.d(
            tag,
            "Firing TrackSeeMoreButtonClickEvent event. List Type: $trackingSource" +
                ", componentId: $componentId, componentTrackingId: $componentTrackingId, " +
                "conversationId $conversationId, contentPosition null, contentId null, Action Type: seemore."
        )
        // No item is involved, so content_position and content_id carry the literal string "null"
        // rather than null values.
        val trackingEvent = TrackingEvent.builder()
            .setType("Carousel")
            .addData("listType", trackingSource)
            .addData("actionType", "seemore")
            .addData("componentId", componentId)
            .addData("componentTrackingId", componentTrackingId)
            .addData("conversationId", conversationId)
            .addData("content_position", "null")
            .addData("content_id", "null")
            .build()
        eventLogger.logEvent(trackingEvent)
    }

    /**
     * Sends actionType "impression". CarouselTracker calls it at most once per setup, and only
     * with a non-empty content id.
     */
    fun trackViewHolderFirstVisible(
        trackingSource: String,
        componentId: String?,
        componentTrackingId: String?,
        conversationId: String?,
        positionOfItemPlusOne: String?,
        contentIdOfItem: String?
    ) {
        // The log calls the action "Impression", while the event's actionType is the lower-case
        // "impression".
        Logger.d(
            tag,
            "Firing ViewHolder Visibility event. List Type: $trackingSource, ComponentId: " +
                "$componentId, TrackingId: $componentTrackingId, conversationId $conversationId, positionOfItemPlusOne " +
                "$positionOfItemPlusOne, contentId $contentIdOfItem, Action Type: Impression."
        )
        val trackingEvent = TrackingEvent.builder()
            .setType("Carousel")
            .addData("listType", trackingSource)
            .addData("actionType", "impression")
            .addData("componentId", componentId)
            .addData("componentTrackingId", componentTrackingId)
            .addData("conversationId", conversationId)
            .addData("content_position", positionOfItemPlusOne)
            .addData("content_id", contentIdOfItem)
            .build()
        eventLogger.logEvent(trackingEvent)
    }
}
