/*
 * Answers date, weekday and time-of-day questions for a single moment, which is read from the
 * injected Clock when the object is built. It also checks whether a date or time lies between
 * string bounds. Every zone-based method converts that same instant with ZoneId.of, so repeated
 * calls on one instance agree with each other, and an unknown zone id makes ZoneId.of throw.
 * resolveFutureDay instead counts weekdays through the Dates helper using the epoch millis.
 */
package com.renvalio.menu.domain.resolver

import com.renvalio.utilities.time.Dates
import java.time.Clock
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import javax.inject.Inject

@Suppress("EmptyWhenBlock")
class TimeAndDayOfWeekResolver @Inject constructor(clock: Clock) {
    /**
     * The instant is captured once, so a new instance is needed to see a later moment.
     */
    private val currentInstant: Instant = clock.instant()
    private val currentEpochMillis = currentInstant.toEpochMilli()

    fun getCurrentDate(timeZone: String): LocalDate {
        return LocalDateTime.ofInstant(currentInstant, ZoneId.of(timeZone)).toLocalDate()
    }

    fun getDayOfWeek(timeZone: String): String {
        return LocalDateTime.ofInstant(currentInstant, ZoneId.of(timeZone)).dayOfWeek.let {
            // The when covers every DayOfWeek and gives English names such as "Monday", which
            // callers compare against schedule day strings.
            when (it) {
                DayOfWeek.MONDAY -> "Monday"
                DayOfWeek.TUESDAY -> "Tuesday"
                DayOfWeek.WEDNESDAY -> "Wednesday"
                DayOfWeek.THURSDAY -> "Thursday"
                DayOfWeek.FRIDAY -> "Friday"
                DayOfWeek.SATURDAY -> "Saturday"
                DayOfWeek.SUNDAY -> "Sunday"
            }
        }
    }

    fun getTimeOfDay(timeZone: String): LocalTime {
        return LocalDateTime.ofInstant(currentInstant, ZoneId.of(timeZone)).toLocalTime()
    }

    /**
     * Both ends count as inside. The bounds are parsed with LocalDate.parse, so they use the ISO
     * yyyy-MM-dd form.
     */
    fun isDateWithinRange(targetDate: LocalDate, startDate: String, endDate: String): Boolean {
        return isDateOnOrAfter(targetDate, startDate) && isDateOnOrBefore(targetDate, endDate)
    }

    /**
     * Both ends count as inside: with bounds 09:00 and 17:00, both 09:00 and 17:00 match, but
     * 17:00:01 does not.
     */
    fun isTimeWithinRange(targetTime: LocalTime, startTime: String, endTime: String): Boolean {
        return isTimeOnOrAfter(targetTime, startTime) && isTimeOnOrBefore(targetTime, endTime)
    }

    private fun isDateOnOrAfter(targetDate: LocalDate, startDate: String): Boolean {
        val parsedStartDate = LocalDate.parse(startDate)
        return targetDate == parsedStartDate || targetDate.isAfter(parsedStartDate)
    }

    private fun isTimeOnOrAfter(targetTime: LocalTime, startTime: String): Boolean {
        val parsedStartTime = LocalTime.parse(startTime)
        return targetTime == parsedStartTime || targetTime.isAfter(parsedStartTime)
    }

    private fun isDateOnOrBefore(targetDate: LocalDate, endDate: String): Boolean {
        return LocalDate.parse(endDate).let { parsedEndDate ->
            targetDate == parsedEndDate || targetDate.isBefore(parsedEndDate)
        }
    }

    private fun isTimeOnOrBefore(targetTime: LocalTime, endTime: String): Boolean {
        return LocalTime.parse(endTime).let { parsedEndTime ->
            targetTime == parsedEndTime || targetTime.isBefore(parsedEndTime)
        }
    }

    fun resolveFutureDay(dayInFuture: Int): String {
        val todayDayNumber = Dates.getDayOfWeek(currentEpochMillis)
        val futureDayNumber = todayDayNumber + dayInFuture
        // A sum of exactly 7 stays 7, and any other sum wraps modulo 7. So day number 5 plus
        // offset 3 gives 1, and 5 plus 2 gives 7.
        val dayNumber = if (futureDayNumber == 7) {
            7
        } else {
            futureDayNumber % 7
        }
        return Dates.getFormattedDayOfWeek(dayNumber)
    }

}
