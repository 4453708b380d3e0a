/*
 * Records analytics for the forced app update dialog: when it is shown, when update is tapped and
 * when the web link is tapped. Each method sends one event through the AppUpdateTracker extension
 * with the same action and its own label.
 */
package com.renvalio.appsupport.version.analytics

import com.renvalio.analytics.EventLogger

import javax.inject.Inject

internal class ForceUpgradeTracker @Inject constructor(
    private val eventLogger: EventLogger,
) : AppUpdateTracker {
    fun trackDisplayed() {
        eventLogger.logEvent(EVENT_ACTION_FORCED_APP_UPDATE, EVENT_LABEL_VIEW_DIALOG)
    }

    fun trackClickUpdate() {
        eventLogger.logEvent(EVENT_ACTION_FORCED_APP_UPDATE, EVENT_LABEL_CLICK_UPDATE)
    }

    fun trackClickGoToWeb() {
        eventLogger.logEvent(EVENT_ACTION_FORCED_APP_UPDATE, EVENT_LABEL_CLICK_WEB)
    }

    companion object {
        /**
         * The view and update labels match the recommended dialog's, so only this action tells the
         * two dialogs apart.
         */
        private const val EVENT_ACTION_FORCED_APP_UPDATE = "dialog_app_update_forced"
        private const val EVENT_LABEL_VIEW_DIALOG = "view_dialog"
        private const val EVENT_LABEL_CLICK_UPDATE = "click_update_now"
        private const val EVENT_LABEL_CLICK_WEB = "click_web_link"
    }
}
