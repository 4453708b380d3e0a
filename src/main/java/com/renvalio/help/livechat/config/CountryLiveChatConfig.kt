/*
 * Per-country live chat settings, holding only the Zopim account token that LiveChatConfig may
 * pass to Chat.init.
 */
package com.renvalio.help.livechat.config

data class CountryLiveChatConfig(val zopimToken: String)
