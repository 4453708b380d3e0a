package com.renvalio.app.deeplink_tester.model

import java.net.URLEncoder

/**
 * Form encoding turns the space into '+', giving E1+7AX.
 */
val encodedSamplePostcode = URLEncoder.encode("E1 7AX", "UTF-8")

val sampleCuisine = "Chinese"

class DeepLinkSeed(
    val pathAndQuery: String = "",
    val help: String = "",
    val description: String = pathAndQuery,
    val working: Boolean = true
) {
    /**
     * These are not constructor parameters, so they start empty.
     */
    var schema: String = ""
    var uri: String = ""
}
