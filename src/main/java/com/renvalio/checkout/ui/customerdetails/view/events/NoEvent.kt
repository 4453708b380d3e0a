/*
 * Singleton navigation event with no fields; all references share one instance.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

object NoEvent : NavigationEvent()
