/*
 * Builds the key names under which the access and refresh tokens are stored, by appending a suffix
 * to the app's package name. The UK country code gets one pair of suffixes, and every other
 * country gets the other pair.
 */
package com.renvalio.authorization.api.store

import android.app.Application
import com.renvalio.configuration.CountryCode
import javax.inject.Inject

private const val SUFFIX_AUTH_TOKEN_UK = ".access_token"

private const val SUFFIX_REFRESH_TOKEN_UK = ".refresh_token"

private const val SUFFIX_AUTH_TOKEN_INTL = ".jwt"

private const val SUFFIX_REFRESH_TOKEN_INTL = ".refresh"

class AccountKeysProvider @Inject constructor(
    private val applicationContext: Application,
    private val countryCode: CountryCode
) {
    /**
     * This is recomputed on each read. For example, a package name of com.example gives
     * com.example.access_token for the UK and com.example.jwt for any other country.
     */
    val authTokenKeyName
        get() = when (countryCode) {
            CountryCode.UK ->"${applicationContext.packageName}$SUFFIX_AUTH_TOKEN_UK"
            else -> "${applicationContext.packageName}${SUFFIX_AUTH_TOKEN_INTL}"
        }

    val refreshTokenKeyName
        get() = when (countryCode) {
            CountryCode.UK ->"${applicationContext.packageName}$SUFFIX_REFRESH_TOKEN_UK"
            else -> "${applicationContext.packageName}$SUFFIX_REFRESH_TOKEN_INTL"
        }

}
