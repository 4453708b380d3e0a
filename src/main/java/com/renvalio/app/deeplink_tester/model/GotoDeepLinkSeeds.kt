/*
 * Holds the home and offers-list navigation seeds. Neither sets a description, so each shows its
 * own path.
 */
package com.renvalio.app.deeplink_tester.model

object GotoDeepLinkSeeds {

    var list = listOf(
            DeepLinkSeed(
                pathAndQuery = "/home",
                help = "navigates to home page"),
            DeepLinkSeed(
                pathAndQuery = "/offers-list",
                help = "navigates to offers list page")
    )
}
