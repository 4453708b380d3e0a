/*
 * Sealed base for navigation events, so when-expressions over its subclasses can be exhaustive.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

sealed class NavigationEvent
