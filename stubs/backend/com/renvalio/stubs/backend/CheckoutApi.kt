// Stand-in for the app's remote API (see Backend.kt): the checkout, payment and gift card routes,
// answered from what is held here.
package com.renvalio.stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object CheckoutApi {

    /** Unredeemed gift cards: their value in minor units (pence, cents), by 12-character code. */
    val giftCards: MutableMap<String, Int> = ConcurrentHashMap()

    /** Account credit in minor units, by tenant; redeeming a gift card adds its value. */
    val credit: MutableMap<String, Int> = ConcurrentHashMap()

    /** What a checkout sent for a basket: contact details, the chosen time, the customer-details checkout's updates; the order last created from it. */
    class HeldCheckout(val basketId: String) {
        @Volatile var orderId: String? = null
        @Volatile var contactDetails: JsonObject? = null
        @Volatile var time: String? = null
        @Volatile var asap: Boolean = false
        @Volatile var customer: JsonObject? = null
        @Volatile var fulfilment: JsonObject? = null
        @Volatile var notes: List<JsonObject> = emptyList()
    }

    /** An order placed from a basket: its total is the basket's when it was placed. */
    data class PlacedOrder(val orderId: String, val basketId: String, val total: Double, val notes: String, val time: String?, val asap: Boolean)

    /** The checkouts, by basket id. */
    val checkouts: MutableMap<String, HeldCheckout> = ConcurrentHashMap()

    /** The orders placed, by order id. */
    val orders: MutableMap<String, PlacedOrder> = ConcurrentHashMap()

    /** The terms each account accepted: "<account id>/<tenant>". */
    val acceptedTerms: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private val nextOrder = AtomicInteger(5000)
    private val withNulls = GsonBuilder().serializeNulls().create()
    private val localTime = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    fun clear() {
        checkouts.clear()
        acceptedTerms.clear()
        orders.keys.forEach { OrdersApi.orders.remove(it) }
        orders.clear()
    }

    private fun checkout(basketId: String) = checkouts.getOrPut(basketId) { HeldCheckout(basketId) }

    internal fun basket(basketId: String) = requireNotNull(MenuApi.baskets[basketId]) { "No basket $basketId" }

    @Suppress("UNCHECKED_CAST")
    internal fun totalOf(basket: MenuApi.HeldBasket): Double =
        ((MenuApi.answerOf(basket)["BasketSummary"] as Map<String, Any?>)["BasketTotals"] as Map<String, Any?>)["Total"] as Double

    /** Times the order can be had at: the next quarter hour first (as soon as possible), then every quarter hour for two hours. */
    private fun slots(): List<LocalDateTime> {
        val now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES)
        val first = now.plusMinutes((15 - now.minute % 15).toLong()).withSecond(0)
        return (0 until 8).map { first.plusMinutes(15L * it) }
    }

    /** The basket route's options (E4): cash and card. (CheckoutPayApi answers E5, a basket's or order's options, the wallet and PayPal among them.) */
    private fun paymentOptionsOf(total: Double) = mapOf(
        "BasketTotal" to total,
        "FeeText" to null,
        "VoucherCode" to null,
        "VoucherErrorKeys" to emptyList<String>(),
        "BraintreeClientToken" to null,
        "PaymentOptions" to listOf("Cash", "Card").map {
            mapOf("PaymentType" to it, "PaymentOptionType" to it, "Id" to it, "Total" to total, "Fee" to 0.0, "BalanceOutstanding" to total)
        }
    )

    /**
     * Creates the basket's order for payment, held here; the orders history holds it once it is paid (CheckoutPayApi's
     * pay route) or placed on the checkout site (CheckoutPayApi's place route), not before.
     */
    private fun place(basketId: String, notes: String): PlacedOrder {
        val basket = basket(basketId)
        require(basket.lines.isNotEmpty()) { "Basket $basketId is empty" }
        val held = checkout(basketId)
        val order = PlacedOrder("${nextOrder.incrementAndGet()}", basketId, totalOf(basket), notes, held.time, held.asap)
        orders[order.orderId] = order
        held.orderId = order.orderId
        return order
    }

    /**
     * Order [orderId] of basket [basketId] as the orders history holds it, processing: the basket's lines, delivery fee
     * and total, its restaurant, the customer its checkout sent, and the time and note the order was created with (as
     * soon as possible, due in 45 minutes, when no time was chosen).
     */
    fun heldOrderOf(orderId: String, basketId: String): OrdersApi.HeldOrder {
        val basket = basket(basketId)
        val placed = orders[orderId]
        val restaurant = AppApi.restaurants.values.firstOrNull { it.seoName == basket.restaurantSeoName }
        @Suppress("UNCHECKED_CAST")
        val summary = MenuApi.answerOf(basket)["BasketSummary"] as Map<String, Any?>
        @Suppress("UNCHECKED_CAST")
        val products = summary["Products"] as List<Map<String, Any?>>
        val now = LocalDateTime.now()
        return OrdersApi.HeldOrder(
            id = orderId,
            restaurantId = restaurant?.id ?: "0",
            restaurantName = restaurant?.name ?: basket.restaurantSeoName,
            createdAt = now.format(localTime) + "Z",
            items = products.map {
                OrdersApi.Item(it["Name"] as String, it["Quantity"] as Int, (it["TotalPrice"] as Double) / (it["Quantity"] as Int))
            },
            status = "Processing",
            seoName = basket.restaurantSeoName,
            customer = customerOf(checkout(basketId)),
            deliveryFee = summary["DeliveryCharge"] as Double,
            isAsap = placed?.time == null || placed.asap,
            dueAt = (placed?.time?.removeSuffix("Z") ?: now.plusMinutes(45).format(localTime)) + "Z",
            note = placed?.notes.orEmpty()
        )
    }

    /**
     * The customer as the checkout sent them: the customer-details checkout's customer and fulfilment address, or the
     * contact details (the UK's address lines with PostCode and City beside them, the legacy UK's Address object, the
     * other countries' Line1 to Line4 with City and PostCode).
     */
    private fun customerOf(held: HeldCheckout): OrdersApi.Customer {
        held.customer?.let { customer ->
            val address = held.fulfilment?.getAsJsonObject("location")?.get("address")?.takeUnless { it.isJsonNull }?.asJsonObject
            return OrdersApi.Customer(
                listOfNotNull(customer.text("firstName"), customer.text("lastName")).joinToString(" "), customer.text("phoneNumber"),
                address?.getAsJsonArray("lines")?.map { it.asString }.orEmpty(), address?.text("locality").orEmpty(), address?.text("postalCode").orEmpty()
            )
        }
        val details = held.contactDetails ?: return OrdersApi.Customer()
        val address = details["Address"]?.takeUnless { it.isJsonNull }
        val fields = if (address?.isJsonObject == true) address.asJsonObject else details
        val lines = if (address?.isJsonArray == true) address.asJsonArray.map { it.asString }
            else listOf("Line1", "Line2", "Line3", "Line4").mapNotNull { fields.text(it) }.filter(String::isNotBlank)
        return OrdersApi.Customer(details.text("Name").orEmpty(), details.text("PhoneNumber"), lines,
            fields.text("City").orEmpty(), fields.text("PostCode").orEmpty())
    }

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    /** The logged-in account whose access token the call carries. */
    private fun accountOf(call: Backend.Call): AuthApi.Account? {
        val token = call.headers["authorization"].orEmpty().removePrefix("Bearer ").trim()
        return AuthApi.accessTokens[token]?.let { AuthApi.accounts[it] }
    }

    /** UkCheckoutService.getInFlightOrders (E7, routed by CheckoutPayApi): the orders created, AwaitingPayment until paid or placed, then their status in the orders history. */
    fun inFlightOrders() = orders.values.map {
        val due = it.time ?: LocalDateTime.now().plusMinutes(45).format(localTime)
        mapOf(
            "OrderId" to it.orderId, "ConsumerId" to "42",
            "CurrentStatus" to (OrdersApi.orders[it.orderId]?.status ?: "AwaitingPayment"),
            "StatusHistory" to emptyList<Any>(), "DueDate" to due,
            "ExpectedDeliveryTime" to mapOf("Begin" to due, "End" to due)
        )
    }

    fun install(backend: Backend): Backend = backend
        // UkConsumerService.getAddresses, which checkout reads: the account's address book, its default flagged.
        .on("GET", "/consumer/addresses") { call, _ ->
            val account = accountOf(call) ?: return@on Backend.Reply(401, mapOf("error" to "invalid_token"))
            mapOf("Addresses" to account.addresses.map {
                mapOf("AddressName" to it.name, "Line1" to it.line1, "Line2" to it.line2, "Line3" to it.line3,
                    "City" to it.city.orEmpty(), "ZipCode" to it.zipCode.orEmpty(), "IsDefault" to (it.id == account.defaultAddressId))
            })
        }
        // UkCheckoutService.getFulfilmentTimeSlots (E1): the times of the next two hours, the first as soon as possible.
        .on("GET", "/baskets/([^/]+)/fulfilmenttimeslots") { _, match ->
            basket(match.groupValues[1])
            mapOf("FirstIsAsap" to true, "Times" to slots().map { it.format(localTime) }, "DeliveryTimeInfo" to 45)
        }
        // UkCheckoutService.updateContactDetails (E2): kept for the basket; a blank postcode is refused as invalid.
        .on("PUT", "/baskets/([^/]+)/contactdetails") { call, match ->
            basket(match.groupValues[1])
            val body = call.body!!.asJsonObject
            val postcode = body["Address"]?.takeUnless { it.isJsonNull }?.asJsonObject?.text("PostCode")
            if (postcode.isNullOrBlank()) {
                return@on Backend.Reply(400, mapOf("HasErrors" to true, "Errors" to listOf(mapOf("ErrorType" to "Validation", "Message" to "InvalidZipcode"))))
            }
            checkout(match.groupValues[1]).contactDetails = body
            mapOf("IsOrderable" to true, "UserPrompts" to emptyList<Any>())
        }
        // UkCheckoutService.setFulfilmentTimeSlot (E3): the chosen time, which must be one of the times offered.
        .on("PUT", "/baskets/([^/]+)/fulfilmenttime") { call, match ->
            basket(match.groupValues[1])
            val held = checkout(match.groupValues[1])
            held.time = call.query["time"]
            held.asap = call.query["asap"].toBoolean()
            mapOf("IsOrderable" to true, "UserPrompts" to emptyList<Any>())
        }
        // UkCheckoutService.getPaymentOptions (E4): the options for the basket's total.
        .on("GET", "/baskets/([^/]+)/paymentOptions") { _, match ->
            paymentOptionsOf(totalOf(basket(match.groupValues[1])))
        }
        // UkCheckoutService.createOrder (E6): places the basket's order; an unknown or empty basket is an invalid basket.
        .on("POST", "/orders") { call, _ ->
            val body = call.body!!.asJsonObject
            val basketId = body.text("BasketId").orEmpty()
            runCatching { place(basketId, body.text("OrderNotes").orEmpty()) }.fold(
                onSuccess = { mapOf("OrderId" to it.orderId, "SuccessState" to "Successful") },
                onFailure = { Backend.Reply(400, mapOf("OrderId" to null, "SuccessState" to "InvalidBasket")) }
            )
        }
        // IntlConsumerService.getTerms and acceptTerms, which the checkout of the other countries calls: whether the
        // caller's account accepted the tenant's latest terms (a call without the user's token cannot have), and its acceptance.
        .on("GET", "/consumer/terms/([A-Za-z]{2})") { call, match ->
            mapOf("HasAcceptedLatest" to (accountOf(call)?.let { "${it.id}/${match.groupValues[1].uppercase()}" in acceptedTerms } ?: false))
        }
        .on("PUT", "/consumer/me/terms/([A-Za-z]{2})") { call, match ->
            val account = accountOf(call) ?: return@on Backend.Reply(401, mapOf("error" to "invalid_token"))
            acceptedTerms += "${account.id}/${match.groupValues[1].uppercase()}"
            Backend.Reply(200)
        }
        // IntlCheckoutService.updateContactDetails (E9): kept for the basket.
        .on("POST", "/consumer/me/basket/([^/]+)/address") { call, match ->
            basket(match.groupValues[1])
            checkout(match.groupValues[1]).contactDetails = call.body!!.asJsonObject
            mapOf("Orderable" to true)
        }
        // UKCheckoutServiceKong.getPaymentOptions (K1): cash and card for the restaurant.
        .on("GET", "/applications/paymentcapabilities/([a-z]{2})/restaurant/([^/]+)") { _, _ ->
            mapOf(
                "availablePaymentTypes" to listOf("Cash", "Card").map { mapOf("paymentType" to it, "cardTypes" to emptyList<String>()) },
                "feeConfig" to mapOf("amountCents" to 0)
            )
        }
        // UKCheckoutServiceKong.updateContactDetails (K2): kept for the basket and answered back.
        .on("POST", "/consumers/me/([a-z]{2})/baskets/([^/]+)/orderaddress") { call, match ->
            basket(match.groupValues[2])
            val body = call.body!!.asJsonObject
            checkout(match.groupValues[2]).contactDetails = body
            mapOf(
                "Name" to body.text("Name"), "EmailAddress" to body.text("EmailAddress"), "PhoneNumber" to body.text("PhoneNumber"),
                "PostCode" to body.text("PostCode"), "Address" to body["Address"], "GeoPosition" to body["GeoPosition"],
                "PolygonName" to null, "Orderable" to true
            )
        }
        // UKCheckoutServiceKong.setFulfilmentTimeSlot (K3): the chosen time.
        .on("POST", "/consumers/me/([a-z]{2})/baskets/([^/]+)/ordertime") { call, match ->
            basket(match.groupValues[2])
            val body = call.body!!.asJsonObject
            val held = checkout(match.groupValues[2])
            held.time = body.text("DateTime")
            held.asap = body["Asap"]?.asBoolean ?: false
            mapOf("DateTime" to held.time, "Orderable" to true, "Asap" to held.asap, "UtcOrderTime" to held.time)
        }
        // UKCheckoutServiceKong.createOrder (K4): places the basket's order; a refused basket answers as the order API's errors do.
        .on("POST", "/applications/consumerorders/([a-z]{2})") { call, _ ->
            val body = call.body!!.asJsonObject
            val notes = body["customerNotes"]?.takeUnless { it.isJsonNull }?.asJsonObject?.text("NoteForRestaurant").orEmpty()
            runCatching { place(body.text("basketId").orEmpty(), notes) }.fold(
                onSuccess = { mapOf("orderId" to it.orderId, "friendlyOrderId" to it.orderId) },
                onFailure = {
                    Backend.Reply(400, mapOf("requestId" to "local", "timestamp" to LocalDateTime.now().format(localTime),
                        "statusCode" to 400, "errorCode" to "BasketNotFound", "version" to "1"))
                }
            )
        }
        // (K5, getOrderStatus, is answered by OrdersApi's status route: paid or placed orders are held there.)
        // CheckoutDetailsService.getCheckout (C1): the basket's checkout, prefilled from what was sent for it.
        .on("GET", "/checkout/([a-z]{2})/([^/]+)") { call, match ->
            val basket = basket(match.groupValues[2])
            val held = checkout(basket.basketId)
            val restaurant = AppApi.restaurants.values.firstOrNull { it.seoName == basket.restaurantSeoName }
            val customer = held.customer
            val fulfilment = held.fulfilment
            // Until the checkout is updated, the logged-in account's name, phone and default address fill it.
            val account = accountOf(call)
            val address = account?.addresses?.firstOrNull { it.id == account.defaultAddressId } ?: account?.addresses?.firstOrNull()
            // Sent with its nulls: the app reads this answer with kotlinx.serialization, which wants every key.
            withNulls.toJson(mapOf(
                "restaurant" to mapOf("id" to (restaurant?.id ?: "0"), "availabilityId" to "1"),
                "serviceType" to basket.serviceType,
                "customer" to mapOf(
                    "firstName" to (customer?.text("firstName") ?: account?.firstName),
                    "lastName" to (customer?.text("lastName") ?: account?.lastName),
                    "phoneNumber" to (customer?.text("phoneNumber") ?: account?.phoneNumber)
                ),
                "fulfilment" to (fulfilment ?: mapOf(
                    "time" to mapOf("asap" to true, "scheduled" to null),
                    "location" to mapOf(
                        "address" to address?.let {
                            mapOf("lines" to listOfNotNull(it.line1, it.line2).filter(String::isNotBlank), "locality" to it.city,
                                "administrativeArea" to null, "postalCode" to it.zipCode)
                        },
                        "geolocation" to null
                    )
                )),
                "isFulfillable" to basket.lines.isNotEmpty(),
                "issues" to if (basket.lines.isEmpty()) listOf(mapOf("code" to "BasketNotOrderable")) else emptyList()
            ))
        }
        // CheckoutDetailsService.getFulfilmentTimes (C2): the same times as E1, each a quarter hour long.
        .on("GET", "/checkout/([a-z]{2})/([^/]+)/fulfilment/availabletimes") { _, match ->
            basket(match.groupValues[2])
            mapOf(
                "asapAvailable" to true,
                // With a UTC offset ("Z"), as the customer-details checkout reads these times.
                "times" to slots().map { mapOf("from" to it.format(localTime) + "Z", "to" to it.plusMinutes(15).format(localTime) + "Z") }
            )
        }
        // CheckoutDetailsService.updateCheckout / updateNotesCheckout (C3): applies the "add" operations; a
        // customer without a phone number is not fulfillable.
        .on("PATCH", "/checkout/([a-z]{2})/([^/]+)") { call, match ->
            val basket = basket(match.groupValues[2])
            val held = checkout(basket.basketId)
            call.body!!.asJsonArray.map { it.asJsonObject }.forEach { operation ->
                val value = operation["value"]
                when (operation.text("path")) {
                    "/customer" -> held.customer = value.asJsonObject
                    "/fulfilment" -> {
                        held.fulfilment = value.asJsonObject
                        val time = value.asJsonObject["time"]?.asJsonObject
                        held.asap = time?.get("asap")?.asBoolean ?: false
                        held.time = time?.get("scheduled")?.takeUnless { it.isJsonNull }?.asJsonObject?.text("from")
                    }
                    "/notes" -> held.notes = value.asJsonArray.map { it.asJsonObject }
                }
            }
            val issues = buildList {
                if (basket.lines.isEmpty()) add(mapOf("code" to "BasketNotOrderable"))
                if (held.customer != null && held.customer?.text("phoneNumber").isNullOrBlank()) add(mapOf("code" to "InvalidContactDetails"))
            }
            mapOf("isFulfillable" to issues.isEmpty(), "issues" to issues)
        }
        // GiftCardsService.redeemCode: an unredeemed code is used up and its value added to the credit.
        .on("POST", "/consumers/([a-z]{2})/me/giftcard-redemptions") { call, match ->
            val pin = call.body!!.asJsonObject["pin"].asString.uppercase()
            val value = requireNotNull(giftCards.remove(pin)) { "Gift card $pin is not valid or was redeemed already" }
            credit.merge(match.groupValues[1], value, Int::plus)
            mapOf("value" to value)
        }
}
