/*
 * Handles the notification's end-chat broadcast. For an ACTION_CLOSE intent it first notifies the
 * listener given at construction, then cancels the chat notification by
 * ChatNotification.NOTIFICATION_ID. Intents with any other action are ignored.
 */
package com.renvalio.helpcentre.ui.notification;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvalio.utilities.Preconditions;

public class CloseActionBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_CLOSE = "com.renvalio.helpcentre.CLOSE_ACTIVITY";
    private OnCloseActionListener listener;

    public CloseActionBroadcastReceiver(OnCloseActionListener listener) {
        // A null listener is rejected here, so onReceive can call it without a check.
        Preconditions.checkArgument(listener != null);
        this.listener = listener;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_CLOSE.equals(intent.getAction())) {
            listener.onCloseAction();
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.cancel(ChatNotification.NOTIFICATION_ID);
            }
        }
    }

    public interface OnCloseActionListener {
        void onCloseAction();
    }
}
