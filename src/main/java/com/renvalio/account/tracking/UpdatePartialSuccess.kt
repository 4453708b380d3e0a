/*
 * Singleton account info event reported as a failure with the partial success label.
 */
package com.renvalio.account.tracking

object UpdatePartialSuccess : AccountInfoTrackingEvent()
