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
