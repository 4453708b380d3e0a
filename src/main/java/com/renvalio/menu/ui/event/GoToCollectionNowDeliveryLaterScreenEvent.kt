/*
 * NavigationEvent carrying ViewItems plus a fromTime that is held as a plain String.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.model.ViewItems

internal data class GoToCollectionNowDeliveryLaterScreenEvent(
    val viewItems: ViewItems,
    val fromTime: String
) : NavigationEvent()
