/*
 * Singleton account credit event reported with the not found label.
 */
package com.renvalio.account.tracking

object PaycodeNotFound : AccountCreditTrackingEvent()
