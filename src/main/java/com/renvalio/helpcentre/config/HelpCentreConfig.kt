/*
 * Holds one fixed map from eight country codes to their help centre settings. countryConfig builds
 * each entry from a country slug, locale, time zone, time format and phone number. It pairs a LIVE
 * and a LOCAL network config with customer service details and an empty default customisation, so
 * countries differ only in those five inputs.
 */
package com.renvalio.helpcentre.config

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.network.Environment
import com.renvalio.helpcentre.model.consumerhelp.Config
import com.renvalio.helpcentre.model.consumerhelp.Customisation
import com.renvalio.helpcentre.model.consumerhelp.Personalisation
import java.time.DayOfWeek
import java.util.Locale

/**
 * The help centre's settings of every country: URLs per environment (LIVE, and LOCAL pointing at
 * this machine, where stubs/backend serves the help API), customer service hours and contacts, and
 * the customisation used until the consumer-help API sends its own.
 */
object HelpCentreConfig {

    /**
     * The LOCAL environment's URLs share this base and differ from one another only by path; they
     * are the same for every country.
     */
    private const val LOCAL_URL = "http://localhost:9999"

    /**
     * JvmStatic exposes the map as a static getter to Java callers.
     */
    @JvmStatic
    val countryConfigurations: Map<CountryCode, CountryConfig> = mapOf(
        CountryCode.AU to countryConfig("au", listOf(Locale("en", "AU")), "Australia/Sydney", "h:mm a", "1300 000 000"),
        CountryCode.DK to countryConfig("dk", listOf(Locale("da", "DK")), "Europe/Copenhagen", "HH:mm", "+45 00 00 00 00"),
        CountryCode.ES to countryConfig("es", listOf(Locale("es", "ES")), "Europe/Madrid", "HH:mm", "+34 900 000 000"),
        CountryCode.IE to countryConfig("ie", listOf(Locale("en", "IE")), "Europe/Dublin", "HH:mm", "+353 1 000 0000"),
        CountryCode.IT to countryConfig("it", listOf(Locale("it", "IT")), "Europe/Rome", "HH:mm", "+39 02 0000 0000"),
        CountryCode.NO to countryConfig("no", listOf(Locale("nb", "NO")), "Europe/Oslo", "HH:mm", "+47 00 00 00 00"),
        CountryCode.NZ to countryConfig("nz", listOf(Locale("en", "NZ")), "Pacific/Auckland", "h:mm a", "0800 000 000"),
        CountryCode.UK to countryConfig("uk", listOf(Locale("en", "GB")), "Europe/London", "HH:mm", "0800 000 0000")
    )

    /**
     * Each country passes a single locale, used for both environments, so it is also the articles'
     * fallback locale. Opening hours are 08:00 to 23:00 on all seven weekdays. The time format is
     * "h:mm a" for AU and NZ and "HH:mm" for the other six. LIVE URLs put the slug into the
     * article path and the API host, while the bot URL is shared. Live chat tags add the slug
     * after "android", so "uk" yields android, uk and, for delivery, android, uk, delivery.
     * shouldHideContact keeps its false default.
     */
    private fun countryConfig(
        country: String,
        locales: List<Locale>,
        timezoneId: String,
        timeFormat: String,
        phoneNumber: String
    ) = CountryConfig(
        networkConfig = mapOf(
            Environment.LIVE to HelpCentreNetworkConfig(
                zendeskArticleUrl = "https://help-articles.food.example/$country/",
                kongConsumerHelpApiUrl = "https://$country.kong.food.example/consumerhelp/",
                botApiUrl = "https://bot.food.example/v3/",
                zendeskSupportedLocales = locales
            ),
            Environment.LOCAL to HelpCentreNetworkConfig(
                zendeskArticleUrl = "$LOCAL_URL/help/articles/",
                kongConsumerHelpApiUrl = "$LOCAL_URL/consumerhelp/",
                botApiUrl = "$LOCAL_URL/bot/",
                zendeskSupportedLocales = locales
            )
        ),
        customerServiceConfig = CustomerServiceConfig(
            timezoneId = timezoneId,
            timeFormat = timeFormat,
            openingHours = DayOfWeek.values().associateWith { "08:00" to "23:00" },
            livechatDepartment = "Customer Service",
            livechatTags = listOf("android", country),
            delcoLivechatDepartment = "Delivery",
            delcoLivechatTags = listOf("android", country, "delivery"),
            customerServicePhoneNumber = phoneNumber
        ),
        customisation = Customisation(
            helpSessionId = "",
            _config = Config(),
            personalisation = Personalisation(),
            dataLayer = emptyMap(),
            _experimentEvents = emptyList(),
            _topLevelActions = emptyList(),
            immediateAction = null
        )
    )
}
