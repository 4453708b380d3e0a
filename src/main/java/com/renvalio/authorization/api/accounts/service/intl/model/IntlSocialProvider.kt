/*
 * Gson model for one social sign-in provider, read from the JSON keys ProviderName, ClientId and
 * Scopes.
 */
package com.renvalio.authorization.api.accounts.service.intl.model

import com.google.gson.annotations.SerializedName

data class IntlSocialProvider(
    @SerializedName("ProviderName")
    val providerName: String,
    @SerializedName("ClientId")
    val clientId: String,
    @SerializedName("Scopes")
    val scopes: List<String>
)
