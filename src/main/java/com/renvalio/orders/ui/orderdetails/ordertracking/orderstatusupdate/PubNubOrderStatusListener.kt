/*
 * Callback contract through which the provider reports a received status change and each
 * connection-state transition. NO_OP ignores both calls, so the provider can hold a non-null
 * listener before subscribe and after unsubscribe.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.orderstatusupdate

import com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate.PubNubProviderState

interface PubNubOrderStatusListener {

    fun onPubNubOrderStatusReceived()

    /**
     * Listener called whenever the provider moves to a new connection state
     */
    fun onPNOrderStatusStateChanged(newState: PubNubProviderState)

    companion object {
        val NO_OP = object : PubNubOrderStatusListener {
            override fun onPNOrderStatusStateChanged(newState: PubNubProviderState) = Unit
            override fun onPubNubOrderStatusReceived() = Unit
        }
    }
}
