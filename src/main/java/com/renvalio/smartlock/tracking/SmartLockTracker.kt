/*
 * Turns each SmartLockTrackingEvent into a "SmartLock" TrackingEvent and passes it to the
 * EventLogger on the IO context. newEventBuilder sets the shared type and eventAction, logEvent
 * picks the action and any eventExtra for each case, and describeProvidedFields builds the extra
 * for hint autofill. logEvent must be called from a coroutine and returns once the event and the
 * debug line have been logged.
 */
package com.renvalio.smartlock.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.coroutines.CoroutineContexts
import com.renvalio.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Evaluates to "SmartLockTracker" and is used as the tag of the debug line written after each
 * event.
 */
private val tag = SmartLockTracker::class.java.simpleName

class SmartLockTracker @Inject constructor(
    private val eventLogger: EventLogger,
    private val coroutineContexts: CoroutineContexts
) {

    /**
     * Every tracked event gets type "SmartLock" and the given eventAction; callers may add
     * eventExtra before calling build.
     */
    private fun newEventBuilder(action: String): TrackingEvent.Builder {
        return TrackingEvent.builder()
            .setType("SmartLock")
            .addData("eventAction", action)
    }

    /**
     * Email is always listed first, and each other field is appended only when non-null and
     * non-blank. For example, name "Ann" with a null password gives "email, name", while name " "
     * with password "x" gives "email, password".
     */
    private fun describeProvidedFields(name: String?, password: String?): String {
        return StringBuilder("email")
            .apply {
                if (!name.isNullOrBlank()) {
                    append(", name")
                }
                if (!password.isNullOrBlank()) {
                    append(", password")
                }
            }
            .toString()
    }

    suspend fun logEvent(event: SmartLockTrackingEvent) {
        // Both the analytics call and the debug log run on the io context rather than the caller's
        // dispatcher.
        withContext(coroutineContexts.io) {
            when (event) {
                SmartLockTrackingEvent.HintFailed -> eventLogger.logEvent(newEventBuilder("hint_failed").build())
                SmartLockTrackingEvent.NoSavedAccounts -> eventLogger.logEvent(newEventBuilder("no_saved_accounts").build())
                SmartLockTrackingEvent.AutoSignInDisabled -> eventLogger.logEvent(newEventBuilder("auto_sign_in_disabled").build())
                // SavedPassword(true) further down logs the same action and extra, so downstream
                // data cannot tell the two apart.
                SmartLockTrackingEvent.SavePasswordSuccess -> eventLogger.logEvent(newEventBuilder("save_password").addData("eventExtra", "success").build())
                SmartLockTrackingEvent.SavePasswordDeclined -> eventLogger.logEvent(newEventBuilder("save_password").addData("eventExtra", "declined").build())
                SmartLockTrackingEvent.SavePasswordUpdateFailure -> eventLogger.logEvent(newEventBuilder("save_password").addData("eventExtra", "update failure").build())
                // Only this branch uses the capitalised extra "Failed"; delete, connection and
                // save failures log "failure".
                SmartLockTrackingEvent.GetSavedAccountFailure -> eventLogger.logEvent(newEventBuilder("get_saved_account").addData("eventExtra", "Failed").build())
                SmartLockTrackingEvent.HintDeclined -> eventLogger.logEvent(newEventBuilder("hint_declined").build())
                SmartLockTrackingEvent.GetSavedAccountDeclined -> eventLogger.logEvent(newEventBuilder("get_saved_account").addData("eventExtra", "declined").build())
                is SmartLockTrackingEvent.DeleteCredentials -> {
                    val status = if (event.isSuccessful) "success" else "failure"
                    eventLogger.logEvent(newEventBuilder("delete_credentials").addData("eventExtra", status).build())
                }
                is SmartLockTrackingEvent.ConnectionEvent -> {
                    val successOrFailed = if (event.isSuccessful) "success" else "failure"
                    eventLogger.logEvent(
                        newEventBuilder("ConnectionResult").addData("eventExtra", successOrFailed)
                            .build()
                    )
                }
                is SmartLockTrackingEvent.GetSavedAccount -> {
                    val successOrFailed =
                        if (event.userRequested) "success user requested" else "success automatic"
                    eventLogger.logEvent(
                        newEventBuilder("get_saved_account").addData(
                            "eventExtra",
                            successOrFailed
                        ).build()
                    )
                }
                is SmartLockTrackingEvent.HintAutoFill -> {
                    val extra =
                        describeProvidedFields(event.credentials.name, null)
                    eventLogger.logEvent(newEventBuilder("hint_auto_filled").addData("eventExtra", extra).build())
                }
                is SmartLockTrackingEvent.SavedPassword -> {
                    val successOrFail = if (event.isSuccessful) "success" else "failure"
                    eventLogger.logEvent(newEventBuilder("save_password").addData("eventExtra", successOrFail).build())
                }}
                // Runs once after whichever branch fired, still inside the io context.
                Logger.d(tag, "Logging SmartLock tracking event.")
        }
    }

}
