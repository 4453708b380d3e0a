// Stand-in for the app's remote API (see Backend.kt): the menu and restaurant info routes, answered
// from the restaurants held in AppApi and the menu details held here.
package com.renvalio.stubs.backend

import java.util.concurrent.ConcurrentHashMap

object MenuApi {

    /** One opening slot of a day, in the restaurant's local time. */
    data class Slot(val from: String, val to: String)

    /** What the manifest tells about a restaurant beyond its name. */
    data class Info(
        val description: String = "",
        val address: String = "",
        val city: String = "",
        val postcode: String = "",
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val alcoholLicenseId: String = "",
        /** Per service type ("delivery", "collection"), the slots of each day (English day names). */
        val openingTimes: Map<String, Map<String, List<Slot>>> = emptyMap()
    )

    /** Restaurant info by restaurant id. */
    val infos: MutableMap<String, Info> = ConcurrentHashMap()

    /** Food hygiene results by restaurant id, as the hygiene ratings service sends them. */
    val hygiene: MutableMap<String, Map<String, String>> = ConcurrentHashMap()

    private val weekdays = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")

    private fun manifestOf(restaurant: AppApi.Restaurant): Map<String, Any> {
        val info = infos[restaurant.id] ?: Info()
        return mapOf(
            "RestaurantId" to restaurant.id,
            "RestaurantInfo" to mapOf(
                "Name" to restaurant.name,
                "Description" to info.description,
                "AlcoholLicenseId" to info.alcoholLicenseId,
                "Location" to mapOf(
                    "Address" to info.address,
                    "City" to info.city,
                    "PostCode" to info.postcode,
                    "Latitude" to info.latitude,
                    "Longitude" to info.longitude
                ),
                "RestaurantOpeningTimes" to info.openingTimes.map { (serviceType, days) ->
                    mapOf(
                        "ServiceType" to serviceType,
                        "TimesPerDay" to weekdays.map { day ->
                            mapOf(
                                "DayOfWeek" to day,
                                "Times" to days[day].orEmpty().map { mapOf("FromLocalTime" to it.from, "ToLocalTime" to it.to) }
                            )
                        }
                    )
                }
            )
        )
    }

    fun install(backend: Backend): Backend = backend
        // The menu manifest of the restaurant with this SEO name (RestaurantInfoService, MenuService, ReviewsService).
        .on("GET", "/([^/]+)_([a-z]{2})_manifest\\.json") { _, match ->
            val restaurant = requireNotNull(AppApi.restaurants.values.firstOrNull { it.seoName.lowercase() == match.groupValues[1] }) {
                "No restaurant ${match.groupValues[1]}"
            }
            manifestOf(restaurant)
        }
        // HygieneService: the food hygiene result of one restaurant.
        .on("GET", "/([a-z]{2})/([^/]+)\\.json") { _, match ->
            requireNotNull(hygiene[match.groupValues[2]]) { "No hygiene result for ${match.groupValues[2]}" }
        }
}
