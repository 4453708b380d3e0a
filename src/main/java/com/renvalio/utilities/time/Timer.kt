/*
 * Declares conversions of epoch milliseconds or date text into local dates and times for a named
 * zone, plus the current date and time.
 */
package com.renvalio.utilities.time

import java.time.LocalDate
import java.time.LocalDateTime

interface Timer {
    val timeZone: String
    /**
     * This overload takes no zone argument, which leaves the choice of zone to the implementation.
     */
    fun getDateTimeFrom(dateInMillis: Long): LocalDateTime
    fun getDateTimeFrom(dateInMillis: Long, timezone: String): LocalDateTime
    fun getDateTimeFrom(date: String, timezone: String): LocalDateTime
    fun getDateFrom(dateInMillis: Long, timezone: String): LocalDate
    fun getCurrentDate(timezone: String): LocalDate
    fun getCurrentDateTime(timezone: String): LocalDateTime
}
