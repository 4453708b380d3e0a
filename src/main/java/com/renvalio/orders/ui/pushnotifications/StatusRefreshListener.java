/*
 * Callback for an order-status refresh, with a do-nothing default instance.
 */
package com.renvalio.orders.ui.pushnotifications;

public interface StatusRefreshListener {

    public static final StatusRefreshListener NO_OP = StatusRefreshNoOps::ignoreStatusRefresh;

    void onStatusRefresh(String orderId, String status);

}
