/*
 * Singleton account credit event reported with the expired label.
 */
package com.renvalio.account.tracking

object PaycodeExpired : AccountCreditTrackingEvent()
