/*
 * Turns an offer's display-time JSON into per-weekday ranges and one any-day range, and tells
 * whether the offer shows at a given moment. parseDisplayTimes deserialises the JSON with Gson and
 * passes each day entry to addRangeFromStrings, which logs and skips bad entries. isVisible checks
 * the weekday's ranges, then the any-day range, and falls back to visible when nothing was added.
 */
package com.renvalio.offers.data

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renvalio.logging.CrashLogger
import com.renvalio.offers.api.ApiOffersDisplayTimeResponse
import com.renvalio.offers.api.forEachDay
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeParseException
import java.util.Locale

class OfferDisplayTimes {

    private val rangesByDay = mutableMapOf<DayOfWeek, MutableList<OfferDisplayRange>>().withDefault { mutableListOf() }
    /**
     * Only one any-day range is kept, so a later "any" entry replaces an earlier one.
     */
    private var anyDayRange: OfferDisplayRange? = null

    internal fun addRange(dayOfWeek: DayOfWeek?, start: LocalTime, end: LocalTime) {
        val range = OfferDisplayRange(start, end)
        if (dayOfWeek == null) {
            anyDayRange = range
        } else {
            rangesByDay.appendToList(dayOfWeek, range)
        }
    }

    fun isVisible(now: LocalDateTime): Boolean {
        val daySpecificRangeMatches = rangesByDay[now.dayOfWeek]
            ?.any { it.isWithin(now) } == true
        if (daySpecificRangeMatches) {
            return true
        }
        val anyDayRangeMatches = anyDayRange?.isWithin(now) == true
        if (anyDayRangeMatches) {
            return true
        }
        // Ranges exist but none match, so the offer is hidden. If there are no ranges at all, for
        // example after unparseable JSON, the offer shows.
        val noRangesExist = anyDayRange == null && rangesByDay.isEmpty()
        return noRangesExist
    }
}

internal fun <K, V> MutableMap<K, MutableList<V>>.appendToList(key: K, value: V) {
    val list = get(key)
    if (list == null) {
        put(key, mutableListOf(value))
    } else {
        list += value
    }
}

private fun OfferDisplayRange.isWithin(time: LocalDateTime) =
    time.toLocalTime().run {
        // Both bounds are exclusive. With 09:00–17:00, exactly 09:00 is outside and 09:00:01 is
        // inside.
        isAfter(start) && isBefore(end)
    }

private fun parseResponse(gson: Gson, crashLogger: CrashLogger, rawDisplayTimes: String?): ApiOffersDisplayTimeResponse? =
    try {
        gson.fromJson(rawDisplayTimes, ApiOffersDisplayTimeResponse::class.java)
    } catch (e: JsonSyntaxException) {
        crashLogger.logHandledException(e)
        null
    }

private fun addRangeFromStrings(
    target: OfferDisplayTimes,
    crashLogger: CrashLogger,
    dayString: String?,
    startString: String?,
    endString: String?
) {
    try {
        val day = when {
            // Null or "any" selects the any-day slot. Other names are upper-cased to match
            // DayOfWeek, so "monday" becomes MONDAY, and unknown names throw
            // IllegalArgumentException.
            dayString == null || dayString == "any" -> null
            else -> DayOfWeek.valueOf(dayString.toUpperCase(Locale.ROOT))
        }
        // A missing time throws NullPointerException here, which is caught below along with parse
        // errors, so only that one entry is skipped.
        val start = LocalTime.parse(startString!!)
        val end = LocalTime.parse(endString!!)
        target.addRange(day, start, end)
    } catch (e: Exception) {
        when (e) {
            is IllegalArgumentException,
            is DateTimeParseException,
            is NullPointerException -> crashLogger.logHandledException(e)
            else -> throw e
        }
    }
}

internal fun parseDisplayTimes(gson: Gson, crashLogger: CrashLogger, rawDisplayTimes: String?): OfferDisplayTimes =
    OfferDisplayTimes().also { result ->
        parseResponse(gson, crashLogger, rawDisplayTimes)?.forEachDay { day, start, end ->
            addRangeFromStrings(result, crashLogger, day, start, end)
        }
    }
