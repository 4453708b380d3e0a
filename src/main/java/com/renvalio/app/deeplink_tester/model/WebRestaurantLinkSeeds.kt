/*
 * Supplies sample restaurant-search deep links. The results and area links get their text from
 * string templates over encodedSamplePostcode and sampleCuisine, which are read once, when this
 * object is first initialised.
 */
package com.renvalio.app.deeplink_tester.model

internal object WebRestaurantLinkSeeds {

    /**
     * The results pattern also names lat and long parameters that the sample link leaves out,
     * since the description calls them optional.
     */
    var list = listOf(
        DeepLinkSeed(
            link = "/chain/samplechain",
            desc = "shows all restaurants in the chain, where <chain> is the brand name",
            regex = "/chain/<chain>"
        ),
        DeepLinkSeed(
            link = "/results?postcode=$encodedSamplePostcode&cuisine=$sampleCuisine",
            desc = "search for restaurant matching postcode and cuisine with optional lat/long",
            regex = "/results?postcode=<postcode>&cuisine=<cusine>&lat=<lat>&long=<long>"
        ),
        DeepLinkSeed(
            link = "/area/$encodedSamplePostcode",
            desc = "search for restaurants by placement or postcode, postcode for the uk, try Sutton for ie",
            regex = "/area/<place name/post code>"
        )
    )

}
