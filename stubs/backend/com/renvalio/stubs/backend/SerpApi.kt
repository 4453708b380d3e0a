// Stand-in for the restaurant search part of the app's remote API (see Backend.kt): the restaurants
// that deliver to a postcode or are near a position, the dish search and its suggestions, and the
// restaurant-select tracking call, computed from the restaurants held here.
package com.renvalio.stubs.backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object SerpApi {

    /** A place on the map. */
    data class Position(val latitude: Double, val longitude: Double)

    /** A cuisine as the search sends it. */
    data class Cuisine(val id: Int, val name: String, val seoName: String)

    /**
     * A restaurant of the search: where it is, the outcodes it delivers to, and what its card shows.
     * Money is in minor units (pence); a fee of 0 is free delivery.
     */
    data class Restaurant(
        val id: Long,
        val name: String,
        val seoName: String,
        val position: Position,
        val city: String,
        val postcode: String,
        val deliversTo: Set<String>,
        val cuisines: List<Cuisine>,
        val ratingStars: Double = 0.0,
        val numberOfRatings: Int = 0,
        val minimumOrder: Int = 0,
        val deliveryFee: Int = 0,
        val discountPercent: Double? = null,
        val isOpen: Boolean = true,
        val isNew: Boolean = false,
        val goodHygiene: Boolean = false,
        val dishes: List<String> = emptyList(),
        val displayRank: Int = 0
    )

    /** A restaurant-select event the app sent, with the restaurant it names. */
    data class Selection(val tenant: String, val restaurantId: String, val body: Map<String, Any?>)

    /** Where each known postcode is, by postcode without spaces, upper case. */
    val postcodes: MutableMap<String, Position> = ConcurrentHashMap()

    /** The restaurants, by id. */
    val restaurants: MutableMap<Long, Restaurant> = ConcurrentHashMap()

    /** The restaurant-select events received, oldest first. */
    val selections: MutableList<Selection> = CopyOnWriteArrayList()

    /** How far (km) a position may be from a restaurant for the position search to find it. */
    var nearbyKm = 5.0

    fun clear() {
        postcodes.clear()
        restaurants.clear()
        selections.clear()
    }

    /**
     * The outward part of a UK postcode ("EC4M 7RF" gives "EC4M": the inward part is a digit and two letters);
     * other postcodes ("28012") and outcodes are their own area.
     */
    fun outcodeOf(postcode: String): String {
        val compact = postcode.replace(" ", "").uppercase()
        return if (compact.length > 3 && compact.takeLast(3).matches(Regex("[0-9][A-Z]{2}"))) compact.dropLast(3) else compact
    }

    /** Great-circle distance in km. */
    fun distanceKm(a: Position, b: Position): Double {
        fun rad(d: Double) = Math.toRadians(d)
        val h = sin(rad(b.latitude - a.latitude) / 2).pow(2) +
            cos(rad(a.latitude)) * cos(rad(b.latitude)) * sin(rad(b.longitude - a.longitude) / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(h))
    }

    fun install(backend: Backend): Backend = backend
        // RestaurantSearchService.getRestaurants (and the cuisines and home content services): the
        // restaurants delivering to the postcode's area; q keeps those serving a matching dish.
        .on("GET", "/restaurants/bypostcode/([^/]+)") { call, match ->
            val postcode = match.groupValues[1]
            require(postcode.matches(Regex("[A-Za-z0-9 ]{2,10}"))) { "Not a postcode: $postcode" }
            val area = outcodeOf(postcode)
            val from = postcodes[postcode.replace(" ", "").uppercase()]
            val found = restaurants.values.filter { area in it.deliversTo }
            response(found, from, area, postcode, call.query["q"])
        }
        // RestaurantSearchService.getRestaurantsByLatLng: the restaurants within nearbyKm of the position.
        .on("GET", "/restaurants/bylatlong") { call, _ ->
            val from = Position(
                requireNotNull(call.query["latitude"]) { "latitude is required" }.toDouble(),
                requireNotNull(call.query["longitude"]) { "longitude is required" }.toDouble()
            )
            val found = restaurants.values.filter { distanceKm(from, it.position) <= nearbyKm }
            val area = found.minByOrNull { distanceKm(from, it.position) }?.let { outcodeOf(it.postcode) } ?: ""
            response(found, from, area, null, null)
        }
        // DishSearchSuggestionsService (newer endpoint): the restaurants, dishes and cuisines near the position whose
        // names hold the term.
        .on("GET", "/search/autocomplete/([a-z]+)") { call, _ ->
            val term = requireNotNull(call.query["searchTerm"]) { "searchTerm is required" }
            mapOf("terms" to suggestions(near(call.query["latlong"]), term).map { (name, kind) -> mapOf("term" to name, "classification" to kind) })
        }
        // DishSearchSuggestionsService (older endpoint): the same, from the restaurants delivering to the outcode sent.
        .on("POST", "/search/suggestions") { call, _ ->
            val body = requireNotNull(call.body?.asJsonObject) { "A body is required" }
            val term = body.get("SearchTerm").asString
            val area = outcodeOf(body.get("Location").asString)
            val found = restaurants.values.filter { area in it.deliversTo }
            mapOf("suggestions" to suggestions(found, term).map { (name, kind) -> mapOf("suggestedTerm" to name, "category" to kind) })
        }
        // DishSearchService: the restaurants near the position that serve dishes holding the term, with those dishes.
        .on("GET", "/search/dishes/([a-z]+)") { call, _ ->
            val term = requireNotNull(call.query["searchTerm"]) { "searchTerm is required" }
            mapOf("restaurants" to near(call.query["latlong"]).sortedBy { it.displayRank }.mapNotNull { r ->
                r.dishes.withIndex().filter { it.value.contains(term, ignoreCase = true) }.takeIf { it.isNotEmpty() }?.let { dishes ->
                    mapOf("restaurantId" to r.id.toString(), "products" to dishes.map { (i, name) ->
                        mapOf("productId" to "${r.id}-$i", "fullName" to name, "price" to 899L)
                    })
                }
            })
        }
        // RestaurantTrackerApiService.sendSelectEvent: a restaurant chosen from the results; no answer body.
        .on("POST", "/restaurants/([^/]+)/([^/]+)/menu-views") { call, match ->
            val restaurantId = match.groupValues[2]
            require(restaurantId.toLongOrNull()?.let { it in restaurants } == true) { "No restaurant $restaurantId" }
            @Suppress("UNCHECKED_CAST")
            val body = com.google.gson.Gson().fromJson(call.body, Map::class.java) as Map<String, Any?>? ?: emptyMap()
            selections += Selection(match.groupValues[1], restaurantId, body)
            ""
        }

    /** The restaurants within nearbyKm of a "latitude,longitude" position. */
    private fun near(latLong: String?): List<Restaurant> {
        val (latitude, longitude) = requireNotNull(latLong) { "latlong is required" }.split(",").map { it.trim().toDouble() }
        return restaurants.values.filter { distanceKm(Position(latitude, longitude), it.position) <= nearbyKm }
    }

    /** The names among [found] (restaurants, their dishes and cuisines) that hold [term], each with its kind. */
    private fun suggestions(found: List<Restaurant>, term: String): List<Pair<String, String>> {
        fun List<String>.matching(kind: String) = filter { it.contains(term, ignoreCase = true) }.distinct().map { it to kind }
        val sorted = found.sortedBy { it.displayRank }
        return sorted.map { it.name }.matching("restaurant") +
            sorted.flatMap { it.dishes }.matching("dish") +
            sorted.flatMap { r -> r.cuisines.map { it.name } }.matching("cuisine")
    }

    private fun response(found: List<Restaurant>, from: Position?, area: String, postcode: String?, dish: String?): Map<String, Any?> {
        val matching = if (dish.isNullOrBlank()) found else found.filter { r -> r.dishes.any { it.contains(dish, ignoreCase = true) } }
        val sorted = matching.sortedBy { it.displayRank }
        return mapOf(
            "Restaurants" to sorted.map { restaurantJson(it, from, postcode) },
            "RestaurantSets" to listOf(
                mapOf("Type" to "GoodHygieneRatings", "Restaurants" to sorted.filter { it.goodHygiene }.map { mapOf("Id" to it.id) }),
                favouritesOf(sorted)
            ),
            "CuisineSets" to listOf(
                mapOf(
                    "Id" to "popular", "Name" to "Popular cuisines", "Type" to "Popular",
                    "Cuisines" to sorted.flatMap { it.cuisines }.distinct().map { mapOf("Name" to it.name, "SeoName" to it.seoName) }
                )
            ),
            // The home screen's view of the answer (HomeContentService): its popular cuisines and favourites rows.
            "Views" to listOf(
                mapOf(
                    "Target" to "Home",
                    "Components" to listOf(
                        mapOf("Id" to "popular", "Type" to "CuisineSets", "TrackingId" to "popular", "ViewData" to mapOf("Title" to "Popular cuisines", "SubTitle" to "")),
                        mapOf("Id" to "favourites", "Type" to "FavouriteSets", "TrackingId" to "favourites", "ViewData" to mapOf("Title" to "Your favourites", "SubTitle" to ""))
                    )
                )
            ),
            "Dishes" to if (dish.isNullOrBlank()) emptyList() else sorted.map { r ->
                mapOf(
                    "RestaurantId" to r.id,
                    "Best" to r.dishes.filter { it.contains(dish, ignoreCase = true) }.mapIndexed { i, name -> productJson(r, i, name) },
                    "Similar" to emptyList<Any>()
                )
            },
            "MetaData" to mapOf(
                "TagDetails" to emptyList<Any>(),
                "District" to area,
                "Latitude" to from?.latitude,
                "Longitude" to from?.longitude
            ),
            "ShortResultText" to area,
            "deliveryFees" to mapOf(
                "restaurants" to sorted.associate {
                    it.id.toString() to mapOf(
                        "restaurantId" to it.id.toString(),
                        "minimumOrderValue" to it.minimumOrder,
                        "bands" to listOf(mapOf("minimumAmount" to it.minimumOrder, "fee" to it.deliveryFee))
                    )
                }
            )
        )
    }

    /** The home screen's favourites (its FavouriteSets row): the found restaurants of the held orders, latest order first. */
    private fun favouritesOf(found: List<Restaurant>): Map<String, Any?> = mapOf(
        "Id" to "favourites",
        "Type" to "Favourites",
        "Restaurants" to OrdersApi.orders.values.sortedByDescending { it.createdAt }.map { it.restaurantId }.distinct()
            .mapNotNull { id -> found.firstOrNull { it.id.toString() == id } }.map { mapOf("Id" to it.id) }
    )

    private fun productJson(restaurant: Restaurant, index: Int, name: String) =
        mapOf("StrProductId" to "${restaurant.id}-$index", "Price" to 899L, "FullName" to name)

    private fun restaurantJson(r: Restaurant, from: Position?, postcode: String?): Map<String, Any?> = mapOf(
        "Id" to r.id,
        "Name" to r.name,
        "UniqueName" to r.seoName,
        "IsOpenNow" to r.isOpen,
        "IsTemporarilyOffline" to false,
        "DefaultDisplayRank" to r.displayRank,
        "CuisineTypes" to r.cuisines.map { mapOf("Id" to it.id, "Name" to it.name, "SeoName" to it.seoName, "IsTopCuisine" to false) },
        "IsOpenNowForCollection" to r.isOpen,
        "IsOpenNowForDelivery" to r.isOpen,
        "NewnessDate" to "2026-01-01T00:00:00Z",
        "IsOpenNowForPreorder" to false,
        "IsDelivery" to true,
        "IsCollection" to true,
        "Logo" to listOf(mapOf("StandardResolutionURL" to "http://localhost:9999/logos/${r.seoName}.png")),
        "Deals" to listOfNotNull(r.discountPercent?.let {
            mapOf("Description" to "${it.toInt()}% off", "DiscountPercent" to it, "QualifyingPrice" to 0.0, "OfferType" to "Percent")
        }),
        "IsNew" to r.isNew,
        "IsFreeDelivery" to (r.deliveryFee == 0),
        "RatingStars" to r.ratingStars,
        "NumberOfRatings" to r.numberOfRatings,
        "DriveDistance" to from?.let { Math.round(distanceKm(it, r.position) * 10) / 10.0 },
        "DriveInfoCalculated" to (from != null),
        "DeliveryZipcode" to (postcode ?: r.postcode),
        "Postcode" to r.postcode,
        "City" to r.city,
        "DeliveryEtaMinutes" to mapOf("RangeLower" to 25, "RangeUpper" to 40)
    )
}
