/*
 * Checks each country's help centre configuration. Live URLs must use https, local ones must point
 * at localhost port 9999, and every URL must end in a slash. The local locales must not be empty,
 * and the opening hours must hold seven entries. getValue throws when a country or an environment
 * has no entry, so a missing configuration also fails the test.
 */
package com.renvalio.helpcentre

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.helpcentre.config.HelpCentreConfig
import org.junit.Assert.assertTrue
import org.junit.Test

class HelpCentreConfigTest {

    @Test
    fun everyCountryHasItsLiveUrlsAndLocalOnesOnThisMachine() {
        CountryCode.values().forEach { country ->
            val config = HelpCentreConfig.countryConfigurations.getValue(country)
            val live = config.networkConfig.getValue(Environment.LIVE)
            val local = config.networkConfig.getValue(Environment.LOCAL)
            listOf(live.zendeskArticleUrl, live.kongConsumerHelpApiUrl, live.botApiUrl).forEach {
                // The URL itself is the failure message, so a failing one is named.
                assertTrue(it, it.startsWith("https://") && it.endsWith("/"))
            }
            listOf(local.zendeskArticleUrl, local.kongConsumerHelpApiUrl, local.botApiUrl).forEach {
                assertTrue(it, it.startsWith("http://localhost:9999/") && it.endsWith("/"))
            }
            assertTrue(local.zendeskSupportedLocales.isNotEmpty())
            // Live chat and phone need opening hours for every day of the week.
            assertTrue(config.customerServiceConfig.openingHours.size == 7)
        }
    }
}
