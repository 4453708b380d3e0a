package com.renvalio.app.deeplink_tester.model

/**
 * Deep link context class. Not the context of a deep link
 */
data class DeepLinkContext(
    var deeplinkList: List<DeepLinkDef> = listOf(),
    var region: Region = Region.ALL,
    var deepLinkType: DeepLinkType = DeepLinkType.ALL
)
