/*
 * Lifecycle states of the driver location provider, as reported to its listener.
 */
package com.renvalio.orders.ui.orderdetails.ordertracking.driverlocationupdate;

public enum PubNubProviderState {
    SUBSCRIBED,
    CONNECTED,
    RECONNECTED,
    ERROR,
    TIMEOUT,
    UNSUBSCRIBED,
}
