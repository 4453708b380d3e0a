package com.renvalio.analytics.ext

import com.renvalio.authstateprovider.AuthState

/**
 * The auth method as analytics names it. Exhaustive when, so a new auth type or social platform
 * will not compile until it is mapped here.
 */
fun AuthState.Type.getAuthMethod(): String = when (this) {
    AuthState.Type.Native -> "email"
    AuthState.Type.Guest -> "guest"
    is AuthState.Type.Social -> {
        when (socialPlatform) {
            AuthState.Type.SocialPlatform.GOOGLE -> "google"
            AuthState.Type.SocialPlatform.FACEBOOK -> "facebook"
        }
    }
}

/** The same, for callers that pass the type as an argument. */
@JvmName("authMethodOf")
fun getAuthMethod(type: AuthState.Type): String = type.getAuthMethod()
