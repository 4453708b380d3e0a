/*
 * A MenuType case holding a menu together with a schedule that was found.
 */
package com.renvalio.menu.domain.model

import com.renvalio.menu.network.model.Menu

data class FutureDay(val menu: Menu, val schedule: ScheduleResult.Found) : MenuType()
