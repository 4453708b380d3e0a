/*
 * Turns each AuthApiTrackingAction into an analytics event, passes it to the injected EventLogger,
 * and then writes a debug log line naming the action's class. The when over the sealed class has a
 * single branch, for LogoutExpired.
 */
package com.renvalio.authorization.api.tracking

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.tracking.IdentifyEventFactory
import com.renvalio.logging.Logger
import javax.inject.Inject

private val className = AuthApiTracker::class.java.simpleName

class AuthApiTracker @Inject constructor(
    private val eventLogger: EventLogger
) {
    fun track(authApiTrackingAction: AuthApiTrackingAction) {
        when (authApiTrackingAction) {
            is AuthApiTrackingAction.LogoutExpired -> {
                eventLogger.logEvent(
                    IdentifyEventFactory.create("logout_expired")
                        .apply {
                            withIsLoggedIn(false)
                            withAuthMethod("none")
                            // A null conversationId is sent as an empty string.
                            withConversationId(authApiTrackingAction.conversationId ?: "")
                        }
                        .build()
                )
            }
        }

        Logger.d(className, "Sending tracking event: ${authApiTrackingAction::class.java.simpleName}")
    }
}
