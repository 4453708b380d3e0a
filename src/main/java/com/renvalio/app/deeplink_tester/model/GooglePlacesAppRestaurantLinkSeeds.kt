/*
 * Holds one restaurant seed that passes the seo name and position as query parameters.
 */
package com.renvalio.app.deeplink_tester.model

object GooglePlacesAppRestaurantLinkSeeds {
    /**
     * Its description swaps the seo name, latitude and longitude for placeholders.
     */
    var list = listOf(
            DeepLinkSeed(
                pathAndQuery = "/restaurant?restaurantSeoName=demo-bistro-example&lat=41.401363&long=2.169009",
                help = "shows restaurant menu page, where <seo> is the unique code for the restaurant and latitude and longitude can be used for basket",
                description = "/restaurant?restaurantSeoName=<seoname>&lat=<lat>&long=<long>"

            )
    )
}
