/*
 * Picks one set of analytics values for a country and exposes them through read-only properties.
 * The constructor's country is the only input. analyticsValues is computed once at construction
 * and each getter reads a field from it, so the values stay fixed for the life of the instance.
 */
package com.renvalio.analytics

import com.renvalio.analytics.model.AnalyticsValues
import com.renvalio.configuration.CountryCode

/**
 * Encapsulates analytics configuration going to be used by both tracking providers
 */
class AnalyticsConfig(countryCode: CountryCode) {

    /**
     * Because it is used as an expression, this when must cover every CountryCode, so a new code
     * will not compile until it gets a branch and a create function here. The create functions run
     * during property initialisation, so they must not read other properties of this class.
     */
    private val analyticsValues = when (countryCode) {
        CountryCode.AU -> createAuValues()
        CountryCode.DK -> createDkValues()
        CountryCode.IE -> createIeValues()
        CountryCode.IT -> createItValues()
        CountryCode.NZ -> createNzValues()
        CountryCode.NO -> createNoValues()
        CountryCode.ES -> createEsValues()
        CountryCode.UK -> createUkValues()
    }

    /**
     * Each create function builds a new AnalyticsValues holding one country's Adjust signature
     * key, Adjust app token and Google Analytics tracker id.
     */
    private fun createAuValues() = AnalyticsValues(
        adjustSignatureKey = AdjustSignatureKey(
            secretId = 1,
            info1 = 0,
            info2 = 0,
            info3 = 0,
            info4 = 0
        ),
        adjustToken = "ADJUST_APP_TOKEN_AU",
        gaTrackerId = "GA_TRACKER_ID_AU"
    )

    private fun createDkValues() = AnalyticsValues(
        adjustSignatureKey = AdjustSignatureKey(
            secretId = 1,
            info1 = 0,
            info2 = 0,
            info3 = 0,
            info4 = 0
        ),
        adjustToken = "ADJUST_APP_TOKEN_DK",
        gaTrackerId = "GA_TRACKER_ID_DK"
    )

    private fun createIeValues() = AnalyticsValues(
        adjustSignatureKey = AdjustSignatureKey(
            secretId = 1,
            info1 = 0,
            info2 = 0,
            info3 = 0,
            info4 = 0
        ),
        adjustToken = "ADJUST_APP_TOKEN_IE",
        gaTrackerId = "GA_TRACKER_ID_IE"
    )

    private fun createItValues() = AnalyticsValues(
        adjustSignatureKey = AdjustSignatureKey(
            secretId = 1,
            info1 = 0,
            info2 = 0,
            info3 = 0,
            info4 = 0
        ),
        adjustToken = "ADJUST_APP_TOKEN_IT",
        gaTrackerId = "GA_TRACKER_ID_IT"
    )

    private fun createNzValues() = AnalyticsValues(
        adjustSignatureKey = AdjustSignatureKey(
            secretId = 1,
            info1 = 0,
            info2 = 0,
            info3 = 0,
            info4 = 0
        ),
        adjustToken = "ADJUST_APP_TOKEN_NZ",
        gaTrackerId = "GA_TRACKER_ID_NZ"
    )

    private fun createNoValues() = AnalyticsValues(
        adjustSignatureKey = AdjustSignatureKey(
            secretId = 1,
            info1 = 0,
            info2 = 0,
            info3 = 0,
            info4 = 0
        ),
        adjustToken = "ADJUST_APP_TOKEN_NO",
        gaTrackerId = "GA_TRACKER_ID_NO"
    )

    private fun createEsValues() = AnalyticsValues(
        adjustSignatureKey = AdjustSignatureKey(
            secretId = 1,
            info1 = 0,
            info2 = 0,
            info3 = 0,
            info4 = 0
        ),
        adjustToken = "ADJUST_APP_TOKEN_ES",
        gaTrackerId = "GA_TRACKER_ID_ES"
    )

    private fun createUkValues() = AnalyticsValues(
        adjustSignatureKey = AdjustSignatureKey(
            secretId = 1,
            info1 = 0,
            info2 = 0,
            info3 = 0,
            info4 = 0
        ),
        adjustToken = "ADJUST_APP_TOKEN_UK",
        gaTrackerId = "GA_TRACKER_ID_UK"
    )

    /**
     * Read by AnalyticsLibrary and spread into Adjust's setAppSecret.
     */
    val adjustSignatureKey: AdjustSignatureKey
        get() = analyticsValues.adjustSignatureKey

    /**
     * Passed to AdjustConfig as the app token.
     */
    val adjustToken: String
        get() = analyticsValues.adjustToken

    /**
     * Used by AnalyticsLibrary to create the Google Analytics tracker.
     */
    val gaTrackerId: String
        get() = analyticsValues.gaTrackerId
}
