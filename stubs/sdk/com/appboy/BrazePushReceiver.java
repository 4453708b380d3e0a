/* Stand-in for the Braze (Appboy) push SDK, which no reachable registry serves: a Braze message becomes a notification with its
 * title ("t") and text ("a") on the channel it names ("ab_nc", else Braze's default channel), with the configured small icon;
 * tapping it opens its link ("uri") with an ACTION_VIEW intent, or the app when it has none. */
package com.appboy;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class BrazePushReceiver {
    private static final String DEFAULT_CHANNEL = "com_appboy_default_notification_channel";

    public static void handleReceivedIntent(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        String uri = extras.getString("uri");
        Intent open = uri == null
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        String channel = extras.getString("ab_nc", DEFAULT_CHANNEL);
        if (manager.getNotificationChannelCompat(channel) == null) {
            channel = DEFAULT_CHANNEL;
            manager.createNotificationChannel(new NotificationChannelCompat.Builder(channel, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setName("General").build());
        }
        int id = (int) System.currentTimeMillis();
        manager.notify(id, new NotificationCompat.Builder(context, channel)
                .setSmallIcon(context.getResources().getIdentifier(Appboy.configuration.smallNotificationIcon, null, null))
                .setContentTitle(extras.getString("t"))
                .setContentText(extras.getString("a"))
                .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build());
    }
}
