/*
 * Creates a guest account and then logs in with the token it returns, as one suspend call that
 * yields a ConnectResult.
 */
package com.renvalio.authorization.usecase

import com.renvalio.authorization.api.ConnectResult
import com.renvalio.authorization.api.Credentials
import com.renvalio.authorization.api.repository.AccountRepository
import com.renvalio.utilities.result.Result
import javax.inject.Inject

class GuestLoginUseCase @Inject constructor(
    private val repository: AccountRepository
) {
    suspend operator fun invoke(email: String, name: String, lastName: String): ConnectResult {
        // Login runs only after the account is created. A creation error is wrapped with blank
        // OTAC credentials, and a login result is passed through unchanged.
        return when (val result = repository.createGuestAccount(email, name, lastName)) {
            is Result.Error -> ConnectResult.Error(
                Credentials.OtacLogin(""),
                result.value,
                null
            )
            is Result.Success -> repository.login(
                Credentials.OtacLogin(result.value.token)
            )
        }
    }
}
