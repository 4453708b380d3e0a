package com.renvalio.notifications

import com.google.firebase.messaging.RemoteMessage
import com.renvalio.notifications.model.Notification

/**
 * Only the message's data map is carried over into the Notification.
 */
private fun RemoteMessage.toNotification(): Notification =
    Notification(properties = data)
