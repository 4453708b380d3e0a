/*
 * Decides whether preorder is open now. It returns true when some PreorderEnabledTime for today's
 * weekday in the given zone has a TimeRange containing the current time, with both ends counting
 * as inside.
 */
package com.renvalio.menu.domain.resolver

import com.renvalio.menu.network.model.PreorderEnabledTime
import com.renvalio.menu.network.model.TimeRange
import javax.inject.Inject

class PreorderResolver @Inject constructor(
    private val timeAndDayResolver: TimeAndDayOfWeekResolver
) {


    fun isPreOrderAvailable(
        preorderEnabledTimes: List<PreorderEnabledTime>,
        timeZone: String
    ): Boolean {

        val todays = preorderEnabledTimes.filter {
            it.dayOfWeek == timeAndDayResolver.getDayOfWeek(timeZone)
        }
        // An empty list, or no entry for today, gives false.
        return todays.filter {
            isWithinAnyTimeRange(it.times, timeZone)
        }.isNotEmpty()
    }

    private fun isWithinAnyTimeRange(
        timeRanges: List<TimeRange>, timeZone: String
    ): Boolean {
        // The current time is read again for each range, but every read comes from the same
        // instant captured by the resolver.
        return timeRanges.filter {
            timeAndDayResolver.isTimeWithinRange(
                timeAndDayResolver.getTimeOfDay(timeZone),
                it.fromLocalTime,
                it.toLocalTime
            )
        }.isNotEmpty()
    }

}
