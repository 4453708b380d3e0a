/*
 * Ties an order-status broadcast receiver to a lifecycle, registering it on ON_CREATE and
 * unregistering it on ON_DESTROY, so the listener receives refreshes in between. The two calls
 * must stay paired, because unregistering a receiver that was never registered throws.
 */
package com.renvalio.orders.ui.pushnotifications;

import android.content.Context;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class OrderStatusRefreshObserver implements LifecycleObserver {

    private Context context;
    private OrderStatusRefreshReceiver receiver;
    private StatusRefreshListener listener;

    public OrderStatusRefreshObserver(Context context, OrderStatusRefreshReceiver receiver, StatusRefreshListener listener) {
        this.context = context;
        this.receiver = receiver;
        this.listener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void startListeningForPushNotifications() {
        // Only intents with this action reach the receiver.
        IntentFilter filter = new IntentFilter(OrderStatusRefreshReceiver.ACTION_ORDER_STATUS_REFRESH);
        // The listener is attached before registering, so the first broadcast already reaches it.
        receiver.setOnRefreshListener(listener);
        context.registerReceiver(receiver, filter);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void stopListeningForPushNotifications() {
        context.unregisterReceiver(receiver);
    }
}
