/*
 * Builds a fixed set of endpoint URLs and request header values for one country and one
 * environment, chosen when the object is constructed. The init block first finds the country's
 * entry through getCountryNetworkConfig, then picks that entry's URL set for the environment
 * through resolveUrls. Both lookups throw RuntimeException when the key is missing, so a bad
 * country or environment fails construction instead of leaving properties unset. Ids, charset,
 * feature and version values come from the shared NetworkConfig, the tenant header from the
 * country code, and the user agent from the version name plus the device's build info. equals and
 * hashCode compare and hash the resolved values field by field.
 */
package com.renvalio.configuration.network

import android.os.Build
import com.renvalio.configuration.CountryCode

/**
 * Unit for the app to know of its various network configurations
 */
@Suppress("TooManyFunctions", "unused")
open class NetworkConfiguration(
    networkConfig: NetworkConfig,
    versionNameProvider: VersionNameProvider,
    countryCode: CountryCode,
    environment: Environment,
) {

    /**
     * Auth API url
     */
    val authenticationApiUrl: String

    /**
     * Main API url
     */
    open val apiUrl: String

    /**
     * Consumer API url
     */
    val consumerApiUrl: String

    /**
     * Legacy Login Api url
     */
    val loginApiUrl: String

    /**
     * Checkout API url
     */
    val checkoutUrl: String

    /**
     * Google Api Url
     */
    val googleApiUrl: String

    /**
     * Logging Api Url
     */
    val loggingUrl: String

    /**
     * Menu CDN url
     */
    val menuCdnUrl: String

    /**
     * Menu CDN url used for non-country specific content
     */
    val globalMenuCdnUrl: String

    /**
     * Cloudinary image base URL
     */
    @Deprecated("Handcrafted URLs should be replaced with provided by CloudinaryImageProvider")
    val cloudinaryImageUrl: String

    /**
     * Cloudinary image cloud name
     */
    val cloudinaryCloudName: String

    /**
     * Hygiene ratings Cloudinary base apiUrl
     */
    val hygieneRatingsCdnUrl: String

    /**
     * Url to track impression and click for a restaurant
     */
    val restaurantTrackUrl: String

    /**
     * Url to track side-selling events
     */
    val crossSellUrl: String

    /**
     * Kong API url
     */
    val kongApiUrl: String

    /**
     * API authorization token
     */
    @Deprecated("Delete when legacy code using it is removed. All auth headers should go through interceptors")
    val apiAuthorizationHeader: String

    /**
     * Tenant header value, taken from the country code
     */
    val apiTenantHeader: String

    /**
     * Language header value to add to all Api calls
     */
    open val apiLanguageHeader: String

    /**
     * Charset header value to add to all Api calls
     */
    val apiCharsetHeader: String

    /**
     * RenvaLio application id
     */
    val renvaLioApplicationId: String

    /**
     * RenvaLio application id as a number, for kong Api requests
     */
    val renvaLioApplicationIdKong: Int

    /**
     * Feature header value
     */
    val featureHeader: String

    /**
     * Api version to be queried from network calls
     */
    val apiVersion: String

    /**
     * Version name, used for the user agent header
     */
    val versionName: String

    /**
     * CDN url
     */
    val cdnUrl: String

    /**
     * User Agent header
     */
    val userAgent: String

    /**
     * The order matters: the country entry must be resolved first, because resolveUrls and the
     * authorization and language headers below all read from it, and either lookup can throw
     * before any property is assigned.
     */
    init {
        val countryNetworkConfig = getCountryNetworkConfig(networkConfig, countryCode)
        val urls = resolveUrls(countryNetworkConfig, environment)

        authenticationApiUrl = urls.authenticationApiUrl

        apiUrl = urls.apiUrl
        consumerApiUrl = urls.consumerApiUrl
        loginApiUrl = urls.loginApiUrl
        checkoutUrl = urls.checkoutUrl
        googleApiUrl = urls.googleApiUrl
        loggingUrl = urls.loggingUrl

        menuCdnUrl = urls.menuCdnUrl
        globalMenuCdnUrl = urls.globalMenuCdnUrl
        cloudinaryImageUrl = urls.cloudinaryImageBaseUrl
        cloudinaryCloudName = urls.cloudinaryCloudName
        hygieneRatingsCdnUrl = urls.hygieneRatingsCdn
        restaurantTrackUrl = urls.restaurantTrackingUrl
        crossSellUrl = urls.crossSellUrl
        kongApiUrl = urls.kongApiUrl

        apiAuthorizationHeader = countryNetworkConfig.apiAuthorizationHeader
        // The tenant header does not come from the config map; it is whatever CountryCode's
        // toString renders.
        apiTenantHeader = countryCode.toString()
        apiLanguageHeader = countryNetworkConfig.apiLanguageHeader

        apiCharsetHeader = networkConfig.apiCharsetHeader
        renvaLioApplicationId = networkConfig.renvaLioApplicationId
        // toInt throws NumberFormatException unless the id is plain decimal integer text, which
        // aborts construction; for example "123" gives 123.
        renvaLioApplicationIdKong = renvaLioApplicationId.toInt()
        featureHeader = networkConfig.featureHeader
        apiVersion = networkConfig.apiVersion
        // versionName must be assigned before userAgent, because the format call below reads it.
        versionName = versionNameProvider.getVersionName()
        cdnUrl = networkConfig.cdnUrl
        // The placeholders are filled in order: version name, device model, OS release, then SDK
        // level. For example, version 1.2.3 on release 13 with SDK 33 ends in "- 13 (API 33)]".
        userAgent = String.format(
            "[JUST-EAT-APP/%s/Android - %s - %s (API %s)]",
            versionName,
            Build.MODEL,
            Build.VERSION.RELEASE,
            Build.VERSION.SDK_INT,
        )
    }

    /**
     * Looks up the URL set for the environment in the country's apiUrls map; a missing key throws
     * RuntimeException, and the message does not say which environment was requested.
     */
    private fun resolveUrls(
        countryNetworkConfig: CountryNetworkConfig,
        environment: Environment,
    ): CountryNetworkUrls = countryNetworkConfig.apiUrls[environment] ?: throw RuntimeException(
        "No urls available for environment",
    )

    /**
     * The javaClass comparison means a subclass instance never equals a base-class instance, even
     * when every value matches; fields are then checked in turn, returning false at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The javaClass check above ensures this cast succeeds.
        other as NetworkConfiguration

        // apiUrl and apiLanguageHeader are open, so if a subclass overrides their getters, those
        // overridden values are the ones compared here and hashed below.
        if (apiUrl != other.apiUrl) return false
        if (apiAuthorizationHeader != other.apiAuthorizationHeader) return false
        if (apiTenantHeader != other.apiTenantHeader) return false
        if (apiLanguageHeader != other.apiLanguageHeader) return false
        if (apiCharsetHeader != other.apiCharsetHeader) return false
        if (renvaLioApplicationId != other.renvaLioApplicationId) return false
        if (renvaLioApplicationIdKong != other.renvaLioApplicationIdKong) return false
        if (apiVersion != other.apiVersion) return false
        if (consumerApiUrl != other.consumerApiUrl) return false
        if (loginApiUrl != other.loginApiUrl) return false
        if (checkoutUrl != other.checkoutUrl) return false
        if (googleApiUrl != other.googleApiUrl) return false
        if (versionName != other.versionName) return false
        if (loggingUrl != other.loggingUrl) return false
        if (cdnUrl != other.cdnUrl) return false
        if (menuCdnUrl != other.menuCdnUrl) return false
        if (userAgent != other.userAgent) return false
        if (globalMenuCdnUrl != other.globalMenuCdnUrl) return false
        if (cloudinaryImageUrl != other.cloudinaryImageUrl) return false
        if (cloudinaryCloudName != other.cloudinaryCloudName) return false
        if (hygieneRatingsCdnUrl != other.hygieneRatingsCdnUrl) return false
        if (kongApiUrl != other.kongApiUrl) return false

        return true
    }

    /**
     * This must fold in exactly the fields that equals compares, so that equal instances always
     * hash the same; adding a field to one method means adding it to the other.
     */
    override fun hashCode(): Int {
        var result = apiUrl.hashCode()
        result = 31 * result + apiAuthorizationHeader.hashCode()
        result = 31 * result + apiTenantHeader.hashCode()
        result = 31 * result + apiLanguageHeader.hashCode()
        result = 31 * result + apiCharsetHeader.hashCode()
        result = 31 * result + renvaLioApplicationId.hashCode()
        // An Int is added directly as its own hash; 31 * result may overflow and wrap, which is
        // harmless for hashing. For example, result 2 and id 5 give 67.
        result = 31 * result + renvaLioApplicationIdKong
        result = 31 * result + apiVersion.hashCode()
        result = 31 * result + consumerApiUrl.hashCode()
        result = 31 * result + loginApiUrl.hashCode()
        result = 31 * result + checkoutUrl.hashCode()
        result = 31 * result + googleApiUrl.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + loggingUrl.hashCode()
        result = 31 * result + cdnUrl.hashCode()
        result = 31 * result + menuCdnUrl.hashCode()
        result = 31 * result + userAgent.hashCode()
        result = 31 * result + globalMenuCdnUrl.hashCode()
        result = 31 * result + cloudinaryImageUrl.hashCode()
        result = 31 * result + cloudinaryCloudName.hashCode()
        result = 31 * result + hygieneRatingsCdnUrl.hashCode()
        result = 31 * result + kongApiUrl.hashCode()
        return result
    }

    companion object {
        /**
         * Finds the country's entry in the map keyed by CountryCode and throws RuntimeException
         * when none exists; it sits in the companion so callers can use it without building an
         * instance.
         */
        fun getCountryNetworkConfig(
            networkConfigs: NetworkConfig,
            countryCode: CountryCode,
        ): CountryNetworkConfig = networkConfigs.countryNetworkConfigs[countryCode]
            ?: throw RuntimeException("No network config available for country code")
    }
}
