/*
 * Records analytics for the optional update dialog: when it is shown, when it is declined and when
 * update is accepted. Every method sends one event through the AppUpdateTracker extension with a
 * fixed action and its own label.
 */
package com.renvalio.appsupport.version.analytics

import com.renvalio.analytics.EventLogger

import javax.inject.Inject

internal class RecommendedUpdateTracker @Inject constructor(
    private val eventLogger: EventLogger,
) : AppUpdateTracker {
    fun trackDisplayed() {
        eventLogger.logEvent(EVENT_ACTION_APP_UPDATE, EVENT_LABEL_VIEW_DIALOG)
    }

    /**
     * A decline is reported under the label click_not_yet.
     */
    fun trackClickCancel() {
        eventLogger.logEvent(EVENT_ACTION_APP_UPDATE, EVENT_LABEL_CLICK_CANCEL)
    }

    fun trackClickUpdate() {
        eventLogger.logEvent(EVENT_ACTION_APP_UPDATE, EVENT_LABEL_CLICK_UPDATE)
    }

    companion object {
        private const val EVENT_ACTION_APP_UPDATE = "dialog_app_update"
        private const val EVENT_LABEL_VIEW_DIALOG = "view_dialog"
        private const val EVENT_LABEL_CLICK_CANCEL = "click_not_yet"
        private const val EVENT_LABEL_CLICK_UPDATE = "click_update_now"
    }
}
