package com.renvalio.notifications

import com.huawei.hms.push.RemoteMessage
import com.renvalio.notifications.model.Notification

/**
 * dataOfMap gives the payload as a map, matching the Firebase data shape.
 */
private fun RemoteMessage.toNotification(): Notification =
    Notification(properties = dataOfMap)
