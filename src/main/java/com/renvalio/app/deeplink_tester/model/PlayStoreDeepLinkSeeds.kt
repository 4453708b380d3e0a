/*
 * Holds Play Store seeds that are full URLs with their own scheme, unlike the path-only seeds
 * elsewhere.
 */
package com.renvalio.app.deeplink_tester.model

object PlayStoreDeepLinkSeeds {
    /**
     * Both paths stop at "id=" and leave out the application name, which the descriptions mark as
     * a placeholder.
     */
    var list = listOf(
            DeepLinkSeed(
                pathAndQuery = "https://play.google.com/store/apps/details?id=",
                help = "navigates to google play web page for the application",
                description = "/play.google.com/store/apps/details?id=<application name>"
            ),
            DeepLinkSeed(
                pathAndQuery = "market://details?id=",
                help = "navigates to the google play android page for the application. NB/ Will not work on emulators",
                description = "/details?id=<application name>"
            )
    )
}
