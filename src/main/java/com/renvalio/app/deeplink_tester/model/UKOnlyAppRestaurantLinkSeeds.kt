/*
 * Holds restaurant page seeds that put the seo name in the path for one sample restaurant.
 */
package com.renvalio.app.deeplink_tester.model

object UKOnlyAppRestaurantLinkSeeds {
    /**
     * The three paths share one seo segment and differ only in the last one: info, menu or
     * reviews. Each description puts <seo> in place of the shared segment.
     */
    var list = listOf(
            DeepLinkSeed(
                pathAndQuery = "/restaurant/demo-trattoria-sample/info",
                help = "shows restaurant info page, where <seo> is the unique code for the restaurant",
                description = "/restaurant/<seo>/info"
            ),
            DeepLinkSeed(
                pathAndQuery = "/restaurant/demo-trattoria-sample/menu",
                help = "shows restaurant menu page, where <seo> is the unique code for the restaurant",
                description = "/restaurant/<seo>/menu"

            ),
            DeepLinkSeed(
                pathAndQuery = "/restaurant/demo-trattoria-sample/reviews",
                help = "shows restaurant review page, where <seo> is the unique code for the restaurant",
                description = "/restaurant/<seo>/reviews"
            )
    )
}
