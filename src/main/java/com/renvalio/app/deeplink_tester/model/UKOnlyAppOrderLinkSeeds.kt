/*
 * Holds one order seed, the feedback page, marked with working set to false.
 */
package com.renvalio.app.deeplink_tester.model

object UKOnlyAppOrderLinkSeeds {
    var list = listOf(
            DeepLinkSeed(
                pathAndQuery = "/in-app-feedback",
                working = false,
                help = "shows feedback page. Please ensure you are logged in")
    )
}
