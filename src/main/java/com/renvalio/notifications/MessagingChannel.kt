/*
 * Fans out notifications: post sends each one into a shared buffered broadcast channel, and each
 * flow opened by subscribe or compatSubscribe receives only the notifications sent after it
 * opened.
 */
package com.renvalio.notifications

import com.renvalio.notifications.logger.logDebug
import com.renvalio.notifications.model.Notification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MessagingChannel {

    /**
     * Buffered broadcast, so each subscriber gets its own copy of every item and send suspends
     * while the buffer is full.
     */
    val events: BroadcastChannel<Notification> = BroadcastChannel(Channel.BUFFERED)

    @Suppress("unused")
    fun compatSubscribe(scope: CoroutineScope, listener: (Notification) -> Unit) {
        // Collection runs in the given scope, so the listener stops being called once that scope
        // is cancelled.
        scope.launch { subscribe().collect { listener(it) } }
    }

    suspend fun post(notification: Notification) =
        withContext(Dispatchers.IO) {
            events.send(notification)
        }

    fun subscribe(): Flow<Notification> =
        events.asFlow()
            .logDebug { "Opening new subscription to listen for push messages" }
}
