/*
 * Holds the empty static method that StatusRefreshListener.NO_OP refers to.
 */
package com.renvalio.orders.ui.pushnotifications;

public final class StatusRefreshNoOps {

    public static void ignoreStatusRefresh(String orderId, String status) {
        // no op
    }
}
