/*
 * Holds restaurant search seeds whose queries are built from the shared sample cuisine and the
 * URL-encoded sample postcode.
 */
package com.renvalio.app.deeplink_tester.model

object AppRestaurantLinkSeeds {
    /**
     * URLEncoder turns the space in "E1 7AX" into "+", so the first path reads
     * "/search?cuisine=Chinese&postcode=E1+7AX". The two seeds differ only in "/search" versus
     * "/serp".
     */
    var list = listOf(
            DeepLinkSeed(
                pathAndQuery = "/search?cuisine=$sampleCuisine&postcode=$encodedSamplePostcode",
                help = "search for restaurant matching postcode and cuisine with optional lat/long, NB postcode is country specific and maybe empty",
                description = "/search?postcode=<postcode>&cuisine=<cuisine>&lat=<lat>&long=<long>"
            ),
            DeepLinkSeed(
                pathAndQuery = "/serp?cuisine=$sampleCuisine&postcode=$encodedSamplePostcode",
                help = "search for restaurant matching postcode and cuisine with optional lat/long, NB postcode is country specific and maybe empty",
                description = "/serp?postcode=<postcode>&cuisine=<cuisine>&lat=<lat>&long=<long>"
            )
    )
}
