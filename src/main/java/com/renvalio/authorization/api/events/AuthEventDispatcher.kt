/*
 * Declares a contract for publishing authentication outcomes as a flow, with callers reporting
 * success, failure, logout or logout failure through suspending methods.
 */
package com.renvalio.authorization.api.events

import com.renvalio.authorization.api.repository.LogoutReason
import kotlinx.coroutines.flow.Flow

interface AuthEventDispatcher {
    val authenticationEvents: Flow<AuthEvent>
    suspend fun onAuthenticationSuccessful()
    suspend fun onAuthenticationFailed()
    suspend fun onLoggedOut(logoutReason: LogoutReason)

    suspend fun onLogoutFailure(logoutReason: LogoutReason)
}
