/*
 * Builds and posts a high-priority help notification that opens a bot chat screen and carries an
 * action to end the chat, and later removes it. showBotNotification gets the activity intent from
 * the intent creator and hands it to showChatNotification, which wraps it and a close broadcast in
 * PendingIntents. postNotification posts under NOTIFICATION_ID and starts
 * ChatNotificationKillerService. dismissNotification undoes both steps by stopping that service
 * and cancelling the same id, so the id stays shared with CloseActionBroadcastReceiver.
 */
package com.renvalio.helpcentre.ui.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.renvalio.helpcentre.HelpCentreIntentCreator;
import com.renvalio.help.livechat.notification.ChatNotificationKillerService;
import com.renvalio.helpcentre.R;
import com.renvalio.notifications.channel.NotificationChannels;

public class ChatNotification {

    /**
     * Also the request code of the content PendingIntent. CloseActionBroadcastReceiver cancels by
     * this id too.
     */
    public static final int NOTIFICATION_ID = 589137513;

    private void showChatNotification(@NonNull Context context, Intent chatActivityIntent, @StringRes int chatTitleString, @DrawableRes int chatLargeIcon) {
        // FLAG_UPDATE_CURRENT keeps one PendingIntent for this request code and replaces its
        // extras, so a repeated call points the notification at the newest activity intent.
        PendingIntent chatActivityPendingIntent = PendingIntent
                .getActivity(context, NOTIFICATION_ID, chatActivityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The notification is neither ongoing nor auto-cancelled: the user can swipe it away, but
        // tapping the content leaves it posted until dismissNotification or the close action
        // cancels it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationChannels.INSTANCE.getHelp().getId())
                .setContentTitle(context.getString(chatTitleString))
                .setContentText(context.getString(R.string.notification_text_chat))
                .setContentIntent(chatActivityPendingIntent)
                .setOngoing(false)
                .setAutoCancel(false)
                .setSmallIcon(R.drawable.ic_status_bar_je)
                .setColor(ContextCompat.getColor(context, R.color.notification_tint))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), chatLargeIcon))
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        Intent closeIntent = new Intent(CloseActionBroadcastReceiver.ACTION_CLOSE);
        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier close PendingIntent, so only
        // the newest one can fire the broadcast.
        PendingIntent closeNotificationPendingIntent = PendingIntent
                .getBroadcast(context, 0, closeIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        // The chat's large icon drawable is reused as the action icon.
        NotificationCompat.Action closeAction = new NotificationCompat.Action.Builder(
                chatLargeIcon,
                context.getString(R.string.notification_label_action_end_chat),
                closeNotificationPendingIntent
        ).build();
        builder.addAction(closeAction);
        postNotification(context, builder.build());
    }

    @SuppressWarnings("ConstantConditions")
    private void postNotification(Context context, Notification notification) {
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // If the system returns no NotificationManager, nothing is posted and the service is not
        // started.
        if (mNotificationManager != null) {
            mNotificationManager.notify(NOTIFICATION_ID, notification);
            context.startService(new Intent(context, ChatNotificationKillerService.class));
        }
    }

    public void dismissNotification(Context context) {
        // Undoes both effects of postNotification: stops the service and cancels the notification
        // under the same id.
        context.stopService(new Intent(context, ChatNotificationKillerService.class));
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(NOTIFICATION_ID);
        }
    }

    public void showBotNotification(@NonNull Context context, HelpCentreIntentCreator helpCentreIntentCreator) {
        Intent botActivityIntent = helpCentreIntentCreator
                .newBotActivityFromNotification(context);
        showChatNotification(context, botActivityIntent, R.string.notification_title_bot_chat, R.drawable.ic_notification_chatbot);
    }
}
