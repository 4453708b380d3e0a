/*
 * Holds the order deep link seeds for the app as one singleton list.
 */
package com.renvalio.app.deeplink_tester.model

object AppOrderLinkSeeds {
    /**
     * The reorder seed's path holds a concrete id, and its description shows the <order id> form.
     */
    var list = listOf(
            DeepLinkSeed(
                pathAndQuery = "/orders",
                help = "shows previous orders. Please ensure you are logged in"),
            DeepLinkSeed(
                pathAndQuery = "/reorder/ygjh73ihp02hg5atnejcra",
                help = "shows reorder page for an order id. NB/ orderId must be valid for the logged in user",
                description = "/reorder/<order id>")
    )
}
