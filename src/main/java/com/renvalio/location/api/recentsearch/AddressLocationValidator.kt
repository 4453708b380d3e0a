/*
 * Checks whether a coordinate falls inside a rough latitude/longitude box for the injected
 * country. Each check picks the box from the country code, falling back to a box spanning the
 * whole globe for any other code, and then compares both axes with strict inequalities. The
 * recent-search variant first returns false for a null search or one that hasValidLocation
 * rejects.
 */
package com.renvalio.location.api.recentsearch

import com.renvalio.configuration.CountryCode
import com.renvalio.configuration.CountryCode.AU
import com.renvalio.configuration.CountryCode.DK
import com.renvalio.configuration.CountryCode.ES
import com.renvalio.configuration.CountryCode.IE
import com.renvalio.configuration.CountryCode.IT
import com.renvalio.configuration.CountryCode.NO
import com.renvalio.configuration.CountryCode.NZ
import com.renvalio.configuration.CountryCode.UK
import com.renvalio.location.api.model.domain.Location
import com.renvalio.location.api.model.domain.LocationBounds
import com.renvalio.location.api.model.domain.RecentSearch
import com.renvalio.location.api.model.domain.hasValidLocation
import javax.inject.Inject

class AddressLocationValidator @Inject constructor(private val countryCode: CountryCode) {
    companion object {
        val BOUNDS_AU = LocationBounds(
            Location(-54.76, 112.91),
            Location(-9.23, 159.11)
        )

        val BOUNDS_DK = LocationBounds(
            Location(54.56, 8.07),
            Location(57.74, 15.16)
        )

        val BOUNDS_ES = LocationBounds(
            Location(27.64, -18.17),
            Location(43.79, 4.33)
        )

        val BOUNDS_IE = LocationBounds(
            Location(51.42, -10.58),
            Location(55.38, -5.99)
        )

        val BOUNDS_IT = LocationBounds(
            Location(35.49, 6.62),
            Location(47.09, 18.52)
        )

        val BOUNDS_NO = LocationBounds(
            Location(57.97, 4.64),
            Location(80.75, 33.63)
        )

        val BOUNDS_NZ = LocationBounds(
            Location(-52.61, 166.00),
            Location(-29.24, 178.84)
        )

        val BOUNDS_UK = LocationBounds(
            Location(49.90, -8.62),
            Location(60.84, 1.77)
        )

        /**
         * Comparisons are strict, so even this box rejects points lying exactly on ±90 latitude or
         * ±180 longitude.
         */
        val BOUNDS_THE_WORLD = LocationBounds(
            Location(-90.0, -180.0),
            Location(90.0, 180.0)
        )
    }

    /**
     * Resolved on every call instead of cached; the result depends only on countryCode, so
     * repeated calls return the same shared constant.
     */
    private fun resolveCountryBounds() = when (countryCode) {
        UK -> BOUNDS_UK
        IE -> BOUNDS_IE
        AU -> BOUNDS_AU
        NO -> BOUNDS_NO
        NZ -> BOUNDS_NZ
        ES -> BOUNDS_ES
        IT -> BOUNDS_IT
        DK -> BOUNDS_DK
        else -> BOUNDS_THE_WORLD
    }

    /**
     * Edges count as outside. With BOUNDS_UK, (51.5, -0.1) passes because 49.90 < 51.5 < 60.84 and
     * -8.62 < -0.1 < 1.77, while (51.5, 2.0) fails on longitude. Longitude is treated as a plain
     * range, so a box only works when its southWest longitude is below its northEast longitude.
     */
    private fun isWithinBounds(location: Location, countryBounds: LocationBounds): Boolean =
        location.latitude > countryBounds.southWest.latitude &&
                location.latitude < countryBounds.northEast.latitude &&
                location.longitude > countryBounds.southWest.longitude &&
                location.longitude < countryBounds.northEast.longitude

    fun isLocationWithinCountry(location: Location): Boolean {
        val countryBounds = resolveCountryBounds()
        return isWithinBounds(location, countryBounds)
    }

    /**
     * Null yields false rather than an exception, so callers can pass an optional search straight
     * in.
     */
    fun isRecentSearchLocationWithinCountry(recentSearch: RecentSearch?): Boolean {
        if (recentSearch == null) return false

        return if (recentSearch.hasValidLocation()) {
            val location = Location(recentSearch.latitude, recentSearch.longitude)
            val countryBound = resolveCountryBounds()
            isWithinBounds(location, countryBound)
        } else false
    }
}
