/*
 * Turns a Retrofit authorization response into a ConnectResult chosen by HTTP status. A 200 gives
 * Success with the tokens and expiry. A 401 that has a WWW-Authenticate header, or a 400 whose
 * error body carries challenge HTML, gives Challenge. Other 400s give InvalidCredentials, or
 * RefreshTokenExpired for refresh credentials. A 429 gives TooManyConnections, a 403 gives
 * IncapsulaBlockError, and anything else gives UnknownError. Gson parses error bodies into
 * AuthorizationResponse, and both service clients call onResponse for every response they receive.
 */
package com.renvalio.authorization.api.authorize

import com.google.gson.Gson
import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.authorize.service.model.AuthorizationResponse
import com.renvalio.network.conversationId
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_OK
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import javax.inject.Inject
import retrofit2.Response

class AuthorizationResponseMapper @Inject constructor(private val gson: Gson) {

    fun onResponse(
        credentials: Credentials,
        response: Response<AuthorizationResponse>
    ): ConnectResult {
        // The header is parsed for every status but only checked for 401, and only for its
        // presence; its value is not read here.
        val wwwAuthHeader = WWWAuthHeader.parse(response)
        return when (response.code()) {
            HTTP_OK -> {
                // A 200 must carry a parsed body; if it is null, the non-null assertion throws out
                // of onResponse, and the callers' try blocks do not cover that.
                val responseBody = response.body()!!
                val accessToken = responseBody.accessToken
                val refreshToken = responseBody.refreshToken
                val expiresIn = responseBody.expiresIn
                // wasAutoLogin is true only for AccountDetails credentials and false for every
                // other credential type.
                val isAnonymous = credentials is Credentials.AccountDetails
                ConnectResult.Success(
                    credentials = credentials,
                    token = accessToken,
                    refreshToken = refreshToken,
                    expiresIn = expiresIn,
                    wasAutoLogin = isAnonymous,
                    conversationId = response.conversationId()
                )
            }
            HTTP_UNAUTHORIZED -> {
                // A 401 without a WWW-Authenticate header is treated as unknown; with one, the
                // error body must parse and hold non-null challenge HTML, or this branch throws.
                when (wwwAuthHeader) {
                    null -> ConnectResult.UnknownError(
                        credentials,
                        conversationId = response.conversationId()
                    )
                    else -> {
                        val responseBody = response.errorBody()!!
                        val authorizationResponse = gson.fromJson(responseBody.charStream(), AuthorizationResponse::class.java)
                        ConnectResult.Challenge(
                            credentials = credentials,
                            challenge = authorizationResponse.challengeHtml!!,
                            conversationId = response.conversationId()
                        )
                    }
                }
            }
            HTTP_BAD_REQUEST -> {
                // For refresh credentials, any 400 means the refresh token expired, and the error
                // body is not inspected.
                when (credentials) {
                    is Credentials.Refresh -> ConnectResult.RefreshTokenExpired(credentials, conversationId = response.conversationId())
                    else -> {
                        // With no error body at all, the elvis fallback below yields
                        // InvalidCredentials.
                        response.errorBody()?.let {
                            val maybeChallenge: String? = try {
                                val authorizationResponse = gson.fromJson(response.errorBody()!!.charStream(), AuthorizationResponse::class.java)
                                authorizationResponse.challengeHtml
                            } catch (t: Throwable) {
                                // Will ignore any JSON parsing errors below and return InvalidCredentials
                                null
                            }

                            // An empty string counts as no challenge, just like null, so a 400
                            // with a blank challenge field still maps to InvalidCredentials.
                            if (maybeChallenge.isNullOrEmpty()) {
                                ConnectResult.InvalidCredentials(credentials, conversationId = response.conversationId())
                            } else {
                                ConnectResult.Challenge(credentials, maybeChallenge, conversationId = response.conversationId())
                            }
                        } ?: ConnectResult.InvalidCredentials(credentials, conversationId = response.conversationId())
                    }
                }
            }
            // 429 comes from the constant declared beside AuthorizationServiceClient, since
            // HttpURLConnection defines none for it.
            HTTP_TOO_MANY_CONNECTIONS -> {
                ConnectResult.TooManyConnections(credentials, conversationId = response.conversationId())
            }
            HTTP_FORBIDDEN -> {
                ConnectResult.IncapsulaBlockError(credentials, conversationId = response.conversationId())
            }
            else -> {
                ConnectResult.UnknownError(credentials, conversationId = response.conversationId())
            }
        }
    }

    /**
     * Used when the request threw before any response arrived; the throwable is kept in the
     * result.
     */
    fun onFailure(credentials: Credentials, t: Throwable): ConnectResult =
        ConnectResult.Error(credentials, t)
}
