/*
 * Implements Timer with java.time. Each method turns its input into an Instant and reads that
 * instant as wall-clock values, in either the constructor's zone or a zone named by a string.
 */
package com.renvalio.utilities.time

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@Suppress("MemberVisibilityCanBePrivate")
class ZoneTimer(private val zoneId: ZoneId = ZoneId.systemDefault()) : Timer {
    override val timeZone: String
        get() = zoneId.toString()

    override fun getDateTimeFrom(dateInMillis: Long): LocalDateTime {
        val instant: Instant = Instant.ofEpochMilli(dateInMillis)
        return LocalDateTime.ofInstant(instant, zoneId)
    }

    /**
     * ZoneId.of throws a DateTimeException when the timezone string is malformed or names an
     * unknown region.
     */
    override fun getDateTimeFrom(dateInMillis: Long, timezone: String): LocalDateTime {
        val instant: Instant = Instant.ofEpochMilli(dateInMillis)
        return LocalDateTime.ofInstant(instant, ZoneId.of(timezone))
    }
    override fun getDateTimeFrom(date: String, timezone: String): LocalDateTime {
        // LocalDateTime.parse keeps only the date and time fields, so any offset in the text is
        // dropped and the value is then treated as UTC.
        val parse: LocalDateTime = LocalDateTime.parse(date, DateTimeFormatter.ISO_DATE_TIME)
        // For example, 2006-01-02T15:04:05 read as UTC and then shown in Asia/Tokyo (UTC+9)
        // becomes 2006-01-03T00:04:05.
        val instant: Instant = parse.toInstant(ZoneOffset.ofHours(0))

        return LocalDateTime.ofInstant(instant, ZoneId.of(timezone))
    }

    override fun getDateFrom(dateInMillis: Long, timezone: String): LocalDate {
        val instant: Instant = Instant.ofEpochMilli(dateInMillis)
        val zonedDateTime = instant.atZone(ZoneId.of(timezone))
        return zonedDateTime.toLocalDate()
    }

    override fun getCurrentDate(timezone: String): LocalDate {
        // now() reads the system clock in the default zone, but only its instant is used, because
        // it is moved to the named zone before the date is taken.
        return ZonedDateTime.now().withZoneSameInstant(ZoneId.of(timezone)).toLocalDate()
    }

    override fun getCurrentDateTime(timezone: String): LocalDateTime {
        return ZonedDateTime.now().withZoneSameInstant(ZoneId.of(timezone)).toLocalDateTime()
    }
}
