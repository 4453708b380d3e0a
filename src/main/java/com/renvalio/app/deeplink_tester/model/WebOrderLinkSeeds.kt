/*
 * Supplies sample order-related deep links as DeepLinkSeed entries for the tester to show. Several
 * fixed paths lead to the previous-orders screen. The reorder, order-detail and review links share
 * one sample order id, which their descriptions say must belong to the logged-in user.
 */
package com.renvalio.app.deeplink_tester.model

internal object WebOrderLinkSeeds {

    /**
     * Declared as a var, so the whole list can be swapped for another; the read-only List is not
     * changed in place. Seeds without a regex are fixed paths with no variable part.
     */
    var list = listOf(
        DeepLinkSeed(
            link = "/member/prevorders",
            desc = "shows previous orders. Please ensure you are logged in"
        ),
        DeepLinkSeed(
            link = "/orders",
            desc = "shows previous orders. Please ensure you are logged in"
        ),
        DeepLinkSeed(
            link = "/order/history",
            desc = "shows previous orders. Please ensure you are logged in"
        ),
        DeepLinkSeed(
            link = "/reorder/ygjh73ihp02hg5atnejcra",
            desc = "shows reorder page for an order id. NB/ orderId must be valid for the logged in user",
            regex = "/reorder/<order id>"
        ),
        DeepLinkSeed(
            link = "/reorder?orderID=ygjh73ihp02hg5atnejcra",
            desc = "shows reorder page for an order id. NB/ orderId must be valid for the logged in user",
            regex = "/reorder?orderID=<order id>"
        ),
        DeepLinkSeed(
            link = "/orders/ygjh73ihp02hg5atnejcra",
            desc = "shows order details page for a previous order id. NB/ must be a valid orderId for the user",
            regex = "/orders/<order id>"
        ),
        DeepLinkSeed(
            link = "/review/ygjh73ihp02hg5atnejcra",
            desc = "shows order review page for a previous order id. NB/ must be a valid orderId for the user",
            regex = "/review/<order id>"
        )
    )

}
