/*
 * Singleton account credit event reported with the network error label.
 */
package com.renvalio.account.tracking

object PaycodeNetworkError : AccountCreditTrackingEvent()
