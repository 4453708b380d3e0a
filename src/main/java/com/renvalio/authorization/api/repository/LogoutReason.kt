package com.renvalio.authorization.api.repository

/**
 * Passed to the auth event dispatcher on both successful and failed logout.
 */
sealed class LogoutReason {
    // Logout triggered by the user
    object UserInitiated : LogoutReason()

    // Logout triggered by an expired refresh token
    object RefreshTokenExpired : LogoutReason()

    // Logout triggered by a password change
    object PasswordChanged : LogoutReason()

    // Logout triggered by a country switch
    object CountrySwitch : LogoutReason()
}
