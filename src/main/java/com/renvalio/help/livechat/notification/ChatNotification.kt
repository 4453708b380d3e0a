/*
 * Posts and removes the single high-priority live-chat notification. Tapping it reopens
 * LivechatActivity, and its end-chat action sends a CLOSE_ACTIVITY broadcast. Each post also
 * starts ChatNotificationKillerService, and each dismissal stops that service. Everything is keyed
 * on NOTIFICATION_ID, so a new post replaces the previous notification instead of stacking a
 * second one.
 */
package com.renvalio.help.livechat.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.renvalio.help.livechat.LivechatActivity
import com.renvalio.help.livechat.R
import com.renvalio.notifications.channel.NotificationChannels

internal object ChatNotification {

    /**
     * Serves both as the notification id and as the content PendingIntent request code, so
     * repeated posts update, and dismissal cancels, the same notification.
     */
    const val NOTIFICATION_ID = 589137514

    private fun createAndPostNotification(context: Context, contentIntent: Intent, title: Int, iconDrawable: Int) {
        // FLAG_UPDATE_CURRENT keeps one content PendingIntent for this request code and refreshes
        // its extras from the latest intent.
        val intent = PendingIntent.getActivity(context, NOTIFICATION_ID, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val builder = NotificationCompat.Builder(context, NotificationChannels.help.id).apply {
            setContentTitle(context.getString(title))
            setContentText(context.getString(R.string.notification_text_chat))
            setContentIntent(intent)
            setOngoing(false)
            // Tapping does not remove the notification; it stays until dismissNotification cancels
            // it or the user swipes it away, since it is not ongoing.
            setAutoCancel(false)
            setSmallIcon(R.drawable.ic_status_bar_je)
            color = ContextCompat.getColor(context, R.color.notification_tint)
            setLargeIcon(BitmapFactory.decodeResource(context.resources, iconDrawable))
            priority = NotificationCompat.PRIORITY_HIGH
        }

        // This is an implicit broadcast action, so the end-chat button is handled by whichever
        // receiver is registered for it.
        val closeIntent = Intent("com.renvalio.helpcentre.CLOSE_ACTIVITY")
        // FLAG_UPDATE_CURRENT creates the PendingIntent if needed, or reuses an existing matching one.
        val closeActionPendingIntent = PendingIntent.getBroadcast(context, 0, closeIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val actionLabel = context.getString(R.string.notification_label_action_end_chat)
        val closeAction = NotificationCompat.Action.Builder(iconDrawable, actionLabel, closeActionPendingIntent).build()
        builder.addAction(closeAction)
        postNotification(context, builder.build())
    }

    private fun postNotification(context: Context, notification: Notification) {
        val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(NOTIFICATION_ID, notification)

        val chatNotificationKillerServiceIntent = Intent(context, ChatNotificationKillerService::class.java)
        // The service is started only after notify, so it is launched every time this notification
        // is posted or replaced.
        context.startService(chatNotificationKillerServiceIntent)
    }

    fun dismissNotification(context: Context) {
        val chatNotificationKillerServiceIntent = Intent(context, ChatNotificationKillerService::class.java)
        // Stops the service before cancelling the notification, which is the reverse of the order
        // used when posting.
        context.stopService(chatNotificationKillerServiceIntent)

        val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(NOTIFICATION_ID)
    }

    fun showLiveChatNotification(context: Context) {
        val intent = Intent(context, LivechatActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.setPackage(context.applicationContext.packageName)
        createAndPostNotification(context, intent, R.string.notification_title_chat, R.drawable.ic_notification_livechat)
    }
}
