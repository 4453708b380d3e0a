package com.renvalio.helpcentre.config

import java.util.Locale

/**
 * The help centre's URLs for one country and environment.
 */
data class HelpCentreNetworkConfig(
    /** Base URL of the help articles bucket (`{locale}-helparticles.json`). */
    val zendeskArticleUrl: String,
    /** Base URL of the consumer-help API (customisation, flows, article actions, support requests). */
    val kongConsumerHelpApiUrl: String,
    /** Base URL of the chat bot's conversation API. */
    val botApiUrl: String,
    /** Locales the articles are published in; the first is the fallback. */
    val zendeskSupportedLocales: List<Locale>
)
