// Stand-in for the app's remote API (see Backend.kt): the menu and restaurant info routes, answered
// from the restaurants held in AppApi and the menu details held here.
package com.renvalio.stubs.backend

import com.google.gson.JsonObject
import java.util.UUID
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
        val allergenPhoneNumber: String = "",
        val allergenUrl: String = "",
        /** Per service type ("delivery", "collection"), the slots of each day (English day names). */
        val openingTimes: Map<String, Map<String, List<Slot>>> = emptyMap()
    )

    /** Restaurant info by restaurant id. */
    val infos: MutableMap<String, Info> = ConcurrentHashMap()

    /** Food hygiene results by restaurant id, as the hygiene ratings service sends them. */
    val hygiene: MutableMap<String, Map<String, String>> = ConcurrentHashMap()

    /** An option a dish's variation offers (a modifier), at [price] on top of the dish. */
    data class Option(val id: String, val name: String, val price: Double = 0.0)

    /** A choice of options (a modifier group): at least [min] and at most [max] of [options]. */
    data class OptionGroup(val id: String, val name: String, val min: Int, val max: Int, val options: List<Option>)

    /** The option groups of each restaurant's menu, by restaurant id; none when not held. */
    val optionGroups: MutableMap<String, List<OptionGroup>> = ConcurrentHashMap()

    /** A variation of a dish (a size, say): the product id the basket takes, its price and the ids of its option groups. */
    data class Variation(val id: String, val name: String, val price: Double, val optionGroupIds: List<String> = emptyList())

    /**
     * One dish of a menu: its item id and its variations (by default one unnamed one, "<id>-1"). An
     * [alcohol] dish is labelled so on the menu and puts an age restriction on the basket that holds it.
     */
    data class MenuItem(
        val id: String,
        val name: String,
        val price: Double,
        val description: String = "",
        val alcohol: Boolean = false,
        val variations: List<Variation> = listOf(Variation("$id-1", "", price))
    ) {
        val variationId: String get() = variations.first().id
    }

    /** One category of a menu with its dishes. */
    data class MenuCategory(val id: String, val name: String, val items: List<MenuItem>)

    /** The menu of each restaurant, by restaurant id: its categories in order (menu group "1" for delivery, "2" for collection). */
    val menus: MutableMap<String, List<MenuCategory>> = ConcurrentHashMap()

    /** A product on a menu, by product (variation) id: what the basket prices it at. */
    data class Product(val name: String, val price: Double, val categoryId: String = "", val variation: String? = null)

    /** The products of every menu, by product id. */
    val products: MutableMap<String, Product> = ConcurrentHashMap()

    /** A delivery-fee band: from a subtotal of [minimumAmount] on, delivery costs [fee]. */
    data class FeeBand(val minimumAmount: Double, val fee: Double)

    /** The delivery-fee bands of each restaurant, by SEO name, lowest first; no charge when none are held. */
    val deliveryFees: MutableMap<String, List<FeeBand>> = ConcurrentHashMap()

    /** One basket line: a product the basket holds, under its own basket product id, with its chosen options (option ids by group id). */
    data class Line(val basketProductId: String, val productId: String, var quantity: Int, var options: Map<String, List<String>> = emptyMap())

    /** A basket as the server holds it. */
    data class HeldBasket(
        val basketId: String,
        val restaurantSeoName: String,
        var menuGroupId: String,
        var serviceType: String,
        val lines: MutableList<Line> = mutableListOf()
    )

    /** The baskets, by basket id. */
    val baskets: MutableMap<String, HeldBasket> = ConcurrentHashMap()

    private fun price(productId: String): Product = products[productId]
        ?: menus.values.flatten().firstNotNullOfOrNull { category ->
            category.items.firstNotNullOfOrNull { item ->
                item.variations.firstOrNull { it.id == productId }?.let { Product(item.name, it.price, category.id, it.name.ifEmpty { null }) }
            }
        }
        ?: throw IllegalArgumentException("No product $productId")

    private fun optionGroupsOf(basket: HeldBasket) =
        optionGroups[AppApi.restaurants.values.firstOrNull { it.seoName == basket.restaurantSeoName }?.id].orEmpty()

    /** The options sent with a product (ModifierGroups: each group's ModifierIds), one entry per option chosen. */
    private fun optionsOf(product: JsonObject): Map<String, List<String>> =
        product["ModifierGroups"]?.takeUnless { it.isJsonNull }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
            .associate { group ->
                group["ModifierGroupId"].asString to group["Modifiers"].asJsonArray.map { it.asJsonObject }
                    .flatMap { modifier -> List(modifier["Quantity"].asInt) { modifier["ModifierId"].asString } }
            }.filterValues { it.isNotEmpty() }

    private fun addLines(basket: HeldBasket, added: List<JsonObject>) = added.forEach {
        val productId = it["ProductId"].asString
        price(productId)
        basket.lines += Line(UUID.randomUUID().toString(), productId, it["Quantity"].asInt, optionsOf(it))
    }

    /** The delivery charge of the band the subtotal reaches. */
    private fun deliveryChargeOf(seoName: String, subTotal: Double) =
        deliveryFees[seoName].orEmpty().lastOrNull { subTotal >= it.minimumAmount }?.fee ?: 0.0

    /** The basket as BasketService answers it, its totals computed from the held prices. */
    fun answerOf(basket: HeldBasket): Map<String, Any?> {
        val offer = reachedOffer(basket)
        val groups = optionGroupsOf(basket)
        // Lines of one product with the same options are one product of the basket.
        val products = basket.lines.groupBy { it.productId to it.options }.map { (key, lines) ->
            val (productId, options) = key
            val product = price(productId)
            val quantity = lines.sumOf { it.quantity }
            val free = if (offer != null && productId in offer.productIds) 1 else 0
            val modifierGroups = options.map { (groupId, optionIds) ->
                val group = groups.first { it.id == groupId }
                mapOf("ModifierGroupId" to groupId, "MinimumChoices" to group.min, "Modifiers" to optionIds.groupingBy { it }.eachCount().map { (optionId, count) ->
                    val option = group.options.first { it.id == optionId }
                    mapOf("ModifierId" to optionId, "Quantity" to count, "TotalPrice" to option.price * count, "Name" to option.name)
                })
            }
            @Suppress("UNCHECKED_CAST")
            val optionsPrice = modifierGroups.flatMap { it["Modifiers"] as List<Map<String, Any>> }.sumOf { it["TotalPrice"] as Double }
            mapOf(
                "BasketProductIds" to lines.map { it.basketProductId },
                "ProductId" to productId,
                "Name" to product.name,
                "Variation" to product.variation,
                "Quantity" to quantity,
                "TotalPrice" to (product.price + optionsPrice) * quantity - product.price * free,
                "CategoryId" to product.categoryId,
                "ModifierGroups" to modifierGroups,
                "RemovedIngredients" to emptyList<Any>()
            )
        }
        val subTotal = products.sumOf { it["TotalPrice"] as Double }
        val deliveryCharge = if (basket.serviceType == "delivery") deliveryChargeOf(basket.restaurantSeoName, subTotal) else 0.0
        val restaurant = AppApi.restaurants.values.firstOrNull { it.seoName == basket.restaurantSeoName }
        return mapOf(
            "BasketId" to basket.basketId,
            "RestaurantSeoName" to basket.restaurantSeoName,
            "RestaurantId" to (restaurant?.id?.toLongOrNull() ?: 0L),
            "MenuGroupId" to basket.menuGroupId,
            "ServiceType" to basket.serviceType,
            "IsOrderable" to products.isNotEmpty(),
            "BasketSummary" to mapOf(
                "Products" to products,
                "Deals" to emptyList<Any>(),
                "Adjustments" to emptyList<Any>(),
                "CategoryOffers" to emptyList<Any>(),
                "RestaurantOffers" to emptyList<Any>(),
                "DeliveryCharge" to deliveryCharge,
                "BasketTotals" to mapOf("SubTotal" to subTotal, "Total" to subTotal + deliveryCharge),
                "Prompts" to promptsOf(basket, offer, subTotal)
            )
        )
    }

    private val weekdays = listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")

    /** The service types, each with a menu group of its own: its place here plus one. */
    private val serviceTypes = listOf("delivery", "collection")

    private fun manifestOf(restaurant: AppApi.Restaurant, countryCode: String): Map<String, Any?> {
        val info = infos[restaurant.id] ?: Info()
        val seoName = restaurant.seoName.lowercase()
        return mapOf(
            "MenuVersion" to "1",
            "RestaurantId" to restaurant.id,
            "CountryCode" to countryCode,
            "ItemsUrl" to "${seoName}_items.json",
            "ItemDetailsUrl" to "${seoName}_itemdetails.json",
            "Menus" to menus[restaurant.id]?.let { categories ->
                serviceTypes.mapIndexed { index, serviceType ->
                    mapOf(
                        "MenuGroupId" to "${index + 1}",
                        "Description" to "",
                        "ServiceTypes" to listOf(serviceType),
                        // Open all day, every day.
                        "Schedules" to weekdays.map { day ->
                            mapOf(
                                "DayOfWeek" to day,
                                "Times" to listOf(mapOf("FromLocalTime" to "00:00:00", "ToLocalTime" to "23:59:59")),
                                "BaseWorkingTimeMinutes" to 30
                            )
                        },
                        "PreOrderEnabledTimes" to emptyList<Any>(),
                        "Categories" to categories.map { category ->
                            mapOf(
                                "Id" to category.id,
                                "Name" to category.name,
                                "Description" to "",
                                "Preview" to category.items.joinToString { it.name },
                                "Buy1Get1Free" to false,
                                "Buy1Get1HalfPrice" to false,
                                "ItemIds" to category.items.map { it.id }
                            )
                        }
                    )
                }
            }.orEmpty(),
            "RestaurantInfo" to mapOf(
                "Name" to restaurant.name,
                "SeoName" to seoName,
                "LogoUrl" to "",
                "TimeZone" to "Europe/London",
                "Tags" to emptyList<String>(),
                "CuisineTypes" to emptyList<Any>(),
                "PaymentOptions" to emptyList<String>(),
                "NewUntilDate" to "2000-01-01T00:00:00Z",
                "IsOffline" to false,
                "IsHalal" to false,
                "Description" to info.description,
                "AlcoholLicenseId" to info.alcoholLicenseId,
                "AllergenPhoneNumber" to info.allergenPhoneNumber,
                "AllergenUrl" to info.allergenUrl,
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

    // Menu dialogs and cross-sell.
    /** The postcodes each restaurant delivers to, by SEO name; a restaurant held here refuses a basket for any other place. */
    val deliveryAreas: MutableMap<String, List<String>> = ConcurrentHashMap()

    /** The dishes (item ids) of each restaurant's dish showcase, by restaurant id; none when not held. */
    val showcaseDishes: MutableMap<String, List<String>> = ConcurrentHashMap()

    /** The basket service's refusal of a place the restaurant does not deliver to (none for collection or when it has no area held). */
    private fun refusal(seoName: String, serviceType: String, location: JsonObject?): Backend.Reply? {
        val area = deliveryAreas[seoName]?.takeIf { serviceType == "delivery" } ?: return null
        val zipCode = location?.get("ZipCode")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        return when {
            zipCode.isBlank() -> Backend.Reply(400, mapOf("ErrorType" to "InvalidCreateBasketRequest", "InnerErrors" to emptyList<Any>()))
            area.none { it.equals(zipCode, ignoreCase = true) } ->
                Backend.Reply(400, mapOf("ErrorType" to "RestaurantDoesNotDeliverToLocation", "InnerErrors" to emptyList<Any>()))
            else -> null
        }
    }

    // Offer notifications on the menu (menusearch part): the offers each restaurant runs.
    /** An offer a restaurant runs, as OfferNotificationsService tells it (offerType "StampCard" is a stamp card). */
    data class OfferNotification(val offerId: String, val description: String, val offerType: String = "percentOff", val title: String = description)

    /** The offer notifications of each restaurant, by restaurant id; none when not held. */
    val offerNotifications: MutableMap<String, List<OfferNotification>> = ConcurrentHashMap()

    // Age check and free item: the basket's prompts.
    /** A restaurant's free-item offer: once the basket's other products come to [minimumSpend], one of [productIds] is free. */
    data class FreeItemOffer(val title: String, val description: String, val minimumSpend: Double, val productIds: List<String>)

    /** The free-item offers, by restaurant SEO name. */
    val freeItemOffers: MutableMap<String, FreeItemOffer> = ConcurrentHashMap()

    private fun reachedOffer(basket: HeldBasket): FreeItemOffer? = freeItemOffers[basket.restaurantSeoName]?.takeIf { offer ->
        basket.lines.filter { it.productId !in offer.productIds }.sumOf { price(it.productId).price * it.quantity } >= offer.minimumSpend
    }

    /**
     * An age restriction while the basket holds an alcohol dish; the reached offer's free items until one is taken;
     * for delivery below the minimum order (the first fee band's minimum), what is left to spend.
     */
    private fun promptsOf(basket: HeldBasket, offer: FreeItemOffer?, subTotal: Double): Map<String, Any?> {
        val alcohol = menus.values.flatten().flatMap { it.items }.filter { it.alcohol }.flatMap { item -> item.variations.map { it.id } }
        val openOffer = offer?.takeIf { basket.lines.none { it.productId in offer.productIds } }
        return mapOf(
            "Offers" to emptyList<Any>(),
            "InvalidProducts" to emptyList<Any>(),
            "OfflineProducts" to emptyList<Any>(),
            "RequiresOther" to false,
            "RefreshMenu" to false,
            "SpendMore" to deliveryFees[basket.restaurantSeoName]?.firstOrNull()?.minimumAmount?.minus(subTotal)
                ?.takeIf { basket.serviceType == "delivery" && it > 0.0 }?.let { mapOf("ToSpend" to it) },
            "Restrictions" to listOfNotNull(mapOf("Type" to "Alcohol").takeIf { basket.lines.any { it.productId in alcohol } }),
            "ItemDiscounts" to listOfNotNull(openOffer?.let {
                mapOf(
                    "Title" to it.title,
                    "Header" to it.title,
                    "Description" to it.description,
                    "ItemDiscounts" to it.productIds.map { productId -> mapOf("ProductId" to productId, "DiscountPercentage" to 100) }
                )
            })
        )
    }

    fun install(backend: Backend): Backend = backend
        // BasketService.createBasket: a new basket with the products sent.
        .on("POST", "/basket") { call, _ ->
            val body = call.body!!.asJsonObject
            refusal(
                body["RestaurantSeoName"]?.takeUnless { it.isJsonNull }?.asString.orEmpty(),
                body["ServiceType"].asString.lowercase(),
                body["OrderDetails"]?.takeUnless { it.isJsonNull }?.asJsonObject?.get("Location")?.takeUnless { it.isJsonNull }?.asJsonObject
            )?.let { return@on it }
            val basket = HeldBasket(
                UUID.randomUUID().toString(),
                body["RestaurantSeoName"]?.takeUnless { it.isJsonNull }?.asString.orEmpty(),
                body["MenuGroupId"].asString,
                body["ServiceType"].asString.lowercase()
            )
            addLines(basket, body["Products"]?.takeUnless { it.isJsonNull }?.asJsonArray?.map { it.asJsonObject }.orEmpty())
            baskets[basket.basketId] = basket
            answerOf(basket)
        }
        // BasketService.updateBasket: adds, removes and re-counts products, switches the service type (and with it the menu group).
        .on("PUT", "/basket/([^/]+)") { call, match ->
            val basket = requireNotNull(baskets[match.groupValues[1]]) { "No basket ${match.groupValues[1]}" }
            val body = call.body!!.asJsonObject
            body["SelectedServiceType"]?.takeUnless { it.isJsonNull }?.let {
                basket.serviceType = it.asJsonObject["Value"].asString.lowercase()
                basket.menuGroupId = "${serviceTypes.indexOf(basket.serviceType) + 1}"
            }
            body["Product"]?.takeUnless { it.isJsonNull }?.asJsonObject?.let { actions ->
                fun list(name: String) = actions[name]?.takeUnless { it.isJsonNull }?.asJsonArray?.map { it.asJsonObject }.orEmpty()
                addLines(basket, list("Added"))
                list("Removed").forEach { removed -> basket.lines.removeIf { it.basketProductId == removed["BasketProductId"].asString } }
                list("Updated").forEach { updated ->
                    basket.lines.firstOrNull { it.basketProductId == updated["BasketProductId"].asString }?.apply {
                        quantity = updated["Quantity"].asJsonObject["Total"].asInt
                        options = optionsOf(updated)
                    }
                }
                basket.lines.removeIf { it.quantity <= 0 }
            }
            answerOf(basket)
        }
        // BasketService.getBasket: the held basket.
        .on("GET", "/basket/([^/]+)") { _, match ->
            answerOf(requireNotNull(baskets[match.groupValues[1]]) { "No basket ${match.groupValues[1]}" })
        }
        // The menu manifest of the restaurant with this SEO name (RestaurantInfoService, MenuService, ReviewsService).
        .on("GET", "/([^/]+)_([a-z]{2})_manifest\\.json") { _, match ->
            val restaurant = requireNotNull(AppApi.restaurants.values.firstOrNull { it.seoName.lowercase() == match.groupValues[1] }) {
                "No restaurant ${match.groupValues[1]}"
            }
            manifestOf(restaurant, match.groupValues[2])
        }
        // MenuService.getMenuItems: the dishes of the restaurant with this SEO name with their variations.
        .on("GET", "/([^/]+)_items\\.json") { _, match ->
            val restaurant = requireNotNull(AppApi.restaurants.values.firstOrNull { it.seoName.lowercase() == match.groupValues[1] }) {
                "No restaurant ${match.groupValues[1]}"
            }
            mapOf("Items" to menus[restaurant.id].orEmpty().flatMap { it.items }.map { item ->
                mapOf(
                    "Id" to item.id,
                    "Type" to "menuItem",
                    "Name" to item.name,
                    "Description" to item.description,
                    "Labels" to listOfNotNull("alcohol".takeIf { item.alcohol }),
                    "HasVariablePrice" to false,
                    "ImageSources" to emptyList<Any>(),
                    "Variations" to item.variations.map { variation ->
                        mapOf(
                            "Id" to variation.id,
                            "Name" to variation.name,
                            "Type" to if (variation.name.isEmpty()) "NoVariation" else "Variation",
                            "BasePrice" to variation.price,
                            "MenuGroupIds" to serviceTypes.indices.map { "${it + 1}" },
                            "ModifierGroupsIds" to variation.optionGroupIds,
                            "DealGroupsIds" to emptyList<String>()
                        )
                    }
                )
            })
        }
        // MenuService.getMenuItemDetails: the restaurant's option groups (each option a modifier set of its own); no deal groups.
        .on("GET", "/([^/]+)_itemdetails\\.json") { _, match ->
            val restaurant = requireNotNull(AppApi.restaurants.values.firstOrNull { it.seoName.lowercase() == match.groupValues[1] }) {
                "No restaurant ${match.groupValues[1]}"
            }
            val groups = optionGroups[restaurant.id].orEmpty()
            mapOf(
                "DealGroups" to emptyList<Any>(),
                "ModifierGroups" to groups.map { group ->
                    mapOf("Id" to group.id, "Name" to group.name, "MinChoices" to group.min, "MaxChoices" to group.max, "Modifiers" to group.options.map { it.id })
                },
                "ModifierSets" to groups.flatMap { it.options }.distinctBy { it.id }.map { option ->
                    mapOf("Id" to option.id, "Modifier" to mapOf("Id" to option.id, "Name" to option.name, "AdditionPrice" to option.price, "MinChoices" to 0, "MaxChoices" to 1))
                }
            )
        }
        // HygieneService: the food hygiene result of one restaurant.
        .on("GET", "/([a-z]{2})/([^/]+)\\.json") { _, match ->
            requireNotNull(hygiene[match.groupValues[2]]) { "No hygiene result for ${match.groupValues[2]}" }
        }
        // Menu dialogs and cross-sell: RecommendationsService.getCrossSellItems, the restaurant's other dishes.
        .on("POST", "/recommendations/([^/]+)/basketproducts") { call, _ ->
            val body = call.body!!.asJsonObject
            val restaurantId = body["restaurantId"].asString
            val inBasket = body["productids"]?.takeUnless { it.isJsonNull }?.asJsonArray?.map { it.asString }.orEmpty()
            mapOf(
                "restaurantId" to (restaurantId.toIntOrNull() ?: 0),
                "recommendations" to menus[restaurantId].orEmpty().flatMap { it.items }.filter { it.variationId !in inBasket }.map { item ->
                    mapOf(
                        "productId" to item.variationId,
                        "name" to item.name,
                        "basePrice" to item.price,
                        "isComplex" to false,
                        "parentItemId" to item.id,
                        "variationType" to "NoVariation",
                        "isPromoted" to false,
                        "description" to item.description
                    )
                }
            )
        }
        // RecommendationsService.getDishItems: the held showcase dishes of the restaurant, one theme.
        .on("POST", "/recommendations/([^/]+)/dishes/menu") { call, _ ->
            val restaurantId = call.body!!.asJsonObject["restaurantId"].asString
            val items = menus[restaurantId].orEmpty().flatMap { it.items }
            mapOf("themes" to listOf(mapOf("recommendations" to showcaseDishes[restaurantId].orEmpty().mapNotNull { id ->
                items.firstOrNull { it.id == id }?.let { mapOf("productId" to it.variationId, "type" to "showcase") }
            })))
        }
        // Offer notifications on the menu (menusearch part): OfferNotificationsService.offerNotifications, the held
        // offers of the restaurants asked for (restaurantIds, comma-separated or one).
        .on("GET", "/consumeroffers/notifications/([^/]+)") { call, _ ->
            val restaurantIds = call.query["restaurantIds"].orEmpty().split(',').filter { it.isNotEmpty() }
            mapOf("offerNotifications" to restaurantIds.flatMap { restaurantId ->
                offerNotifications[restaurantId].orEmpty().map {
                    mapOf(
                        "campaignId" to "campaign-${it.offerId}",
                        "consumerSegment" to "everyone",
                        "description" to it.description,
                        "offerId" to it.offerId,
                        "offerType" to it.offerType,
                        "restaurantId" to restaurantId,
                        "title" to it.title
                    )
                }
            })
        }
}
