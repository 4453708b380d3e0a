/*
 * Lists sample help-page deep links as DeepLinkSeed entries; the second reaches the same path with
 * a query string, and only the article link carries a pattern for its variable id.
 */
package com.renvalio.app.deeplink_tester.model

internal object WebGotoDeepLinkSeeds {

    var list = listOf(
        DeepLinkSeed(
            link = "/help",
            desc = "navigates to help page"
        ),
        DeepLinkSeed(
            link = "/help/?utm_medium=popeye",
            desc = "navigates to help page"
        ),
        DeepLinkSeed(
            link = "/help/article/115001013769",
            desc = "shows help article restaurant info page, where <article id> is article id",
            regex = "/help/article/<article id>"
        )
    )

}
