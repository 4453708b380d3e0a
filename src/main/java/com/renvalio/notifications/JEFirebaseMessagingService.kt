package com.renvalio.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renvalio.notifications.model.Notification
import com.renvalio.notifications.model.PushToken
import kotlinx.coroutines.runBlocking

/**
 * Receives Firebase push messages and token changes and hands them on through
 * [MessagingChannel] and [PushTokenChannel], where Braze and the other parts subscribe. Firebase
 * calls these on its own background thread, so posting may block it.
 */
class JEFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        runBlocking { PushTokenChannel.post(PushToken(token)) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        runBlocking { MessagingChannel.post(message.toNotification()) }
    }
}

/**
 * Only the message's data map is carried over into the Notification.
 */
private fun RemoteMessage.toNotification(): Notification =
    Notification(properties = data)
