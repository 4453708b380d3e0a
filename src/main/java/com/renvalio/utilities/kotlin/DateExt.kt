/*
 * Tests whether a time lies strictly between two bounds, with both ends excluded.
 */
package com.renvalio.utilities.kotlin

import java.time.ZonedDateTime

fun ZonedDateTime.isBetween(start: ZonedDateTime, end: ZonedDateTime): Boolean =
    isAfter(start) && isBefore(end)
