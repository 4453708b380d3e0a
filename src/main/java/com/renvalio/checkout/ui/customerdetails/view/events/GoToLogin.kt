/*
 * Payload-free singleton navigation event for the login destination.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

object GoToLogin : NavigationEvent()
