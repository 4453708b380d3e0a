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
     * The web seeds' form: [link] is opened, [desc] says where it leads and [regex] shows the link's
     * shape (the link itself when it has no variable part).
     */
    constructor(link: String, desc: String, regex: String = link) :
        this(pathAndQuery = link, help = desc, description = regex)

    /**
     * These are not constructor parameters, so they start empty.
     */
    var schema: String = ""
    var uri: String = ""
}
