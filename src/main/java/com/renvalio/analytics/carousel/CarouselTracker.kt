/*
 * Turns RecyclerView scroll positions into carousel analytics calls on EventTracker. setup binds
 * one component and resets progress. After each scroll settles, findRightMostItem gets the last
 * visible index and its content id, and reportPosition sends a scroll event only when the
 * one-based position beats the highest one already sent. trackCarouselVisible sends one impression
 * per setup, and fireSeeMoreClickedEvent forwards the bound ids.
 */
package com.renvalio.analytics.carousel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvalio.logging.Logger.logState

internal val tag = CarouselTracker::class.java.simpleName

class CarouselTracker(
    private var recyclerView: RecyclerView,
    private val eventTracker: EventTracker,
    private val trackingSource: String
) {
    private var listSize = 0
    private var hasTrackedVisible = false
    /**
     * Gives the content id for an index, and returns null until setup replaces it.
     */
    private var contentIdProvider: (Int) -> String? = { null }
    /**
     * Highest one-based position sent so far; -1 lets the first position, which is at least 1,
     * always count as new.
     */
    private var lastReportedPosition = -1
    private var componentId = "NULL"
    private var isSetUp = false
    private var componentTrackingId = "NULL"
    private var conversationId = "NULL"

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checking only at idle gives at most one scroll check per settled scroll, not one
                // per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    findRightMostItem()
                        .run { reportPosition(first?.plus(1), second) }
                }
            }
        })
    }

    private fun reportPosition(positionOfRightMostItemPlusOne: Int?, contentId: String?) {
        if (positionOfRightMostItemPlusOne == null) {
            logState(tag, "Null Position", "Reported by recyclerView. Doing nothing for $componentId")
        } else {
            // Example: after 5 was sent, last visible index 2 gives 3, which is not greater, so
            // nothing is sent; index 6 gives 7, which is stored and sent.
            val maximumPositionReported = positionOfRightMostItemPlusOne > lastReportedPosition
            when {
                !maximumPositionReported -> {
                    logState(tag, "No Event", "Does not exceed maximum position previously reported for $componentId")
                }
                maximumPositionReported -> {
                    logState(
                        tag,
                        "New Max Position",
                        "Updating and sending event. position: $positionOfRightMostItemPlusOne for $componentId"
                    )
                    lastReportedPosition = positionOfRightMostItemPlusOne
                    eventTracker.trackScrollEvent(
                        trackingSource,
                        componentId,
                        componentTrackingId,
                        conversationId,
                        positionOfRightMostItemPlusOne.toString(),
                        contentId
                    )
                }
            }
        }
    }

    private fun findRightMostItem(): Pair<Int?, String?> {
        // The cast needs a LinearLayoutManager or a subclass, or it throws ClassCastException;
        // NO_POSITION, meaning nothing is visible, becomes null.
        val rightMostVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager)
            .findLastVisibleItemPosition()
            .takeIf { position -> position != RecyclerView.NO_POSITION }
            .also { position ->
                if (position != null) {
                    logState(tag, "Right Most Item Found", "Found a valid position: $position for component $componentId")
                }
            }
        var contentId: String? = null
        when {
            listSize == 0 -> {
                logState(tag, "Empty List", "No items for $componentId")
            }
            // If the rightMostVisiblePosition exceeds listSize, or is negative;
            // there is no corresponding component in the array
            rightMostVisiblePosition == null || rightMostVisiblePosition >= listSize || rightMostVisiblePosition < 0 -> {
                // Here and for an empty list the position is still returned as found, with a null
                // contentId, so reportPosition can still send it.
                logState(
                    tag,
                    "No Content At Position",
                    "Position of right most visible item $rightMostVisiblePosition, listSize $listSize. " +
                        "Returning null position, contentId for $componentId"
                )
            }
            else -> {
                contentId = contentIdProvider(rightMostVisiblePosition)
            }
        }

        // Example: listSize 10 and last visible index 9 give (9, contentIdProvider(9)); index 12
        // gives (12, null).
        return rightMostVisiblePosition to contentId
    }

    /**
     * type goes out as the event's listType, alongside the ids from the last setup.
     */
    fun fireSeeMoreClickedEvent(
        type: String
    ) {
        eventTracker.trackSeeMoreButtonClick(
            componentId,
            componentTrackingId,
            conversationId,
            type
        )
    }

    fun setup(
        conversationId: String? = "NULL",
        componentId: String? = "NULL",
        componentTrackingId: String? = "NULL",
        listSize: Int,
        getContentId: (Int) -> String = { "NULL" }
    ) {
        // A repeat call with the same componentId keeps lastReportedPosition and
        // hasTrackedVisible; a new id rebinds and resets both. Null ids become the string "NULL".
        if (isSetUp && this.componentId == componentId) return

        logState(tag, "Setup Tracker", "$componentId")
        this.componentId = componentId ?: "NULL"
        this.componentTrackingId = componentTrackingId ?: "NULL"
        this.conversationId = conversationId ?: "NULL"
        this.listSize = listSize
        this.contentIdProvider = getContentId
        this.lastReportedPosition = -1
        this.hasTrackedVisible = false
        this.isSetUp = true
    }

    fun trackCarouselVisible() {
        if (hasTrackedVisible) return

        val rightMostItemInfo = findRightMostItem()
        val contentIdOfItem = rightMostItemInfo.second
        val positionOfItemPlusOne = rightMostItemInfo.first?.plus(1).toString()
        // A null position always comes with a null content id, so the "null" string above is never
        // sent. Empty lists, out-of-range indexes and trackers not yet set up send nothing, and
        // hasTrackedVisible stays false so a later call can retry.
        if (!contentIdOfItem.isNullOrEmpty()) {
            eventTracker.trackViewHolderFirstVisible(
                trackingSource,
                componentId,
                componentTrackingId,
                conversationId,
                positionOfItemPlusOne,
                contentIdOfItem
            )
            hasTrackedVisible = true
        }
    }
}
