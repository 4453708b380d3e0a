package com.renvalio.utilities.time

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle

object Dates8 {

    /**
     * formatted date to the users' local date format (e.g. 2006-01-02T15:04:05+07:00 to MM/dd/yyyy)
     * in the user's local time-zone; returns an empty string if the value can't be parsed
     */
    fun String.formatDate(formatStyle: FormatStyle): String {
        return try {
            // Parsing needs an offset or zone in the text. A bare "2006-01-02T15:04" throws and
            // gives "". The shift to the device zone can move the day: 2006-01-02T23:30+00:00
            // shows as the 3rd in UTC+2.
            val zonedDateTime = ZonedDateTime.parse(this)
                .withZoneSameInstant(ZoneId.systemDefault())
            val dateTimeFormatter = DateTimeFormatter.ofLocalizedDate(
                formatStyle
            )
            dateTimeFormatter.format(zonedDateTime)
        } catch (e: DateTimeParseException) {
            ""
        }
    }

    /**
     * formatted date to the users' local date and time-format
     * (e.g. 2006-01-02T15:04:05+02:00 to yyyy/dd/MM HH:mm:ss)
     * in the user's local time-zone; returns an empty string if the value can't be parsed
     */
    fun String.formatDatetime(formatStyle: FormatStyle): String {
        return try {
            val zonedDateTime = ZonedDateTime.parse(this)
                .withZoneSameInstant(ZoneId.systemDefault())
            val dateTimeFormatter = DateTimeFormatter.ofLocalizedDateTime(
                formatStyle
            )
            dateTimeFormatter.format(zonedDateTime)
        } catch (e: DateTimeParseException) {
            ""
        }
    }

    /**
     * Same parsing, zone shift and "" fallback as formatDate. Prints only hour and minute in the
     * short localized time style.
     */
    fun isoDateTimeStringToSystemHourMinute(dateStr: String): String {
        return try {
            val zonedDateTime = ZonedDateTime.parse(dateStr)
                .withZoneSameInstant(ZoneId.systemDefault())
            val dateTimeFormatter = DateTimeFormatter.ofLocalizedTime(
                FormatStyle.SHORT
            )
            dateTimeFormatter.format(zonedDateTime)
        } catch (e: DateTimeParseException) {
            ""
        }
    }
}
