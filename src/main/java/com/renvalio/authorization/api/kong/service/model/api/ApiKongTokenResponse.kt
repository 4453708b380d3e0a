/*
 * Gson model of a token JSON reply; each field is nullable, so an absent key yields null.
 */
package com.renvalio.authorization.api.kong.service.model.api

import com.google.gson.annotations.SerializedName

data class ApiKongTokenResponse(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("expires_in") val expiresIn: Long?,
    @SerializedName("token_type") val tokenType: String?
)
