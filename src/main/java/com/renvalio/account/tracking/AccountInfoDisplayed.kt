/*
 * Singleton event that marks the account info screen as shown.
 */
package com.renvalio.account.tracking

object AccountInfoDisplayed : AccountInfoTrackingEvent()
