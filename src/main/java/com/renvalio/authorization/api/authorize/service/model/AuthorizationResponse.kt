/*
 * Holds the token endpoint's JSON reply; Gson maps the snake_case keys and the ChallengeHtml key
 * onto these properties.
 */
package com.renvalio.authorization.api.authorize.service.model

import com.google.gson.annotations.SerializedName

data class AuthorizationResponse (@SerializedName("access_token") val accessToken: String,
                                  @SerializedName("expires_in") val expiresIn: Long,
                                  @SerializedName("token_type") val tokenType: String,
                                  @SerializedName("refresh_token") val refreshToken: String,
                                  @SerializedName("ChallengeHtml")  val challengeHtml: String?)
