/*
 * Holds the policy and settings page seeds as plain paths.
 */
package com.renvalio.app.deeplink_tester.model

object PolicyDeepLinkSeeds {
    /**
     * No seed here sets description or working, so each shows its path, e.g. "/privacypolicy", and
     * counts as working.
     */
    var list = listOf(
            DeepLinkSeed(
                pathAndQuery = "/privacypolicy",
                help = "navigates to privacy policy"),
            DeepLinkSeed(
                pathAndQuery = "/cookiespolicy",
                help = "navigates to cookie policy"),
            DeepLinkSeed(
                pathAndQuery = "/termsandconditions",
                help = "navigates to terms and conditions"),
            DeepLinkSeed(
                pathAndQuery = "/app-settings",
                help = "navigates to notification settings")
    )
}
