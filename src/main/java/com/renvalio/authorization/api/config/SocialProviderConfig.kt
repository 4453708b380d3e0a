/*
 * Holds per-country social sign-in settings: each subclass fixes its grant type, Google or
 * Facebook, and passes its own country, client id and scopes up to the sealed base.
 */
package com.renvalio.authorization.api.config

import com.renvalio.authorization.api.GrantType
import com.renvalio.configuration.CountryCode

/**
 * Being sealed lets a when over these configs cover just the two providers; type is not open, so
 * it always matches the subclass that set it.
 */
sealed class SocialProviderConfig(open val countryCode: CountryCode, val type: GrantType, open val clientId: String, open val scopes: List<String>) {
    data class GoogleSocialProviderConfig(override val countryCode: CountryCode, override val clientId: String, override val scopes: List<String>) :
            SocialProviderConfig(countryCode, GrantType.Google, clientId, scopes)

    data class FacebookSocialProviderConfig(override val countryCode: CountryCode, override val clientId: String, override val scopes: List<String>) :
            SocialProviderConfig(countryCode, GrantType.Facebook, clientId, scopes)
}
