package com.renvalio.authorization.api.tracking

/**
 * Each subclass needs its own branch in AuthApiTracker.track to produce an event.
 */
sealed class AuthApiTrackingAction {
    /**
     * Tracked as a "logout_expired" event.
     *
     * @param conversationId (Optional) The conversationId to track in the analytics event
     */
    data class LogoutExpired(val conversationId: String?) : AuthApiTrackingAction()
}
