package com.renvalio.checkout.ui.customerdetails.view.events

/**
 * Stateless singleton, because the login destination takes no arguments.
 */
internal object GoToLogin : NavigationEvent()
