/*
 * Counts the whole days between an order's creation timestamp and the current time in UTC. The
 * clock parameter lets callers set what "now" is.
 */
package com.renvalio.home.recentorderfeedback.model

import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

object RecentOrderTimeChecker {

    fun checkHowManyDaysPassedSinceOrderWasPlaced(
        orderCreatedAt: String,
        clock: Clock = Clock.systemUTC()
    ): Long {
        // The string must include a zone or offset. If it does not, parse throws
        // DateTimeParseException.
        val orderCreatedAtZonedDateTime = ZonedDateTime.parse(orderCreatedAt)
        val currentTimeZonedDateTime = clock.instant().atZone(ZoneId.of("UTC"))

        // Partial days are dropped, so an order placed 47 hours ago gives 1. A creation time later
        // than now gives a negative count.
        return ChronoUnit.DAYS.between(orderCreatedAtZonedDateTime, currentTimeZonedDateTime)
    }
}
