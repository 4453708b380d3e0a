/*
 * Connects an active order to live status pushes. initialisePubNubUpdates reads the order's
 * notification channel name and key, starts the provider on that channel and subscribes this
 * object as the provider's listener. Each status the provider delivers is forwarded to
 * onUpdatesListener, which callers replace with their own. unsubscribeForPubNubUpdates tears the
 * provider down again.
 */
package com.renvalio.orders.ui

import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.PubNubProviderState
import com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate.PubNubOrderStatusListener
import com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate.PubNubOrderStatusProvider
import com.renvalio.ordersapi.model.Order
import javax.inject.Inject

class PubNubOrderUpdateManager @Inject constructor(private val pubNubOrderStatusProvider: PubNubOrderStatusProvider) : PubNubOrderStatusListener {

    /**
     * Defaults to a no-op, so pushes that arrive before a caller sets its own listener are
     * dropped.
     */
    var onUpdatesListener: OnUpdatesListener = object : OnUpdatesListener {
        override fun onUpdateStatus() {
            // no-op
        }
    }

    fun initialisePubNubUpdates(order: Order) {
        // Inactive orders get no channel at all, so nothing is subscribed for them.
        if (!order.statusInfo.isActive) {
            return
        }
        val orderId = order.id
        order.statusInfo
                .notifications
                ?.let { notifications ->
                    val channelName = notifications?.channelName
                    val channelKey = notifications?.channelKey
                    // A subscription needs both a non-blank channel name and a non-null key; if
                    // either is missing, nothing starts.
                    if (!channelName.isNullOrBlank()) {
                        channelKey?.let { key ->
                            pubNubOrderStatusProvider.initPubNubOrderStatusUpdates(channelName, key, orderId)
                            pubNubOrderStatusProvider.subscribe(this)
                        }
                    }
                }
    }

    override fun onPubNubOrderStatusReceived() {
        onUpdatesListener.onUpdateStatus()
    }

    override fun onPNOrderStatusStateChanged(newState: PubNubProviderState) {

    }

    /**
     * Unsubscribes before destroying the provider.
     */
    fun unsubscribeForPubNubUpdates() {
        pubNubOrderStatusProvider.unsubscribe()
        pubNubOrderStatusProvider.destroy()
    }

    interface OnUpdatesListener {
        fun onUpdateStatus()
    }
}
