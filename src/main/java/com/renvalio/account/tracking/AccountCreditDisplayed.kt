/*
 * Singleton event that marks the account credit screen as shown.
 */
package com.renvalio.account.tracking

object AccountCreditDisplayed : AccountCreditTrackingEvent()
