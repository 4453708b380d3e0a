/*
 * Singleton account credit event reported with the already used label.
 */
package com.renvalio.account.tracking

object PaycodeInUse : AccountCreditTrackingEvent()
