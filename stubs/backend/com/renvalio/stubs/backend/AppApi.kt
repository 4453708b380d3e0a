// Stand-in for the app's remote API (see Backend.kt): the routes the app's Retrofit services name,
// answered from what each call sends and from the state held here.
package com.renvalio.stubs.backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object AppApi {

    /** Server-side experiments with their variants; a user bucket always gets the same variant. */
    val experiments: MutableMap<String, List<String>> = ConcurrentHashMap(mapOf("HomeHeroBanner" to listOf("Control", "Hero")))

    /** Client tokens handed out, by token, with the client they were issued to. */
    val clientTokens: MutableMap<String, String> = ConcurrentHashMap()

    /**
     * The oldest app version code still served, and the oldest that is not asked to upgrade (the app compares its
     * integer version code), and the oldest Android API level that a forced upgrade can be installed on.
     */
    var minimumSupportedVersion = 1
    var minimumRecommendedVersion = 1
    var minimumSDKVersion = 21

    /** A time when the service is offline, with what the offline screen tells (dates in ISO-8601 with their offset). */
    data class OfflineStatus(val id: String, val startDate: String, val endDate: String, val title: String, val message: String)

    val offlineStatuses: MutableList<OfflineStatus> = java.util.concurrent.CopyOnWriteArrayList()

    /** A restaurant as the reviews screens see it: its id, its SEO name and its name. */
    data class Restaurant(val id: String, val seoName: String, val name: String)

    /** One customer review of a restaurant, with the restaurant's answer if any. */
    data class Review(
        val customerName: String,
        val rating: Double,
        val comments: String,
        val rateDate: String,
        val restaurantComments: String = ""
    )

    /** The site's legal pages (the settings' terms, privacy and cookies documents), by their name under /info. */
    val infoPages: MutableMap<String, String> = ConcurrentHashMap(mapOf(
        "terms-and-conditions" to "<html><body><h1>Terms and conditions</h1><p>Orders are placed with the restaurant.</p></body></html>",
        "privacy-policy" to "<html><body><h1>Privacy policy</h1><p>We keep your details to deliver your orders.</p></body></html>",
        "cookies-policy" to "<html><body><h1>Cookies policy</h1><p>We use cookies to keep you signed in.</p></body></html>"
    ))

    /** The restaurants, by id. */
    val restaurants: MutableMap<String, Restaurant> = ConcurrentHashMap()

    /** The reviews of each restaurant, by restaurant id, newest first. */
    val reviews: MutableMap<String, List<Review>> = ConcurrentHashMap()

    private fun ratingOf(restaurantId: String): Map<String, Any> {
        val held = reviews[restaurantId].orEmpty()
        return mapOf(
            "RatingAverageStars" to if (held.isEmpty()) 0.0 else held.map { it.rating }.average(),
            "RatingCount" to held.size
        )
    }

    /**
     * The dishes of the restaurant's menu the customer ordered there before (held orders' lines, by name),
     * ranked from the most often ordered (ties: the most recently ordered first), each with the quantity
     * of its latest order.
     */
    private fun reorderVariationsOf(restaurantId: String): List<Map<String, Any>> {
        val dishes = MenuApi.menus[restaurantId].orEmpty().flatMap { it.items }.associateBy { it.name }
        return OrdersApi.orders.values.filter { it.restaurantId == restaurantId }.sortedByDescending { it.createdAt }
            .flatMap { order -> order.items.mapNotNull { line -> dishes[line.name]?.let { it to line.quantity } } }
            .groupBy({ it.first }, { it.second })
            .entries.sortedByDescending { it.value.size }
            .mapIndexed { index, (dish, quantities) ->
                mapOf(
                    "Id" to dish.variationId,
                    "Type" to "menuItem",
                    "Attributes" to mapOf(
                        "Rank" to index + 1, "Quantity" to quantities.first(),
                        "DealGroups" to emptyList<Any>(), "ModifierGroups" to emptyList<Any>()
                    )
                )
            }
    }

    fun install(backend: Backend): Backend = backend
        .let(CheckoutPayApi::install)
        .let(OrdersApi::install)
        .let(AuthApi::install)
        .let(MenuApi::install)
        .let(HelpApi::install)
        .let(OffersApi::install)
        .let(CheckoutApi::install)
        .let(SerpApi::install)
        .let(PlacesApi::install)
        // ReviewsService.getReviews: one page (from 0) of a restaurant's reviews.
        .on("GET", "/restaurant/([a-z]{2})/([^/]+)/reviews") { call, match ->
            val restaurantId = match.groupValues[2]
            val pageNumber = call.query["pageNumber"]?.toInt() ?: 0
            val pageSize = call.query["pageSize"]?.toInt() ?: 30
            mapOf(
                "RestaurantId" to restaurantId,
                "PageNumber" to pageNumber,
                "PageSize" to pageSize,
                "Reviews" to reviews[restaurantId].orEmpty().drop(pageNumber * pageSize).take(pageSize).map {
                    mapOf(
                        "CustomerName" to it.customerName,
                        "CustomerComments" to it.comments,
                        "RateDate" to it.rateDate,
                        "RatingAverage" to it.rating,
                        "RestaurantComments" to it.restaurantComments
                    )
                }
            )
        }
        // MenuService/ReviewsService.getMenuOverride: the dynamic menu of a restaurant: its rating from its
        // reviews, its delivery-fee bands and the customer's favourites from the orders held; nothing offline.
        .on("GET", "/restaurant/([a-z]{2})/([^/]+)/menu/dynamic") { _, match ->
            val restaurantId = match.groupValues[2]
            val restaurant = requireNotNull(restaurants[restaurantId]) { "No restaurant $restaurantId" }
            mapOf(
                "RestaurantRating" to ratingOf(restaurantId),
                "ReorderVariations" to mapOf("Data" to reorderVariationsOf(restaurantId)),
                "PopularCategory" to mapOf("Items" to emptyList<Any>()),
                "OfflineVariationIds" to emptyList<String>(),
                "OfflineModifierIds" to emptyList<String>(),
                // In minor units; the first band's minimum is the minimum order.
                "DeliveryFees" to MenuApi.deliveryFees[restaurant.seoName]?.let { bands ->
                    mapOf("MinimumOrderValue" to Math.round(bands.first().minimumAmount * 100), "Bands" to bands.map {
                        mapOf("MinimumAmount" to Math.round(it.minimumAmount * 100), "Fee" to Math.round(it.fee * 100))
                    })
                },
                "DeliveryAdjustment" to mapOf("IsBusy" to false),
                "IsTemporaryOffline" to false,
                "TagDetails" to emptyList<Any>()
            )
        }
        // ReviewsService.getMenuManifest: the manifest of the restaurant with this SEO name.
        .on("GET", "/([^/]+)_([a-z]{2})_manifest\\.json") { _, match ->
            val restaurant = requireNotNull(restaurants.values.firstOrNull { it.seoName.lowercase() == match.groupValues[1] }) {
                "No restaurant ${match.groupValues[1]}"
            }
            mapOf("RestaurantId" to restaurant.id, "RestaurantInfo" to mapOf("Name" to restaurant.name, "SeoName" to restaurant.seoName, "LogoUrl" to ""))
        }
        // ReorderService: a new delivery basket, held by the menu's basket routes, with the past order's dishes
        // that the restaurant's menu still has.
        .on("POST", "/consumer/me/orders/([a-z]{2})/([^/]+)/reorder") { _, match ->
            val order = requireNotNull(OrdersApi.orders[match.groupValues[2]]) { "No order ${match.groupValues[2]}" }
            val dishes = MenuApi.menus[order.restaurantId].orEmpty().flatMap { it.items }.associateBy { it.name }
            val basket = MenuApi.HeldBasket(UUID.randomUUID().toString(), order.seoName, "1", "delivery")
            order.items.forEach { line ->
                dishes[line.name]?.let { basket.lines += MenuApi.Line(UUID.randomUUID().toString(), it.variationId, line.quantity) }
            }
            MenuApi.baskets[basket.basketId] = basket
            mapOf(
                "basketId" to basket.basketId,
                "menuId" to basket.menuGroupId,
                "serviceType" to basket.serviceType,
                "unavailableProductIds" to emptyList<String>()
            )
        }
        // ExperimentsService: the bucket picks each experiment's variant.
        .on("POST", "/experiments/active") { call, _ ->
            val request = call.body!!.asJsonObject
            val bucket = request["UserBucket"].asString
            mapOf(
                "QueryId" to "${request["Client"].asString}-${request["Culture"].asString}-$bucket",
                "Active" to experiments.mapValues { (name, variants) ->
                    mapOf(
                        "Name" to name,
                        "Variant" to variants[Math.floorMod((bucket + name).hashCode(), variants.size)],
                        "UseBackendHttpHeaders" to false
                    )
                }
            )
        }
        // KongTokenService: a client-credentials token for the client that asks.
        .on("POST", "/[^/]+/connect/token") { call, _ ->
            val token = UUID.randomUUID().toString()
            clientTokens[token] = call.form["client_id"].orEmpty()
            mapOf("access_token" to token, "expires_in" to 3600, "token_type" to "Bearer")
        }
        // The site's legal pages, which the legal screens' web view opens.
        .on("GET", "/info/([^/]+)") { _, match -> infoPages[match.groupValues[1]] ?: Backend.Reply(404) }
        // ApplicationVersionService: the service information of one locale.
        .on("GET", "/service-information-([a-z]{2}_[A-Z]{2})\\.json") { _, _ ->
            mapOf(
                "minimumSDKVersion" to minimumSDKVersion.toString(),
                "minimumSupportedVersion" to minimumSupportedVersion.toString(),
                "minimumRecommendedVersion" to minimumRecommendedVersion.toString(),
                "offlineStatuses" to offlineStatuses
            )
        }
}
