/*
 * Singleton account-info tracking event that carries no data of its own.
 */
package com.renvalio.account.tracking

object UpdateSuccess : AccountInfoTrackingEvent()
