/*
 * Per-country network settings: a base-URL set for each environment, plus API key and language
 * header values.
 */
package com.renvalio.configuration.network

data class CountryNetworkConfig(
    val apiUrls: Map<Environment, CountryNetworkUrls>,
    val apiAuthorizationHeader: String,
    val apiLanguageHeader: String
)
