/*
 * Holds no seeds, and the type argument types the empty list.
 */
package com.renvalio.app.deeplink_tester.model

object NotUKAppOrderLinkSeeds {
    var list = listOf<DeepLinkSeed>()
}
