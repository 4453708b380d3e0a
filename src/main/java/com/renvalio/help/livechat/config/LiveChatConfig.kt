/*
 * Chooses a Zopim token for the current country and initialises the Zendesk Chat SDK with it. A
 * usable key from HelpCentreFeature takes precedence; otherwise the token mapped to the country is
 * used. initSdk then reports whether Chat exposes providers.
 */
package com.renvalio.help.livechat.config

import androidx.annotation.VisibleForTesting
import com.renvalio.configuration.CountryCode
import com.renvalio.di.AppComponent
import com.renvalio.experiment.fullstack.HelpCentreFeature
import javax.inject.Inject
import zendesk.chat.Chat

class LiveChatConfig @Inject constructor(
    val countryCode: CountryCode,
    val helpCentreFeature: HelpCentreFeature
) {

    /**
     * AU and NZ share a single account key. Countries missing from this map cannot be handled by
     * initSdk.
     */
    @VisibleForTesting
    val configurations = mapOf(
        CountryCode.AU to CountryLiveChatConfig("YOUR_ZOPIM_ACCOUNT_KEY_AU_NZ"),
        CountryCode.DK to CountryLiveChatConfig("YOUR_ZOPIM_ACCOUNT_KEY_DK"),
        CountryCode.ES to CountryLiveChatConfig("YOUR_ZOPIM_ACCOUNT_KEY_ES"),
        CountryCode.IE to CountryLiveChatConfig("YOUR_ZOPIM_ACCOUNT_KEY_IE"),
        CountryCode.IT to CountryLiveChatConfig("YOUR_ZOPIM_ACCOUNT_KEY_IT"),
        CountryCode.NO to CountryLiveChatConfig("YOUR_ZOPIM_ACCOUNT_KEY_NO"),
        CountryCode.NZ to CountryLiveChatConfig("YOUR_ZOPIM_ACCOUNT_KEY_AU_NZ"),
        CountryCode.UK to CountryLiveChatConfig("YOUR_ZOPIM_ACCOUNT_KEY_UK")
    )

    fun initSdk(): Boolean {
        // getValue throws NoSuchElementException for a country with no entry, so such a country
        // fails here before Chat.init is reached.
        val liveChatConfig = configurations.getValue(countryCode)

        val fsToken = helpCentreFeature.zopimKey

        // For example, a zopimKey that is empty or exactly "NOT FOUND" falls back to the country's
        // token, while any other value is used as given.
        val token = if (fsToken.isValidKey()) fsToken else liveChatConfig.zopimToken

        Chat.init(AppComponent.instance.application(), token)

        // Returns true only when Chat.providers() is non-null after init.
        return Chat.providers() != null
    }

    private fun String.isValidKey() = this.isNotEmpty() && this != "NOT FOUND"
}
