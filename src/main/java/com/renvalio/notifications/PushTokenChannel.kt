/*
 * Shares the latest push token: post sends it into a conflated broadcast channel, and each flow
 * from subscribe starts with the current token, then follows later changes.
 */
package com.renvalio.notifications

import com.renvalio.notifications.logger.logDebug
import com.renvalio.notifications.model.PushToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.withContext

object PushTokenChannel {

    /**
     * Conflated, so send never suspends and a slow subscriber skips intermediate tokens, seeing
     * only the newest.
     */
    internal val tokens: BroadcastChannel<PushToken> = BroadcastChannel(Channel.CONFLATED)

    suspend fun post(value: PushToken) =
        withContext(Dispatchers.IO) {
            tokens.send(value)
        }

    fun subscribe(): Flow<PushToken> =
        tokens.asFlow()
            .logDebug { "Opening new subscription to listen for push token changes" }
}
