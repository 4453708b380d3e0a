/*
 * Exposes today's weekday name and the current time in a zone, with the time formatted as HH:mm:ss
 * (for example 09:05:00). Both values come from the shared resolver's captured instant.
 */
package com.renvalio.menu.domain.resolver

import java.time.format.DateTimeFormatter
import javax.inject.Inject

class RecommendationsTimeResolver @Inject constructor(
    private val timeAndDayOfWeekResolver: TimeAndDayOfWeekResolver
) {

    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")

    fun dayOfWeek(timeZone: String): String =
        timeAndDayOfWeekResolver.getDayOfWeek(timeZone)

    fun formattedTimeOfDay(timeZone: String): String =
        timeAndDayOfWeekResolver.getTimeOfDay(timeZone).format(timeFormatter)
}
