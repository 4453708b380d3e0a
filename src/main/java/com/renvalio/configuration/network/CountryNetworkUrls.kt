/*
 * Every base URL one country needs in a single environment.
 */
package com.renvalio.configuration.network

/**
 * The last four URLs default to an empty string, so a set built without them still compiles.
 */
data class CountryNetworkUrls(
    val apiUrl: String,
    val checkoutUrl: String,
    val consumerApiUrl: String,
    val loginApiUrl: String,
    val googleApiUrl: String,
    val loggingUrl: String,
    val menuCdnUrl: String,
    val globalMenuCdnUrl: String,
    @Deprecated("Handcrafted URLs should be replaced with provided by CloudinaryImageProvider")
    val cloudinaryImageBaseUrl: String,
    val cloudinaryCloudName: String,
    val hygieneRatingsCdn: String,
    val restaurantTrackingUrl: String = "",
    val crossSellUrl: String = "",
    val kongApiUrl: String = "",
    val authenticationApiUrl: String = ""
)
