package com.renvalio.utilities.context

import android.app.NotificationManager
import android.content.Context

/**
 * The system notification service.
 */
val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
