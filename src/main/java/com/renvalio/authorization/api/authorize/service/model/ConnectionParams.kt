/*
 * Builds the form fields and the Basic authorization header for a token request, picking the
 * client pair and grant from the kind of Credentials given. The init block writes scope and the
 * ACR values into the params map, then applyCredentials adds the grant-specific fields and sets
 * authorization and recaptchaAnswer. Those two values live outside the map, so toMap does not
 * include them.
 */
package com.renvalio.authorization.api.authorize.service.model

import android.util.Base64
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.util.ACRValuesBuilder
import com.renvalio.configuration.AppConfiguration
import com.renvalio.configuration.CountryCode
import org.json.JSONObject

/**
 * params defaults to a new HashMap; a caller-supplied map is written into directly, and any
 * entries it already holds stay in toMap's result.
 */
class ConnectionParams(
    credentials: Credentials,
    private val config: AppConfiguration,
    countryCode: CountryCode,
    installationId: String,
    ravelinDeviceId: String?,
    private val params: MutableMap<String, String> = HashMap(5)
) {
    companion object {
        const val GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
        const val GRANT_TYPE_PASSWORD = "password"

        const val SCOPE = "openid mobile_scope offline_access"

        const val KEY_DEVICE_TYPE = "DeviceType"
        const val KEY_DEVICE_NAME = "DeviceName"
        const val KEY_DEVICE_ID = "DeviceId"
        const val KEY_DEVICE = "device"
        const val KEY_RAVELIN_DEVICE_ID = "deviceId"

        const val KEY_TENANT = "tenant"
    }

    /**
     * Once init finishes, this holds "Basic " plus the Base64 of clientId:clientSecret; it is kept
     * out of params.
     */
    var authorization: String = ""
    /**
     * Each delegated property uses its Kotlin name as the map key, so a key reads like grant_type;
     * reading one that was never assigned throws NoSuchElementException.
     */
    var grant_type: String by params
    private var scope: String by params
    private var username: String by params
    private var password: String by params
    private var acr_values: String by params
    private var refresh_token: String by params
    private var assertion: String by params

    /**
     * Only the two password flows set this, from challengeAnswer; otherwise it stays null, and it
     * is never stored in params.
     */
    var recaptchaAnswer: String? = null

    /**
     * Common fields go in first, so every grant ends with scope, acr_values and grant_type, plus
     * username and password, or assertion, or refresh_token.
     */
    init {
        scope = SCOPE
        acr_values = buildAcrValues(
            countryCode = countryCode,
            deviceType = config.deviceType, 
            deviceModel = config.deviceModel,
            installationId = installationId,
            ravelinDeviceId = ravelinDeviceId)

        applyCredentials(credentials)
    }

    /**
     * Returns the live map, not a copy, so later writes to grant_type show up in it.
     */
    fun toMap() = params

    private fun buildAuthorizationHeader(clientId: String?, clientSecret: String?): String {
        // error throws IllegalStateException when the configured ID or secret is null, so
        // construction fails.
        val formattedClientId = clientId ?: error("Client ID is required for authorization connection (check your AndroidManifest.xml")
        val formattedClientSecret = clientSecret ?: error("Client Secret is required for authorization connection (check your AndroidManifest.xml")
        // NO_WRAP keeps the header on one line; for ID id and secret secret the result is Basic
        // aWQ6c2VjcmV0.
        return Base64.encodeToString("$formattedClientId:$formattedClientSecret".toByteArray(), Base64.NO_WRAP)
            .let { "Basic $it" }
    }

    /**
     * The device JSON carries type, model and installation ID and is passed with encodeToBase64
     * set; tenant comes from the country code's toString.
     */
    private fun buildAcrValues(
        countryCode: CountryCode,
        deviceType: String,
        deviceModel: String,
        installationId: String,
        ravelinDeviceId: String?
    ): String = ACRValuesBuilder()
        .put(KEY_TENANT, countryCode.toString())
        .put(KEY_DEVICE, JSONObject()
            .put(KEY_DEVICE_TYPE, deviceType)
            .put(KEY_DEVICE_NAME, deviceModel)
            .put(KEY_DEVICE_ID, installationId)
            .toString(),
            encodeToBase64 = true
        )
        .apply {
            // Only put device id into params if not empty
            if (!ravelinDeviceId.isNullOrEmpty())
                // A null or empty ravelinDeviceId adds no deviceId key at all, rather than an
                // empty one.
                put(KEY_RAVELIN_DEVICE_ID, ravelinDeviceId)
        }.build()

    private fun applyCredentials(credentials: Credentials) {
        when (credentials) {
            is Credentials.AccountDetails -> {
                authorization = buildAuthorizationHeader(
                    clientId = config.nativeClientId,
                    clientSecret = config.nativeClientSecret
                )
                recaptchaAnswer = credentials.challengeAnswer
                grant_type = GRANT_TYPE_PASSWORD
                username = credentials.emailAddress
                password = credentials.password
            }

            is Credentials.RenvaLioLogin -> {
                authorization = buildAuthorizationHeader(
                    clientId = config.nativeClientId,
                    clientSecret = config.nativeClientSecret
                )
                recaptchaAnswer = credentials.challengeAnswer
                grant_type = GRANT_TYPE_PASSWORD
                username = credentials.loginEmail
                password = credentials.loginPassword
            }

            is Credentials.SocialLogin -> {
                authorization = buildAuthorizationHeader(
                    clientId = config.socialClientId,
                    clientSecret = config.socialClientSecret
                )
                // Social and OTAC logins take their grant type from the credentials and send an
                // assertion instead of a username and password.
                grant_type = credentials.grantType.value
                assertion = credentials.assertion
            }

            is Credentials.OtacLogin -> {
                authorization = buildAuthorizationHeader(
                    clientId = config.otacClientId,
                    clientSecret = config.otacClientSecret
                )
                grant_type = credentials.grantType.value
                assertion = credentials.assertion
            }

            is Credentials.Refresh.RenvaLioLogin -> {
                authorization = buildAuthorizationHeader(
                    clientId = config.nativeClientId,
                    clientSecret = config.nativeClientSecret
                )
                // Each refresh variant reuses the client pair of its matching login flow and sends
                // refresh_token under the refresh grant.
                grant_type = GRANT_TYPE_REFRESH_TOKEN
                refresh_token = credentials.refreshToken
            }

            is Credentials.Refresh.SocialLogin -> {
                authorization = buildAuthorizationHeader(
                    clientId = config.socialClientId,
                    clientSecret = config.socialClientSecret
                )
                grant_type = GRANT_TYPE_REFRESH_TOKEN
                refresh_token = credentials.refreshToken
            }

            is Credentials.Refresh.OtacLogin -> {
                authorization = buildAuthorizationHeader(
                    clientId = config.otacClientId,
                    clientSecret = config.otacClientSecret
                )
                grant_type = GRANT_TYPE_REFRESH_TOKEN
                refresh_token = credentials.refreshToken
            }
        }
    }
}
