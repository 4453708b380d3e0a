/*
 * Turns network opening-time records into display models, one per service type, each holding
 * per-day entries with time ranges, a closed flag and a today flag. The public map walks each
 * service record, converts its service type through the injected type mapper, and passes its days
 * to mapTimesPerDay, which maps each day's ranges. Today is read from the injected clock each time
 * a day is checked, so the result depends on when map is called.
 */
package com.renvalio.restaurantinfo.model.mapper

import com.renvalio.restaurantinfo.domain.mapper.ServiceTypeMapper
import com.renvalio.restaurantinfo.model.DisplayDailyOpeningInfo
import com.renvalio.restaurantinfo.model.DisplayOpeningTime
import com.renvalio.restaurantinfo.model.DisplayOpeningTimesByService
import com.renvalio.restaurantinfo.network.model.RestaurantOpeningTimes
import com.renvalio.restaurantinfo.network.model.TimeRange
import com.renvalio.restaurantinfo.network.model.TimesPerDay
import com.renvalio.utilities.time.Dates
import java.time.Clock
import javax.inject.Inject

class DisplayOpeningTimesByServiceMapper @Inject constructor(
    private val serviceTypeMapper: ServiceTypeMapper,
    private val clock: Clock
) {

    /**
     * Read from the injected clock on every access, not stored when the mapper is built.
     */
    private val currentTimeMillis
        get() = clock.instant().toEpochMilli()

    /**
     * Uses exact string equality, so a day string that differs from the formatted day in case or
     * spelling leaves isCurrentDay false.
     */
    private fun isCurrentDay(key: String): Boolean = key == currentDayOfWeek

    private fun mapTimeRanges(times: List<TimeRange>): List<DisplayOpeningTime> = times.map {
        DisplayOpeningTime(
            open = it.fromLocalTime,
            close = it.toLocalTime
        )
    }

    /**
     * Keeps the input order of days, and each entry's open and close values come straight from the
     * matching time range.
     */
    private fun mapTimesPerDay(times: List<TimesPerDay>): List<DisplayDailyOpeningInfo> =
        times.map {
            DisplayDailyOpeningInfo(
                dayOfWeek = it.dayOfWeek,
                times = mapTimeRanges(it.times),
                isCurrentDay = isCurrentDay(it.dayOfWeek),
                isClosed = it.times.isEmpty()
            )
        }

    private val currentDayOfWeek: String
        get() = Dates.getFormattedDayOfWeek(Dates.getDayOfWeek(currentTimeMillis))

    /**
     * Keeps input order, and an empty list of services gives an empty result.
     */
    fun map(openingTimes: List<RestaurantOpeningTimes>): List<DisplayOpeningTimesByService> =
        openingTimes.map {
            DisplayOpeningTimesByService(
                serviceType = serviceTypeMapper.map(it.serviceType),
                dailyOpeningInfo = mapTimesPerDay(it.timesPerDay)
            )
        }
}
