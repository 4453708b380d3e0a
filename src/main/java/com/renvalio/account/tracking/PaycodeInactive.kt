/*
 * Singleton account credit event reported with the inactive label.
 */
package com.renvalio.account.tracking

object PaycodeInactive : AccountCreditTrackingEvent()
