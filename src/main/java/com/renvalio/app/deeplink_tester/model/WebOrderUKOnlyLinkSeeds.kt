/*
 * Holds one sample order-history deep link, a fixed path with no pattern.
 */
package com.renvalio.app.deeplink_tester.model

internal object WebOrderUKOnlyLinkSeeds {

    var list = listOf(
        DeepLinkSeed(
            link = "/order-history",
            desc = "shows previous orders. Please ensure you are logged in"
        )
    )

}
