/*
 * MenuType case pairing a menu with its found schedule, like FutureDay.
 */
package com.renvalio.menu.domain.model

import com.renvalio.menu.network.model.Menu

data class SameDay(val menu: Menu, val schedule: ScheduleResult.Found) : MenuType()
