package com.renvalio.authorization.ui.fragments.login.interactor

import com.renvalio.authorization.api.ConnectResult

/**
 * Turns a login's [ConnectResult] into what the login screen does next. A successful email login
 * with Smart Lock connected offers to save the credentials first; any other success finishes.
 */
class ConnectionResultValidator {

    fun validate(result: ConnectResult, isSmartLockEmailLogin: Boolean): ConnectionResultValidation =
        when (result) {
            is ConnectResult.Success ->
                if (isSmartLockEmailLogin) ConnectionResultValidation.SuccessAndSave
                else ConnectionResultValidation.SuccessAndFinish
            is ConnectResult.Challenge -> ConnectionResultValidation.LoginChallenge(result.challenge)
            is ConnectResult.InvalidCredentials -> ConnectionResultValidation.InvalidCredentials
            is ConnectResult.TooManyConnections -> ConnectionResultValidation.TooManyConnections
            else -> ConnectionResultValidation.UnKnown
        }
}
