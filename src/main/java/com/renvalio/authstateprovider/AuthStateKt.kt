@file:JvmName("AuthStateKt")

package com.renvalio.authstateprovider

/**
 * Null when logged out, and also when logged in without token details.
 */
val AuthState.userDetails: TokenUserDetails?
    get() = when (this) {
        is AuthState.LoggedIn -> tokenUserDetails
        AuthState.LoggedOut -> null
    }

/** The same details, in the function form that callers use. */
@JvmName("userDetailsOf")
fun AuthState.getUserDetails(): TokenUserDetails? = userDetails

/** The same, for callers that pass the state as an argument. */
@JvmName("userDetailsFor")
fun getUserDetails(authState: AuthState): TokenUserDetails? = authState.userDetails
