/*
 * Navigation event bundling the view items, display schedule, two collection flags and service
 * type into one value for the preorder screen.
 */
package com.renvalio.menu.ui.event

import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.model.DisplaySchedule
import com.renvalio.menu.model.ViewItems

data class GoToPreorderScreenEvent(
    val viewItems: ViewItems,
    val schedule: DisplaySchedule,
    val isCollectionOnly: Boolean,
    val isOpenForCollectionPreorder: Boolean,
    val serviceType: ServiceType
) : NavigationEvent()
