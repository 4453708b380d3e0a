/*
 * Next navigation target after login, where Login carries credentials and an isSmartLock flag.
 */
package com.renvalio.authorization.ui.fragments.login.model

sealed class LoginDestination {
    object Finish : LoginDestination()
    data class Challenge(val challenge: String) : LoginDestination()
    data class Login(
        val email: String,
        val password: String,
        var challengeAnswer: String? = null,
        val isSmartLock: Boolean
    ) : LoginDestination()
}
