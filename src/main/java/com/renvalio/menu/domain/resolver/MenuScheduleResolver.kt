/*
 * Picks the menu schedule entry that applies now and returns it as ScheduleResult.Found or
 * NotFound. The current and same-day lookups match today's weekday name in the given zone against
 * each Schedule and test its TimeRanges against the current time. The future lookup walks the next
 * six weekdays. Each lookup keeps the first match in list order, not the earliest start time.
 */
package com.renvalio.menu.domain.resolver

import com.renvalio.menu.domain.model.ScheduleResult
import com.renvalio.menu.network.model.Schedule
import com.renvalio.menu.network.model.TimeRange
import java.time.LocalTime
import javax.inject.Inject

class MenuScheduleResolver @Inject constructor(
    private val timeAndDayResolver: TimeAndDayOfWeekResolver
) {


    /**
     * The Found result carries the start of the range that contains now, so the range 11:00–15:00
     * checked at 12:30 gives 11:00, and isSameDay is false. Every schedule is checked before the
     * first hit is kept.
     */
    fun getCurrentSchedule(schedules: List<Schedule>, timeZone: String): ScheduleResult {
        return schedules.mapNotNull { schedule ->
            findCurrentTimeRange(schedule, timeZone)?.let { timeRange ->
                ScheduleResult.Found(
                    localTime = timeRange.fromLocalTime,
                    dayOfWeek = schedule.dayOfWeek,
                    workingTime = schedule.baseWorkingTimeMinutes,
                    isSameDay = false
                )
            }
        }.firstOrNull() ?: ScheduleResult.NotFound
    }

    /**
     * This works like getCurrentSchedule, but it keeps the first range today whose start is
     * strictly after now (17:00 when it is 12:30) and sets isSameDay to true.
     */
    fun getSameDaySchedule(schedules: List<Schedule>, timeZone: String): ScheduleResult {
        return schedules.mapNotNull { schedule ->
            findUpcomingTimeRange(schedule, timeZone)?.let { nextTime ->
                ScheduleResult.Found(
                    localTime = nextTime.fromLocalTime,
                    dayOfWeek = schedule.dayOfWeek,
                    workingTime = schedule.baseWorkingTimeMinutes,
                    isSameDay = true
                )
            }
        }.firstOrNull() ?: ScheduleResult.NotFound
    }

    /**
     * Looks ahead day by day (1 to 6 days in the future) for the first schedule on that day.
     */
    fun getFutureDaySchedule(schedules: List<Schedule>): ScheduleResult {
        var checkNextDay = 0
        var result: ScheduleResult.Found?
        do {
            // Day offsets run 1, 2, and so on. The loop stops at the first match or after offset
            // 6, so today itself is never checked.
            checkNextDay++
            result = schedules.filter {
                it.dayOfWeek == timeAndDayResolver.resolveFutureDay(checkNextDay) && it.times.isNotEmpty()
            }.map {
                // times[0] is the first range listed for that day, not necessarily the earliest
                // one.
                ScheduleResult.Found(it.times[0].fromLocalTime, it.dayOfWeek, it.baseWorkingTimeMinutes, isSameDay = false)
            }.firstOrNull()
        } while ((result == null) and (checkNextDay < 6))
        return result ?: ScheduleResult.NotFound
    }

    private fun findCurrentTimeRange(schedule: Schedule, timeZone: String): TimeRange? {
        var todaysRange: TimeRange? = null
        for (timesRangeForDay in schedule.times) {
            // The weekday is compared as the name string returned by getDayOfWeek, and both ends
            // of the range count as inside.
            if (schedule.dayOfWeek == timeAndDayResolver.getDayOfWeek(timeZone)
                && timeAndDayResolver.isTimeWithinRange(
                    targetTime = timeAndDayResolver.getTimeOfDay(timeZone),
                    startTime = timesRangeForDay.fromLocalTime,
                    endTime = timesRangeForDay.toLocalTime
                )
            ) {
                todaysRange = timesRangeForDay
                break
            }
        }
        return todaysRange
    }

    private fun findUpcomingTimeRange(schedule: Schedule, timeZone: String): TimeRange? {
        var upcomingTime: TimeRange? = null
        for (timesRangeForDay in schedule.times) {
            if (schedule.dayOfWeek == timeAndDayResolver.getDayOfWeek(timeZone) &&
                isBeforeStartTime(timeAndDayResolver.getTimeOfDay(timeZone), timesRangeForDay.fromLocalTime)
            ) {
                upcomingTime = timesRangeForDay
                break
            }
        }
        return upcomingTime
    }

    private fun isBeforeStartTime(
        targetTime: LocalTime,
        startTime: String
    ): Boolean {
        // LocalTime.parse throws DateTimeParseException on a malformed start string. A start equal
        // to the current time does not count as upcoming.
        return targetTime.isBefore(LocalTime.parse(startTime))
    }
}
