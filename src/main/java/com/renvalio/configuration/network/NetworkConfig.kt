package com.renvalio.configuration.network

import com.renvalio.configuration.CountryCode
import javax.inject.Inject

/**
 * The URL tables of every country and environment, and the headers common to all API calls.
 * NetworkConfiguration picks one country's URLs for one environment from here.
 *
 * Every country has a LIVE entry and a LOCAL one; LOCAL points every URL at this machine
 * ([localhostUrls]), where stubs/backend serves the API.
 */
open class NetworkConfig @Inject constructor() {

    /**
     * Charset header value added to all API calls
     */
    open val apiCharsetHeader: String = "utf-8"

    /**
     * The app's id at the API; NetworkConfiguration also reads it as a decimal Int for Kong
     * requests, so it must stay a plain number.
     */
    open val renvaLioApplicationId: String = "7"

    /**
     * Value of the x-je-feature header sent with Kong order calls
     */
    open val featureHeader: String = "android-app"

    /**
     * Accept-Version header value
     */
    open val apiVersion: String = "2"

    open val cdnUrl: String = "https://cdn.food.example"

    open val countryNetworkConfigs: Map<CountryCode, CountryNetworkConfig> = mapOf(
        CountryCode.AU to countryConfig("au", "en-AU"),
        CountryCode.DK to countryConfig("dk", "da-DK"),
        CountryCode.ES to countryConfig("es", "es-ES"),
        CountryCode.IE to countryConfig("ie", "en-IE"),
        CountryCode.IT to countryConfig("it", "it-IT"),
        CountryCode.NO to countryConfig("no", "nb-NO"),
        CountryCode.NZ to countryConfig("nz", "en-NZ"),
        CountryCode.UK to countryConfig("uk", "en-GB")
    )

    private fun countryConfig(country: String, language: String) = CountryNetworkConfig(
        apiUrls = mapOf(
            Environment.LIVE to liveUrls(country),
            Environment.LOCAL to localhostUrls
        ),
        apiAuthorizationHeader = "JE-API-KEY-${country.toUpperCase(java.util.Locale.US)}",
        apiLanguageHeader = language
    )

    private fun liveUrls(country: String) = CountryNetworkUrls(
        apiUrl = "https://$country.api.food.example",
        checkoutUrl = "https://$country.checkout.food.example",
        consumerApiUrl = "https://$country.consumer.food.example",
        loginApiUrl = "https://$country.login.food.example",
        googleApiUrl = "https://maps.googleapis.com",
        loggingUrl = "https://logs.food.example",
        menuCdnUrl = "https://$country.menu-cdn.food.example",
        globalMenuCdnUrl = "https://menu-cdn.food.example",
        cloudinaryImageBaseUrl = "https://res.cloudinary.com/food",
        cloudinaryCloudName = "food",
        hygieneRatingsCdn = "https://hygiene.food.example",
        restaurantTrackingUrl = "https://$country.tracking.food.example",
        crossSellUrl = "https://$country.cross-sell.food.example",
        kongApiUrl = "https://$country.kong.food.example",
        authenticationApiUrl = "https://auth.food.example"
    )
}

/**
 * Every set field points at port 9999; authenticationApiUrl is not set, so it keeps its empty
 * default.
 */
internal val localhostUrls =
    CountryNetworkUrls(
    apiUrl = "http://localhost:9999",
    checkoutUrl = "http://localhost:9999",
    consumerApiUrl = "http://localhost:9999",
    loginApiUrl = "http://localhost:9999",
    googleApiUrl = "http://localhost:9999",
    loggingUrl = "http://localhost:9999",
    menuCdnUrl = "http://localhost:9999",
    globalMenuCdnUrl = "http://localhost:9999",
    cloudinaryImageBaseUrl = "http://localhost:9999",
    cloudinaryCloudName = "http://localhost:9999",
    hygieneRatingsCdn = "http://localhost:9999",
    restaurantTrackingUrl = "http://localhost:9999",
    crossSellUrl = "http://localhost:9999",
    kongApiUrl = "http://localhost:9999"
)
