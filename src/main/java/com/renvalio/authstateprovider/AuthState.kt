package com.renvalio.authstateprovider

sealed class AuthState {
    /**
     * Being logged in does not guarantee token details or a consumer status; both may be null.
     */
    data class LoggedIn(
        val type: Type,
        val tokenUserDetails: TokenUserDetails?,
        val consumerStatus: String?
    ) : AuthState()

    // this state will only exist when user is not logged in at all
    object LoggedOut : AuthState()

    /**
     * Records how a logged-in user signed in.
     */
    sealed class Type {
        object Native : Type()

        data class Social(val socialPlatform: SocialPlatform) : Type()

        object Guest : Type()

        enum class SocialPlatform {
            GOOGLE,
            FACEBOOK
        }
    }
}
