/*
 * Closed set of outcomes for a login connection attempt, where only LoginChallenge carries data,
 * the challenge string.
 */
package com.renvalio.authorization.ui.fragments.login.interactor

sealed class ConnectionResultValidation {
    data class LoginChallenge(val challenge: String) : ConnectionResultValidation()
    object InvalidCredentials : ConnectionResultValidation()
    object TooManyConnections : ConnectionResultValidation()
    object UnKnown : ConnectionResultValidation()
    object SuccessAndSave : ConnectionResultValidation()
    /**
     * A when over this class must handle SuccessAndSave and SuccessAndFinish as separate branches.
     */
    object SuccessAndFinish : ConnectionResultValidation()
}
