/*
 * Turns epoch milliseconds and zone id strings into order dates, times and weekday names with
 * java.time. The clock is read once at construction, so getCurrentDueDate always reports that same
 * instant. ZoneId.of throws on unknown zone ids.
 */
package com.renvalio.utilities.formatting

import com.renvalio.utilities.time.Timer
import java.time.Clock
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject

class OrdersDateTimeResolver @Inject constructor(clock: Clock) {

    private val instant = clock.instant()

    fun getCurrentDueDate(zoneId: String) = instant
        .atZone(ZoneId.of(zoneId))
        .toInstant()
        .toEpochMilli()

    fun getDateStringForEpoch(
        epoch: Long,
        timezone: String
    ): String =
        LocalDateTime
            .ofInstant(Instant.ofEpochMilli(epoch), ZoneId.of(timezone))
            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))

    /**
     * Full standalone weekday name in the device default locale.
     */
    fun getDayOfWeek(epoch: Long, timeZone: String): String = Instant.ofEpochMilli(epoch)
        .atZone(ZoneId.of(timeZone))
        .dayOfWeek
        .getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())

    fun getFormattedTimeStringWithoutSecondsForEpoch(
        epoch: Long,
        timezone: String
    ): String? {
        val zone = ZoneId.of(timezone)
        val dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(epoch), zone)

        // SHORT style drops seconds, giving for example 14:05 or 2:05 PM depending on the locale.
        return DateTimeFormatter
            .ofLocalizedTime(FormatStyle.SHORT)
            .format(dateTime.toLocalTime()).toString()
    }

    /**
     * Both dates come from the supplied Timer; this resolver's stored instant is not used.
     */
    fun isOrderToday(
        currentDate: Long,
        timezone: String,
        timer: Timer
    ) =
        timer.getDateFrom(currentDate, timezone) == timer.getCurrentDate(timezone)

    /**
     * Needs ISO text with an explicit offset; other input throws DateTimeParseException.
     */
    fun parseOffsetStringDate(dateTime: String) = OffsetDateTime.parse(dateTime).toInstant().toEpochMilli()
}
