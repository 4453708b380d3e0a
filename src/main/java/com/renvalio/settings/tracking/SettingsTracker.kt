/*
 * Sends analytics events for the settings screen. Callers pass a SettingsTrackingEvent to track,
 * which returns at once and builds and logs the event inside a coroutine on applicationScope. The
 * screen view becomes a "Screen" event. Every tap case goes through trackTap, which builds a
 * "Simple" event that shares the same screen key and value as the screen view. The class also
 * works as a () -> String that returns its own name.
 */
package com.renvalio.settings.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.coroutines.ApplicationScope
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.logDebug
import com.renvalio.settings.ui.exhaustive
import kotlinx.coroutines.launch

/**
 * The function type is delegated to TrackerNameSupplier, so calling an instance as a function
 * returns "SettingsTracker".
 */
class SettingsTracker(
    private val eventLogger: EventLogger,
    private val applicationScope: ApplicationScope,
    private val coroutineContexts: CoroutineContexts
) : () -> String by TrackerNameSupplier {

    fun track(event: SettingsTrackingEvent) {
        // The work is launched in applicationScope, not the caller's scope, on the io context from
        // coroutineContexts. Both the logging and the debug line run after track has returned.
        applicationScope.launch(coroutineContexts.io) {
            when (event) {
                // A screen view carries only the screen key. It has no action and no extra, unlike
                // the tap events.
                SettingsTrackingEvent.ScreenView -> eventLogger.logEvent(
                    TrackingEvent.builder().apply {
                        setType("Screen")
                        addData(DATA_KEY_SCREEN, SCREEN_SETTINGS_PATH)
                    }.build()
                )
                SettingsTrackingEvent.AccountInfo -> trackTap(EVENT_ACCOUNT_EXTRA)
                SettingsTrackingEvent.ChangePassword -> trackTap(EVENT_CHANGE_PASSWORD_EXTRA)
                SettingsTrackingEvent.AccountCredit -> trackTap(EVENT_CREDIT_EXTRA)
                SettingsTrackingEvent.Legal -> trackTap(EVENT_LEGAL_EXTRA)
            }.exhaustive
            logDebug { "Logging event $event" }
        }
    }

    /**
     * Called only from inside the launched coroutine, so it runs on the io context. For example,
     * Legal gives type "Simple", screen "/settings", eventAction "tap" and eventExtra "legal".
     */
    private fun trackTap(tapName: String) {
        eventLogger.logEvent(
            TrackingEvent.builder().apply {
                setType("Simple")
                addData(DATA_KEY_SCREEN, SCREEN_SETTINGS_PATH)
                addData(DATA_KEY_EVENT_ACTION, EVENT_ACTION_TAP)
                addData(DATA_KEY_EVENT_EXTRA, tapName)
            }.build()
        )
    }

    private companion object {
        private const val DATA_KEY_SCREEN = "screen"
        private const val DATA_KEY_EVENT_ACTION = "eventAction"
        private const val DATA_KEY_EVENT_EXTRA = "eventExtra"

        private const val SCREEN_SETTINGS_PATH = "/settings"

        private const val EVENT_ACTION_TAP = "tap"
        private const val EVENT_ACCOUNT_EXTRA = "account"
        private const val EVENT_CHANGE_PASSWORD_EXTRA = "change password"
        private const val EVENT_CREDIT_EXTRA = "credit"
        private const val EVENT_LEGAL_EXTRA = "legal"
    }

    private object TrackerNameSupplier : () -> String {
        override fun invoke() = "SettingsTracker"
    }
}
