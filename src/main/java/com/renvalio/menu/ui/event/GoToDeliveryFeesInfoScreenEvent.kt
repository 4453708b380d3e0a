/*
 * NavigationEvent that carries a DisplayDeliveryFees value as its only field.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.DisplayDeliveryFees

internal data class GoToDeliveryFeesInfoScreenEvent(
    val displayDeliveryFees: DisplayDeliveryFees
) : NavigationEvent()
