package com.renvalio.menu.domain.model

import com.renvalio.menu.network.model.Menu

/**
 * Indicates that the menu is available for ordering at this time.
 */

data class Current(
    val menu: Menu,
    val schedule: ScheduleResult.Found
) : MenuType()
