/*
 * Singleton change password event reported as form success.
 */
package com.renvalio.account.tracking

object PasswordUpdateSuccess : ChangePasswordTrackingEvent()
