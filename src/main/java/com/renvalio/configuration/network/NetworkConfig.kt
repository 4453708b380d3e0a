package com.renvalio.configuration.network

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
