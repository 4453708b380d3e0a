/*
 * Declares two notification groups and five channels as fixed definitions and registers them with
 * the system. create(context) takes the list from getChannels and hands it to the two-argument
 * create. That method calls Context.createChannel for each channel in list order and logs its id.
 * Every channel points at one of the two groups, and its group is registered together with it.
 */
package com.renvalio.notifications.channel

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.renvalio.notifications.R
import com.renvalio.notifications.logger.logDebug
import com.renvalio.notifications.model.NotificationChannel
import com.renvalio.notifications.model.NotificationGroup
import java.util.Arrays.asList

object NotificationChannels {

  /**
   * The group id becomes the platform NotificationChannelGroup id, and channels that share a group
   * object share that id.
   */
  val serviceGroup =
      NotificationGroup(
          id = "01_service",
          titleResId = R.string.group_services_title,
      )

  val othersGroup =
      NotificationGroup(
          id = "02_other",
          titleResId = R.string.group_other_title,
      )

  /**
   * Importance comes from NotificationManagerCompat constants and is passed unchanged into the
   * platform NotificationChannel constructor.
   */
  val mealRating =
      NotificationChannel(
          id = "meal_rating_channel",
          nameResId = R.string.channel_leave_rating_title,
          descriptionResId = R.string.channel_leave_rating_description,
          importance = NotificationManagerCompat.IMPORTANCE_DEFAULT,
          group = serviceGroup,
      )

  val miscellaneous =
      NotificationChannel(
          id = "miscellaneous_channel",
          nameResId = R.string.channel_miscellaneous_title,
          descriptionResId = R.string.channel_miscellaneous_description,
          importance = NotificationManagerCompat.IMPORTANCE_MIN,
          group = othersGroup,
      )

  val orderStatus =
      NotificationChannel(
          id = "order_status_channel",
          nameResId = R.string.channel_order_status_title,
          descriptionResId = R.string.channel_order_status_description,
          importance = NotificationManagerCompat.IMPORTANCE_MAX,
          group = serviceGroup,
      )

  val marketing =
      NotificationChannel(
          id = "marketing_channel",
          nameResId = R.string.channel_marketing_title,
          descriptionResId = R.string.channel_marketing_description,
          importance = NotificationManagerCompat.IMPORTANCE_DEFAULT,
          group = othersGroup,
      )

  val help =
      NotificationChannel(
          id = "help_chat_channel",
          nameResId = R.string.channel_help_title,
          descriptionResId = R.string.channel_help_description,
          importance = NotificationManagerCompat.IMPORTANCE_MAX,
          group = serviceGroup,
      )

  fun create(context: Context) {
    create(context, getChannels())
  }

  /**
   * The list order is the registration order. asList wraps a new array on each call, so callers
   * get a fixed-size list they cannot add to or remove from.
   */
  fun getChannels(): List<NotificationChannel> {
    return asList(
        miscellaneous,
        mealRating,
        orderStatus,
        marketing,
        help,
    )
  }

  /**
   * Accepts any subset of channels, and an empty list registers nothing. Below Android O,
   * createChannel returns at once, yet the debug line below is still logged for every channel.
   */
  fun create(context: Context, channels: List<NotificationChannel>) {
    channels.forEach { channel ->
      context.createChannel(channel)
      // Unit only serves as a receiver for the extension, and the message lambda ignores it.
      Unit.logDebug { "Created channel: ${channel.id}" }
    }
  }
}
