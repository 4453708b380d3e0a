/*
 * Pairs a text start time and a starting weekday with an integer working time and a same-day flag.
 */
package com.renvalio.menu.domain.model

import java.time.DayOfWeek

data class DomainSchedule(
    val fromTime: String,
    val fromDay: DayOfWeek,
    val workingTime: Int,
    val isSameDay: Boolean
)
