/*
 * Holds a fixed table of app settings for each country and environment, and returns the entry for
 * one such pair. The whole table is built eagerly while the object is constructed. Each of the
 * eight per-country builders returns a LIVE entry with fixed site and policy URLs, and a LOCAL
 * entry that swaps those policy URLs for pages on a debug host read from resources and also sets
 * localHost. Every entry takes its client id from the debug flag, and its version code and device
 * model from appInfo. getConfig looks up the country first, then the environment, and falls back
 * to that country's LIVE entry.
 */
package com.renvalio.configuration

import android.content.res.Resources
import com.renvalio.configuration.api.R
import com.renvalio.configuration.network.Environment

/**
 * The debug flag picks the client id for every entry, and appInfo supplies versionCode and
 * buildModel; both are read only while the table is built during construction.
 */
@Suppress("LargeClass")
class AllAppConfigurations(
        val resources: Resources,
        private val debug: Boolean = false,
        private val appInfo: AppInfo,
) {

    // URLs for the local environment, built from the debug host
    private val localHost = resources.getString(R.string.debug_local_host)
    private val cookiesPolicyUrl = "http://$localHost${resources.getString(R.string.debug_cookies_policy_path)}"
    private val termsConditionsUrl = "http://$localHost${resources.getString(R.string.debug_terms_conditions_path)}"
    private val privacyPolicyUrl = "http://$localHost${resources.getString(R.string.debug_privacy_policy_path)}"

    /**
     * Its keys are exactly the eight countries listed. Any other CountryCode makes getConfig fail
     * at its non-null assertion instead of falling back.
     */
    private val configsByCountry = mapOf(
        CountryCode.AU to EnvironmentAppConfigurations(
            configs = buildAuEnvironments()
        ),
        CountryCode.DK to EnvironmentAppConfigurations(
            configs = buildDkEnvironments()
        ),
        CountryCode.ES to EnvironmentAppConfigurations(
            configs = buildEsEnvironments()
        ),
        CountryCode.IE to EnvironmentAppConfigurations(
            configs = buildIeEnvironments()
        ),
        CountryCode.IT to EnvironmentAppConfigurations(
            configs = buildItEnvironments()
        ),
        CountryCode.NO to EnvironmentAppConfigurations(
            configs = buildNoEnvironments()
        ),
        CountryCode.NZ to EnvironmentAppConfigurations(
            configs = buildNzEnvironments()
        ),
        CountryCode.UK to EnvironmentAppConfigurations(
            configs = buildUkEnvironments()
        )
    )

    /**
     * Only the LIVE entry sets serverClientId and otacClientId. The LOCAL entry leaves both out,
     * so it gets whatever AppConfiguration uses when those arguments are omitted.
     */
    private fun buildAuEnvironments(): Map<Environment, AppConfiguration> {
        // Each builder's map has only LIVE and LOCAL keys. Any other Environment value reaches
        // this country's LIVE entry through the fallback in getConfig.
        return mapOf(
            Environment.LIVE to AppConfiguration(
                websiteUrl = "https://www.food-au.example",
                moneyFormatWithSymbol = "\\u0024%1\$.2f",
                schema = "just-eat-au://",
                cookiesPolicyUrl = "https://www.food-au.example/info/privacy-policy#cookies_policy",
                privacyPolicyUrl = "https://www.food-au.example/info/privacy-policy#privacy_policy",
                termsAndConditionsUrl = "https://www.food-au.example/info/privacy-policy#terms_and_conditions_of_use_and_sale",
                moneyCurrencyCode = "AUD",
                accountType = "com.menulog.m.account",
                loggedOutScheme = "just-eat-au",
                kongClientId = getClientId(),
                serverClientId = "SERVER_CLIENT_ID_AU_NZ",
                otacClientId = "consumer_android_je",
                versionCode = appInfo.versionCode,
                deviceModel = appInfo.buildModel,
                facebookAppId = "FACEBOOK_APP_ID_AU"
            ),
            Environment.LOCAL to AppConfiguration(
                websiteUrl = "https://www.food-au.example",
                moneyFormatWithSymbol = "\\u0024%1\$.2f",
                schema = "just-eat-au://",
                cookiesPolicyUrl = cookiesPolicyUrl,
                privacyPolicyUrl = privacyPolicyUrl,
                termsAndConditionsUrl = termsConditionsUrl,
                moneyCurrencyCode = "AUD",
                accountType = "com.menulog.m.account",
                loggedOutScheme = "just-eat-au",
                localHost = localHost,
                kongClientId = getClientId(),
                versionCode = appInfo.versionCode,
                deviceModel = appInfo.buildModel,
                facebookAppId = "FACEBOOK_APP_ID_AU"
            )
        )
    }
    /**
     * Neither entry sets serverClientId or otacClientId. The money format puts the currency code
     * text before the amount, so 12.5 formats as "DKK 12.50".
     */
    private fun buildDkEnvironments(): Map<Environment, AppConfiguration> {
        // The facebookAppId here is a literal sentence rather than an id-shaped value. Both
        // entries carry the same value, so a change must be made in both.
        return mapOf(
            Environment.LIVE to AppConfiguration(
                websiteUrl = "https://www.food-dk.example",
                moneyFormatWithSymbol = "DKK %1\$.2f",
                schema = "just-eat-dk://",
                cookiesPolicyUrl = "https://www.food-dk.example/info/cookiepolitik",
                privacyPolicyUrl = "https://www.food-dk.example/info/privatlivspolitik",
                termsAndConditionsUrl = "https://www.food-dk.example/info/vilkar-og-betingelser",
                moneyCurrencyCode = "DKK",
                accountType = "com.renvalio.app.dk.account",
                loggedOutScheme = "just-eat-dk",
                kongClientId = getClientId(),
                versionCode = appInfo.versionCode,
                deviceModel = appInfo.buildModel,
                facebookAppId = "DK is now gone"
            ),
            Environment.LOCAL to AppConfiguration(
                websiteUrl = "https://www.food-dk.example",
                moneyFormatWithSymbol = "DKK %1\$.2f",
                schema = "just-eat-dk://",
                cookiesPolicyUrl = cookiesPolicyUrl,
                privacyPolicyUrl = privacyPolicyUrl,
                termsAndConditionsUrl = termsConditionsUrl,
                moneyCurrencyCode = "DKK",
                accountType = "com.renvalio.app.dk.account",
                loggedOutScheme = "just-eat-dk",
                localHost = localHost,
                kongClientId = getClientId(),
                versionCode = appInfo.versionCode,
                deviceModel = appInfo.buildModel,
                facebookAppId = "DK is now gone"
            )
        )
    }
    /**
     * ES, IE and IT use the same currency code and the same money format string. They differ only
     * in site and policy URLs, scheme, account type and facebookAppId.
     */
    private fun buildEsEnvironments(): Map<Environment, AppConfiguration> {
        return mapOf(
            Environment.LIVE to AppConfiguration(
                websiteUrl = "https://www.food-es.example",
                moneyFormatWithSymbol = "\\u20AC%1\$.2f",
                schema = "just-eat-es://",
                cookiesPolicyUrl = "https://www.food-es.example/info/politica-de-cookies",
                privacyPolicyUrl = "https://www.food-es.example/info/politica-de-privacidad",
                termsAndConditionsUrl = "https://www.food-es.example/info/terminos-y-condiciones",
                moneyCurrencyCode = "EUR",
                accountType = "com.renvalio.app.es.account",
                loggedOutScheme = "just-eat-es",
                kongClientId = getClientId(),
                versionCode = appInfo.versionCode,
                deviceModel = appInfo.buildModel,
                facebookAppId = "FACEBOOK_APP_ID_ES"
            ),
            Environment.LOCAL to AppConfiguration(
                websiteUrl = "https://www.food-es.example",
                moneyFormatWithSymbol = "\\u20AC%1\$.2f",
                schema = "just-eat-es://",
                cookiesPolicyUrl = cookiesPolicyUrl,
                privacyPolicyUrl = privacyPolicyUrl,
                termsAndConditionsUrl = termsConditionsUrl,
                moneyCurrencyCode = "EUR",
                accountType = "com.renvalio.app.es.account",
                loggedOutScheme = "just-eat-es",
                localHost = localHost,
                kongClientId = getClientId(),
                versionCode = appInfo.versionCode,
                deviceModel = appInfo.buildModel,
                facebookAppId = "FACEBOOK_APP_ID_ES"
            )
        )
    }
    /**
     * Has the same layout as ES, with no serverClientId or otacClientId. The LIVE policy pages sit
     * under paths on the IE site, while LOCAL uses the shared debug-host URLs.
     */
    private fun buildIeEnvironments(): Map<Environment, AppConfiguration> {
        return mapOf(
            Environment.LIVE to AppConfiguration(
                websiteUrl = "https://www.food-ie.example",
                moneyFormatWithSymbol = "\\u20AC%1\$.2f",
                schema = "just-eat-ie://",
                cookiesPolicyUrl = "https://www.food-ie.example/info/cookies-policy",
                privacyPolicyUrl = "https://www.food-ie.example/info/privacy-policy",
                termsAndConditionsUrl = "https://www.food-ie.example/info/terms-and-conditions",
                moneyCurrencyCode = "EUR",
                accountType = "com.renvalio.app.ie.account",
                loggedOutScheme = "just-eat-ie",
                kongClientId = getClientId(),
                versionCode = appInfo.versionCode,
                deviceModel = appInfo.buildModel,
                facebookAppId = "FACEBOOK_APP_ID_IE"
            ),
            Environment.LOCAL to AppConfiguration(
                websiteUrl = "https://www.food-ie.example",
                moneyFormatWithSymbol = "\\u20AC%1\$.2f",
                schema = "just-eat-ie://",
                cookiesPolicyUrl = cookiesPolicyUrl,
                privacyPolicyUrl = privacyPolicyUrl,
                termsAndConditionsUrl = termsConditionsUrl,
                moneyCurrencyCode = "EUR",
                accountType = "com.renvalio.app.ie.account",
                loggedOutScheme = "just-eat-ie",
                localHost = localHost,
                kongClientId = getClientId(),
                versionCode = appInfo.versionCode,
                deviceModel = appInfo.buildModel,
                facebookAppId = "FACEBOOK_APP_ID_IE"
            )
        )
    }
    /**
     * Uses the same euro format and currency code as ES and IE, and also omits serverClientId and
     * otacClientId. Its LIVE policy pages are under an informazioni path instead of info.
     */
    private fun buildItEnvironments(): Map<Environment, AppConfiguration> {
        return mapOf(
            Environment.LIVE to AppConfiguration(
                websiteUrl = "https://www.food-it.example",
                moneyFormatWithSymbol = "\\u20AC%1\$.2f",
                schema = "just-eat-it://",
                cookiesPolicyUrl = "https://www.food-it.example/informazioni/politica-dei-cookie",
                privacyPolicyUrl = "https://www.food-it.example/informazioni/privacy-policy",
                termsAndConditionsUrl = "https://www.food-it.example/informazioni/termini-e-condizioni",
                moneyCurrencyCode = "EUR",
                accountType = "com.renvalio.app.it.account",
                loggedOutScheme = "just-eat-it",
                kongClientId = getClientId(),
                versionCode = appInfo.versionCode,
                deviceModel = appInfo.buildModel,
                facebookAppId = "FACEBOOK_APP_ID_IT"
            ),
            Environment.LOCAL to AppConfiguration(
                websiteUrl = "https://www.food-it.example",
                moneyFormatWithSymbol = "\\u20AC%1\$.2f",
                schema = "just-eat-it://",
                cookiesPolicyUrl = cookiesPolicyUrl,
                privacyPolicyUrl = privacyPolicyUrl,
                termsAndConditionsUrl = termsConditionsUrl,
                moneyCurrencyCode = "EUR",
                accountType = "com.renvalio.app.it.account",
                loggedOutScheme = "just-eat-it",
                localHost = localHost,
                kongClientId = getClientId(),
                versionCode = appInfo.versionCode,
                deviceModel = appInfo.buildModel,
                facebookAppId = "FACEBOOK_APP_ID_IT"
            )
        )
    }
    /**
     * The money format puts "kr" and a space before a two-decimal amount, so 7 formats as "kr
     * 7.00". As with DK, facebookAppId is a sentence literal repeated in both entries.
     */
    private fun buildNoEnvironments(): Map<Environment, AppConfiguration> {
        return mapOf(
            Environment.LIVE to AppConfiguration(
                websiteUrl = "https://www.food-no.example",
                moneyFormatWithSymbol = "kr %1\$.2f",
                schema = "just-eat-no://",
                cookiesPolicyUrl = "https://www.food-no.example/info/cookies-policy",
                privacyPolicyUrl = "https://www.food-no.example/info/privacy-policy",
                termsAndConditionsUrl = "https://www.food-no.example/info/vilkar-og-betingelser",
                moneyCurrencyCode = "NOK",
                accountType = "com.renvalio.app.no.account",
                loggedOutScheme = "just-eat-no",
                kongClientId = getClientId(),
                versionCode = appInfo.versionCode,
                deviceModel = appInfo.buildModel,
                facebookAppId = "We'll miss you buddy"
            ),
            Environment.LOCAL to AppConfiguration(
                websiteUrl = "https://www.food-no.example",
                moneyFormatWithSymbol = "kr %1\$.2f",
                schema = "just-eat-no://",
                cookiesPolicyUrl = cookiesPolicyUrl,
                privacyPolicyUrl = privacyPolicyUrl,
                termsAndConditionsUrl = termsConditionsUrl,
                moneyCurrencyCode = "NOK",
                accountType = "com.renvalio.app.no.account",
                loggedOutScheme = "just-eat-no",
                localHost = localHost,
                kongClientId = getClientId(),
                versionCode = appInfo.versionCode,
                deviceModel = appInfo.buildModel,
                facebookAppId = "We'll miss you buddy"
            )
        )
    }
    /**
     * Mirrors AU: the LIVE entry uses the same serverClientId and otacClientId strings as AU and
     * the same money format string. It differs in site URL, scheme, currency NZD and account type.
     */
    private fun buildNzEnvironments(): Map<Environment, AppConfiguration> {
        return mapOf(
            Environment.LIVE to AppConfiguration(
                websiteUrl = "https://www.food-nz.example",
                moneyFormatWithSymbol = "\\u0024%1\$.2f",
                schema = "just-eat-nz://",
                cookiesPolicyUrl = "https://www.food-nz.example/info/privacy-policy#cookies_policy",
                privacyPolicyUrl = "https://www.food-nz.example/info/privacy-policy#privacy_policy",
                termsAndConditionsUrl = "https://www.food-nz.example/info/privacy-policy#terms_and_conditions_of_use_and_sale",
                moneyCurrencyCode = "NZD",
                accountType = "nz.co.menulog.m.account",
                loggedOutScheme = "just-eat-nz",
                kongClientId = getClientId(),
                serverClientId = "SERVER_CLIENT_ID_AU_NZ",
                otacClientId = "consumer_android_je",
                versionCode = appInfo.versionCode,
                deviceModel = appInfo.buildModel,
                facebookAppId = "FACEBOOK_APP_ID_NZ"
            ),
            Environment.LOCAL to AppConfiguration(
                websiteUrl = "https://www.food-nz.example",
                moneyFormatWithSymbol = "\\u0024%1\$.2f",
                schema = "just-eat-nz://",
                cookiesPolicyUrl = cookiesPolicyUrl,
                privacyPolicyUrl = privacyPolicyUrl,
                termsAndConditionsUrl = termsConditionsUrl,
                moneyCurrencyCode = "NZD",
                accountType = "nz.co.menulog.m.account",
                loggedOutScheme = "just-eat-nz",
                localHost = localHost,
                kongClientId = getClientId(),
                versionCode = appInfo.versionCode,
                deviceModel = appInfo.buildModel,
                facebookAppId = "FACEBOOK_APP_ID_NZ"
            )
        )
    }

    /**
     * The LIVE entry has its own otacClientId and serverClientId values, unlike the ones AU and NZ
     * share. It is the only builder whose account type comes from the top-level UK_ACCOUNT_TYPE
     * constant, so editing that constant changes both UK entries.
     */
    private fun buildUkEnvironments(): Map<Environment, AppConfiguration> {
        return mapOf(
            Environment.LIVE to AppConfiguration(
                websiteUrl = "https://www.food-uk.example",
                moneyFormatWithSymbol = "\\u00A3%1\$.2f",
                schema = "just-eat-uk://",
                cookiesPolicyUrl = "https://www.food-uk.example/info/cookies-policy",
                privacyPolicyUrl = "https://www.food-uk.example/info/privacy-policy",
                termsAndConditionsUrl = "https://www.food-uk.example/info/terms-and-conditions",
                moneyCurrencyCode = "GBP",
                accountType = UK_ACCOUNT_TYPE,
                loggedOutScheme = "just-eat-uk",
                kongClientId = getClientId(),
                otacClientId = "mobile_otac",
                serverClientId = "SERVER_CLIENT_ID_UK",
                versionCode = appInfo.versionCode,
                deviceModel = appInfo.buildModel,
                facebookAppId = "FACEBOOK_APP_ID_UK"
            ),
            Environment.LOCAL to AppConfiguration(
                websiteUrl = "https://www.food-uk.example",
                moneyFormatWithSymbol = "\\u00A3%1\$.2f",
                schema = "just-eat-uk://",
                cookiesPolicyUrl = cookiesPolicyUrl,
                privacyPolicyUrl = privacyPolicyUrl,
                termsAndConditionsUrl = termsConditionsUrl,
                moneyCurrencyCode = "GBP",
                accountType = UK_ACCOUNT_TYPE,
                loggedOutScheme = "just-eat-uk",
                localHost = localHost,
                kongClientId = getClientId(),
                versionCode = appInfo.versionCode,
                deviceModel = appInfo.buildModel,
                facebookAppId = "FACEBOOK_APP_ID_UK"
            )
        )
    }

    /**
     * Called once for each of the sixteen entries while the table is built. The choice depends
     * only on debug, so every country and environment in one instance gets the same client id.
     */
    private fun getClientId() = if (debug) "DEBUG_CLIENT_ID" else "RELEASE_CLIENT_ID"

    /**
     * Example: getConfig(UK, LOCAL) returns the UK LOCAL entry, and a UK request with any
     * environment other than LIVE or LOCAL returns the UK LIVE entry. Every builder includes a
     * LIVE key, so the IllegalStateException can only be reached if a builder drops its LIVE
     * entry.
     */
    @Suppress("TooGenericExceptionThrown")
    fun getConfig(countryCode: CountryCode, environment: Environment): AppConfiguration {
        // The non-null assertion throws a NullPointerException for a country missing from
        // configsByCountry, before the environment fallback is tried. Inside with, this is that
        // country's EnvironmentAppConfigurations, so the return below exits getConfig itself.
        with(configsByCountry[countryCode]!!) {
            // Fall back to the live config when the environment has none
            return this.configs[environment] ?: this.configs[Environment.LIVE]
            ?: throw IllegalStateException("No config for current $countryCode and $environment")
        }
    }
}

/**
 * The UK app's account type; the other countries name theirs inline.
 */
const val UK_ACCOUNT_TYPE = "com.renvalio.app.uk.account"
