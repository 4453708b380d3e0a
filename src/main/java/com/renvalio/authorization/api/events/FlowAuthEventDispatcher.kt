/*
 * Broadcasts authentication events to every current collector through one buffered broadcast
 * channel; each report method sends one fixed event, and a collector sees only events sent after
 * it starts collecting.
 */
package com.renvalio.authorization.api.events

import com.renvalio.authorization.api.repository.LogoutReason
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

@FlowPreview
@ExperimentalCoroutinesApi
class FlowAuthEventDispatcher : AuthEventDispatcher {
    /**
     * With a buffered capacity, send suspends only when some subscriber's buffer is full, so a
     * slow collector can hold up senders.
     */
    private val channel = BroadcastChannel<AuthEvent>(Channel.BUFFERED)
    private val eventFlow: Flow<AuthEvent> = channel.asFlow()

    override val authenticationEvents: Flow<AuthEvent>
        get() = eventFlow

    override suspend fun onAuthenticationSuccessful() {
        channel.send(AuthEvent.Success)
    }

    override suspend fun onAuthenticationFailed() {
        channel.send(AuthEvent.Failure)
    }

    /**
     * The logout reason is not carried into the event, so collectors cannot tell logout causes
     * apart.
     */
    override suspend fun onLoggedOut(logoutReason: LogoutReason) {
        channel.send(AuthEvent.Logout)
    }

    override suspend fun onLogoutFailure(logoutReason: LogoutReason) {
        channel.send(AuthEvent.LogoutFailure)
    }
}
