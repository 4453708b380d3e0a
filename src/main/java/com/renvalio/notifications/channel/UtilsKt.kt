/*
 * Turns one module NotificationChannel definition into a platform channel group and a platform
 * channel, with both registered through NotificationManager on Android O and later.
 */
@file:JvmName("UtilsKt")

package com.renvalio.notifications.channel

import android.annotation.TargetApi
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.renvalio.notifications.logger.logDebug
import com.renvalio.notifications.model.NotificationChannel

@Suppress("MagicNumber")
@TargetApi(Build.VERSION_CODES.O)
fun Context.createChannel(channel: NotificationChannel) {
  // Channels exist only from API 26, so on older versions this returns before registering or
  // logging anything.
  if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

  val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
  // The group is registered before the channel so that the group id set on the channel names an
  // existing group. This repeats for each channel, even when a sibling channel already registered
  // the same group.
  channel.group.apply {
    val groupTitle = getString(titleResId)
    notificationManager.createNotificationChannelGroup(
        NotificationChannelGroup(id, groupTitle)
    )
    Unit.logDebug { "Created notification group $groupTitle id $id" }
  }

  // Titles and descriptions are read from resources in the context's locale at the time of the
  // call.
  val name = getString(channel.nameResId)
  val androidNotificationChannel =
      android.app.NotificationChannel(
          channel.id, name, channel.importance
      )
  androidNotificationChannel.apply {
    description = getString(channel.descriptionResId)
    group = channel.group.id
    enableVibration(true)
    // Every channel gets this vibration pattern and red lights, whatever its importance.
    vibrationPattern =
        longArrayOf(
            100, 200, 300, 400, 500, 400, 300, 200, 400
        )
    enableLights(true)
    lightColor = android.graphics.Color.RED
  }
  notificationManager.createNotificationChannel(
      androidNotificationChannel
  )
  Unit.logDebug { "Created notification channel $name id ${channel.id}" }
}
