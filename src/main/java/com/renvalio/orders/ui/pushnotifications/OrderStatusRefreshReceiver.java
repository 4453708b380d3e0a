/*
 * Receives order-status refresh broadcasts and passes their order id and status extras to the
 * current listener. It starts with the no-op listener, so a broadcast that arrives before
 * setOnRefreshListener is dropped.
 */
package com.renvalio.orders.ui.pushnotifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

public class OrderStatusRefreshReceiver extends BroadcastReceiver {

    public static final String ACTION_ORDER_STATUS_REFRESH = "com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshReceiver.actions.ORDER_STATUS_REFRESH_ACTION";
    public static final String EXTRA_ORDER_STATUS = "com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshReceiver.extras.ORDER_STATUS";
    public static final String EXTRA_ORDER_ID = "com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshReceiver.extras.ORDER_ID";

    private StatusRefreshListener refreshListener = StatusRefreshListener.NO_OP;
    
    @Inject
    public OrderStatusRefreshReceiver() {
        // Injectable constructor
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is compared ignoring case, and other actions are ignored; calling the method
        // on the constant returns false for a null action instead of throwing.
        if (ACTION_ORDER_STATUS_REFRESH.equalsIgnoreCase(intent.getAction())) {
            // getStringExtra returns null for a missing extra, so the listener can receive a null
            // id or status.
            refreshListener.onStatusRefresh(
                    intent.getStringExtra(EXTRA_ORDER_ID),
                    intent.getStringExtra(EXTRA_ORDER_STATUS));
        }
    }

    public void setOnRefreshListener(StatusRefreshListener listener) {
        // Replaces the previous listener, so only one listener receives refreshes at a time.
        this.refreshListener = listener; 
    }
}
