/*
 * Holds sample restaurant deep links for the deeplink tester; each seed pairs a concrete link with
 * a description and a pattern whose angle-bracket parts mark the variable segments.
 */
package com.renvalio.app.deeplink_tester.model

internal object UKOnlyWebRestaurantLinkSeeds {

    var list = listOf(
        DeepLinkSeed(
            link = "/restaurants/samplechain",
            desc = "shows all restaurants in the chain, where <chain> is the brand name",
            regex = "/restaurants/<chain>"
        ),
        DeepLinkSeed(
            link = "/restaurants-demo-trattoria-riverside/menu",
            desc = "shows restaurant menu page, where <seo> is the unique code for the restaurant",
            regex = "/restaurants-<seo>/menu"
        )
    )

}
