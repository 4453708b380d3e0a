package com.renvalio.notifications

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.renvalio.notifications.model.Notification
import com.renvalio.notifications.model.PushToken
import kotlinx.coroutines.runBlocking

/**
 * The Huawei push counterpart of [JEFirebaseMessagingService]: messages and token changes go to
 * the same channels.
 */
class JeHuaweiPushKitService : HmsMessageService() {

    override fun onNewToken(token: String) {
        runBlocking { PushTokenChannel.post(PushToken(token)) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        runBlocking { MessagingChannel.post(message.toNotification()) }
    }
}

/**
 * dataOfMap gives the payload as a map, matching the Firebase data shape.
 */
private fun RemoteMessage.toNotification(): Notification =
    Notification(properties = dataOfMap)
