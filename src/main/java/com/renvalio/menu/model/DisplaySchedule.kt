/*
 * One schedule: its start time and day, a same-day flag and a working time.
 */
package com.renvalio.menu.model

import java.time.DayOfWeek

data class DisplaySchedule(
    val fromTime: String,
    val fromDay: DayOfWeek,
    val isSameDay: Boolean,
    val workingTime: Int,
)
