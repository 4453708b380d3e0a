/*
 * Callback for the outcome of authentication. NO_OP is a shared listener that ignores both
 * outcomes, for callers that need no reaction.
 */
package com.renvalio.helpcentre

interface AuthenticationListener {
    fun onAuthenticationFailed()
    fun onAuthenticationSuccessful()

    companion object {
        val NO_OP: AuthenticationListener = object : AuthenticationListener {
            override fun onAuthenticationFailed() {}
            override fun onAuthenticationSuccessful() {}
        }
    }
}
