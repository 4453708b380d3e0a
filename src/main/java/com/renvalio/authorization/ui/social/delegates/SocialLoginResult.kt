package com.renvalio.authorization.ui.social.delegates

/**
 * Each subclass overrides type so it counts in data-class equality, and observers can branch on
 * the provider without casting.
 */
sealed class SocialLoginResult(open val type: SocialLoginType) {

    /**
     * The token to link an account with a social provider.
     */
    data class Success(override val type: SocialLoginType, val token: String) : SocialLoginResult(type)

    /**
     * The user cancelled the social process.
     */
    data class Cancelled(override val type: SocialLoginType) : SocialLoginResult(type)

    /**
     * The user has not granted the app permission to read their email address from the social provider.
     */
    data class NeedsEmailPermission(override val type: SocialLoginType) : SocialLoginResult(type)

    /**
     * An error occurred while retrieving data from the social provider.
     */
    data class Error(override val type: SocialLoginType, val error: Throwable? = null) : SocialLoginResult(type)
}
