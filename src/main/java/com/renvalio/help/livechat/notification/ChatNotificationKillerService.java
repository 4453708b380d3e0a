/*
 * Cancels the live-chat notification when the app's task is removed, so a chat notification does
 * not outlive the app.
 */
package com.renvalio.help.livechat.notification;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class ChatNotificationKillerService extends Service {

    private void cancelChatNotification() {
        final NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Removes only the notification posted under ChatNotification's fixed id; other
        // notifications stay.
        notificationManager.cancel(ChatNotification.NOTIFICATION_ID);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        cancelChatNotification();
        super.onTaskRemoved(rootIntent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is meant to be started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, keeping it
        // running so it can still receive onTaskRemoved.
        return START_STICKY;
    }
}
