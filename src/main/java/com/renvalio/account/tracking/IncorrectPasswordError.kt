/*
 * Singleton change password event for a rejected current password.
 */
package com.renvalio.account.tracking

object IncorrectPasswordError : ChangePasswordTrackingEvent()
