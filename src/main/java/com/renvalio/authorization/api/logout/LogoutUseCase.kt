/*
 * Handles a user-requested logout: logs the state, records a LOGOUT event, then has the account
 * repository log out with a user-initiated reason.
 */
package com.renvalio.authorization.api.logout

import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.authorization.api.repository.LogoutReason
import com.renvalio.authorization.api.tracking.AuthEvent
import com.renvalio.authorization.api.tracking.AuthEventLogger
import com.renvalio.logging.Logger
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
    private val authEventLogger: AuthEventLogger
) {
    suspend fun onLogout() {
        Logger.logState(
            tag = logTag,
            state = "LOGOUT",
            message = "Logging out: onLogout",
        )
        // Recorded before logout runs, so it is sent even if logout fails.
        authEventLogger.logEvent(AuthEvent.LOGOUT)
        accountRepository.logout(LogoutReason.UserInitiated)
    }
}
