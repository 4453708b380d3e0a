/*
 * Singleton account credit event reported with the invalid label.
 */
package com.renvalio.account.tracking

object PaycodeInvalid : AccountCreditTrackingEvent()
