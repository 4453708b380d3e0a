/*
 * Supplies fixed inputs for a client-credentials token call: a Basic authorisation value, a path
 * root chosen by country, and two form fields, all computed at construction.
 */
package com.renvalio.authorization.api.kong.service.model.request

import android.util.Base64
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.CountryCode

class KongTokenRequestParams(
    dynamicConfig: AppConfiguration,
    countryCode: CountryCode
) : ClientRequestParams {
    override val authorisation = createBasicAuth(dynamicConfig.kongClientId)

    override val pathRoot = when (countryCode) {
        CountryCode.UK -> "identity"
        else -> "auth"
    }

    override val fieldMapParams: HashMap<String, String> = hashMapOf(
        KEY_GRANT_TYPE to "client_credentials",
        "scope" to "consumer_apis"
    )

    private fun createBasicAuth(kongClientId: String?): String {
        checkNotNull(kongClientId) {
            "Kong Client ID is required for SmartGateway connection (check your AndroidManifest.xml"
        }
        // Encodes the raw client ID bytes on one line, so "abc" gives "Basic YWJj"; a null ID
        // throws IllegalStateException during construction.
        return "Basic ${Base64.encodeToString(kongClientId.toByteArray(), Base64.NO_WRAP)}"
    }
}
