/*
 * Singleton account credit event reported as form success.
 */
package com.renvalio.account.tracking

object PaycodeSuccess : AccountCreditTrackingEvent()
