/*
 * NavigationEvent wrapping CheckoutDispatcherData as its only payload, compared by value.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.CheckoutDispatcherData

internal data class GoToCheckoutScreenEvent(
    val dispatcherData: CheckoutDispatcherData
) : NavigationEvent()
