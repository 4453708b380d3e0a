package com.renvalio.analytics.ext

import com.renvalio.authstateprovider.AuthState

/**
 * Exhaustive when, so a new auth type or social platform will not compile until it is mapped here.
 */
val AuthState.Type.authMethod
    get() = when (this) {
        AuthState.Type.Native -> "email"
        AuthState.Type.Guest -> "guest"
        is AuthState.Type.Social -> {
            when (socialPlatform) {
                AuthState.Type.SocialPlatform.GOOGLE -> "google"
                AuthState.Type.SocialPlatform.FACEBOOK -> "facebook"
            }
        }
    }
