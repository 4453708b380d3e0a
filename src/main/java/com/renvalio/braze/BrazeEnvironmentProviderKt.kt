/*
 * Maps countries to API key selectors and supplies the fallback key, both read by
 * BrazeEnvironmentProvider.apiKey. Each selector closes over a debug and a release key, so the
 * debug flag is applied only when the key is read.
 */
package com.renvalio.braze

import com.renvalio.configuration.CountryCode

/**
 * Resolved with Class.forName for the push back stack, so it must match the activity's fully
 * qualified class name.
 */
internal const val GLOBAL_HOME_ACTIVITY = "com.renvalio.home.HomeActivity"

/**
 * Any country missing here makes apiKey throw unless Huawei services are on.
 */
internal val apiKeysByCountry = mapOf<CountryCode, (Boolean) -> String>(
    CountryCode.AU to createKeySelector("BRAZE_API_KEY_AU_DEBUG", "BRAZE_API_KEY_AU_RELEASE"),
    CountryCode.DK to createKeySelector("BRAZE_API_KEY_DK_DEBUG", "BRAZE_API_KEY_DK_RELEASE"),
    CountryCode.IE to createKeySelector("BRAZE_API_KEY_IE_DEBUG", "BRAZE_API_KEY_IE_RELEASE"),
    CountryCode.IT to createKeySelector("BRAZE_API_KEY_IT_DEBUG", "BRAZE_API_KEY_IT_RELEASE"),
    CountryCode.NZ to createKeySelector("BRAZE_API_KEY_NZ_DEBUG", "BRAZE_API_KEY_NZ_RELEASE"),
    CountryCode.NO to createKeySelector("BRAZE_API_KEY_NO_DEBUG", "BRAZE_API_KEY_NO_RELEASE"),
    CountryCode.ES to createKeySelector("BRAZE_API_KEY_ES_DEBUG", "BRAZE_API_KEY_ES_RELEASE"),
    CountryCode.UK to createKeySelector("BRAZE_API_KEY_UK_DEBUG", "BRAZE_API_KEY_UK_RELEASE")
)

/**
 * For example, the UK selector returns the UK debug key when passed true and the UK release key
 * when passed false.
 */
private fun createKeySelector(
    debugApiKey: String,
    releaseApiKey: String
): (Boolean) -> String =
    { isDebug -> if (isDebug) debugApiKey else releaseApiKey }

/**
 * Used whenever Huawei services are enabled, whatever the country.
 */
internal fun defaultApiKey(isDebug: Boolean) =
    if (isDebug) "BRAZE_API_KEY_DEFAULT_DEBUG" else "BRAZE_API_KEY_DEFAULT_RELEASE"
