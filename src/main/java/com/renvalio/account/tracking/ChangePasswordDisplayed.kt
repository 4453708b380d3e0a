/*
 * Singleton event that marks the change password screen as shown.
 */
package com.renvalio.account.tracking

object ChangePasswordDisplayed : ChangePasswordTrackingEvent()
