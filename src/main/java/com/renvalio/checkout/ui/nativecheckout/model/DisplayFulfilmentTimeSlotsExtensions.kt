/*
 * Converts a time-slot response into display slots. When a positive band length is given,
 * toDisplay first thins the raw strings with removeCloseTimes. It then parses each kept string and
 * labels it with the given PrettyDateFormatter. An ASAP first entry is never thinned and is
 * labelled ASAP. With a band, every other entry shows a start–end range.
 */
@file:JvmName("DisplayFulfilmentTimeSlotsKt")

package com.renvalio.checkout.ui.nativecheckout.model

import com.renvalio.checkout.api.service.model.response.uk.ResponseGetFulfilmentTimeSlots
import com.renvalio.utilities.formatting.PrettyDateFormatter
import com.renvalio.utilities.time.Dates
import java.util.concurrent.TimeUnit

// Drops times that start before the previous kept time's band has ended
private fun removeCloseTimes(times: List<String>, timeBandMinutesToAdd: Int, firstIsAsap: Boolean): List<String> {
    val timesToRemove = mutableListOf<String>()
    // Starting at zero keeps the first checked time unless it parses to less than one band.
    var previousValidTime = 0L //Number of milliseconds
    (if (firstIsAsap) times.drop(1) else times).forEach { time ->
        val currentTime = Dates.parseLocalDateTime(time)
        val validAfterTime = previousValidTime + TimeUnit.MINUTES.toMillis(timeBandMinutesToAdd.toLong())
        // With 30-minute bands, 12:00 is kept, 12:15 dropped, 12:30 kept (equal is not before) and
        // 12:45 dropped.
        if (currentTime < validAfterTime) {
            timesToRemove.add(time)
        } else {
            previousValidTime = currentTime
        }
    }
    val times = times.toMutableList()
    // removeAll drops every string equal to a marked one, including a duplicate copy that the loop
    // kept.
    times.removeAll(timesToRemove)
    return times
}

fun ResponseGetFulfilmentTimeSlots.toDisplay(
    prettyDateFormatter: PrettyDateFormatter,
    timeBandMinutesToAdd: Int = 0,
    hideTimeOnAsap: Boolean = false
): DisplayFulfilmentTimeSlots {
    // With no band, or with null times, the times pass through unchanged, and null becomes an
    // empty list below.
    val validTimes = if (timeBandMinutesToAdd > 0 && times != null) {
        removeCloseTimes(times ?: emptyList(), timeBandMinutesToAdd, firstIsAsap)
    } else {
        times
    }
    return DisplayFulfilmentTimeSlots(
        firstIsAsap = firstIsAsap,
        times = (validTimes?.map { Dates.parseLocalDateTime(it) } ?: emptyList()).mapIndexed { index, time ->
            if (index == 0 && firstIsAsap) {
                val startDate = if (hideTimeOnAsap) "ASAP" else "${prettyDateFormatter.formatLocalDateTime(time)} (ASAP)"
                // validTimes cannot be null here, because the mapped list is empty when it is
                // null; map keeps order, so index lines up.
                val rawTime = validTimes!![index]
                DisplayFulfilmentTime(time, rawTime, startDate)
            } else {
                val rawTime = validTimes!![index]
                val startDate = prettyDateFormatter.formatLocalDateTime(time)
                // With a 30-minute band, a 12:30 start gets a label running from 12:30 to 13:00.
                val date = if (timeBandMinutesToAdd > 0) {
                    val nextDate = prettyDateFormatter.formatLocalDateTime(
                        time + TimeUnit.MINUTES.toMillis(timeBandMinutesToAdd.toLong()),
                        false
                    )
                    "$startDate–$nextDate"
                } else {
                    startDate
                }
                DisplayFulfilmentTime(time, rawTime, date)
            }
        },
        deliveryTimeInfo = deliveryTimeInfo
    )
}
