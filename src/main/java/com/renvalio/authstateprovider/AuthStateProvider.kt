package com.renvalio.authstateprovider

/**
 * Use this in your Feature module to get the [TokenUserDetails].
 *
 * Note. Only use this is if you don't have another way to pass user identifier over to your module, aka have the caller pass it to you through the Router/Coordinator
 */
interface AuthStateProvider {

    /**
     * The current auth state.
     * Check [AuthState] for details about different states.
     */
    val authState: AuthState

    /**
     * The user's token.
     * It can either return a token or null if the user is logged out.
     */
    val authToken: String?

    /**
     * Checks if there's already a logged in user.
     * Chances are there's new user registration waiting for validation.
     * You can check it in combination with AuthState to know if there's a loggedIn user.
     */
    val isUserLoggedIn: Boolean

    /**
     * Fetches access token synchronously.
     * If local one is expired, this will trigger out of band refresh request and return the new token.
     *
     * @return access token value or null in case of any errors or if there's no token saved (user wasn't logged in)
     */
    @Deprecated("Use {@link #getAuthToken()} instead")
    fun peekAuthToken(): String?

    /**
     * Used to sync with other APPs in the same signature.
     */
    suspend fun sync()

    companion object {
        // Always reports logged out and does nothing on sync. Yet authToken and peekAuthToken
        // return the non-null string "NOOP", so a non-null token from this object is no proof of
        // login.
        val NOOP: AuthStateProvider = object : AuthStateProvider {
            override val authState: AuthState = AuthState.LoggedOut

            override suspend fun sync() = Unit

            override val authToken = "NOOP"

            override val isUserLoggedIn = false

            override fun peekAuthToken() = "NOOP"
        }
    }
}
