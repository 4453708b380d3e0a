/*
 * Results SmartLockHandler builds from smart-lock events; only HintAccepted allows a null last
 * name or password.
 */
package com.renvalio.authorization.ui.common

sealed class SmartLockResult {

  /**
   * Here id holds the hint's name.
   */
  data class HintAccepted(val id: String, val lastName: String?, val email: String, val password: String?) : SmartLockResult()

  data class SaveAttempt(val success: Boolean, val userRequested: Boolean) : SmartLockResult()

  object SaveDeclined : SmartLockResult()

  data class GetSavedAccountSuccess(val email: String, val password: String, val userRequested: Boolean) : SmartLockResult()
}
