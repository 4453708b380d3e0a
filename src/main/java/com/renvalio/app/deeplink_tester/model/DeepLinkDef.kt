package com.renvalio.app.deeplink_tester.model

/**
 * One link of the tester's list: [uri] is what gets opened, [schema] and [host] are shown as its
 * title; [working] is false for links known not to open their screen.
 */
data class DeepLinkDef(
    val region: Region,
    val description: String,
    val type: DeepLinkType,
    val uri: String,
    val working: Boolean,
    val schema: String,
    val host: String,
    val help: String
)
