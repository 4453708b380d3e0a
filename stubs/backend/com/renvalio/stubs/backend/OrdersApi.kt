// Stand-in for the app's remote orders API (see Backend.kt): the consumer's past orders, their
// status and their reviews, answered from the orders held here.
package com.renvalio.stubs.backend

import java.util.concurrent.ConcurrentHashMap

object OrdersApi {

    /** One line of a held order's basket. */
    data class Item(val name: String, val quantity: Int, val unitPrice: Double)

    /** Who an order is for, as its checkout gave them: name, phone number and delivery address. */
    data class Customer(val name: String = "", val phoneNumber: String? = null, val addressLines: List<String> = emptyList(),
        val city: String = "", val postcode: String = "")

    /** One payment of an order: its method as the orders API names it (Card, PayPal, Voucher...), its amount, a card's type, a voucher's code. */
    data class Payment(val method: String, val value: Double, val cardType: String? = null, val voucherCode: String? = null)

    /**
     * A past order as the backend holds it; its status is one of the app's OrderStatus values. Its total is its lines'
     * subtotal with the delivery fee; it is due at [dueAt] (a chosen time, or as soon as possible), with its note for the restaurant.
     */
    data class HeldOrder(
        val id: String,
        val restaurantId: String,
        val restaurantName: String,
        val createdAt: String,
        val items: List<Item>,
        val status: String = "Delivered",
        val seoName: String = restaurantName.lowercase().replace(' ', '-'),
        val customer: Customer = Customer(),
        val payments: List<Payment> = emptyList(),
        val paidAt: String? = null,
        val deliveryFee: Double = 0.0,
        val isAsap: Boolean = true,
        val dueAt: String = createdAt,
        val note: String = ""
    ) {
        val subtotal: Double get() = items.sumOf { it.quantity * it.unitPrice }
        val total: Double get() = subtotal + deliveryFee
    }

    /** A review sent for an order: its scores (quality, service, delivery) and comments. */
    data class SentReview(val quality: Float, val service: Float, val delivery: Float, val comments: String)

    /** The orders held, by id; the history lists them newest first. */
    val orders: MutableMap<String, HeldOrder> = ConcurrentHashMap()

    /** The reviews sent, by order id. */
    val reviews: MutableMap<String, SentReview> = ConcurrentHashMap()

    /** Orders per history page. */
    const val PAGE_SIZE = 10

    /** Holds an order; AppApi's reorder route makes a new basket from it. */
    fun hold(order: HeldOrder) {
        orders[order.id] = order
    }

    fun clear() {
        orders.clear()
        reviews.clear()
    }

    private fun heldOrder(id: String) = requireNotNull(orders[id]) { "No order $id" }

    private fun status(order: HeldOrder): Map<String, Any?> {
        val active = order.status !in FINISHED
        return mapOf(
            "isActive" to active,
            "isRecent" to active,
            "value" to order.status,
            "timeZone" to "Europe/London",
            "initialDueDate" to order.dueAt,
            "currentDueDate" to order.dueAt,
            "finishedAt" to if (active) null else order.createdAt,
            "isDelayed" to false,
            "delay" to "PT0M",
            "confidence" to "High",
            // A processing order was paid, so its history holds the AwaitingPayment it was created in.
            "history" to (if (order.status == "Processing") listOf("AwaitingPayment", order.status) else listOf(order.status))
                .map { mapOf("dueDate" to order.dueAt, "value" to it, "confidence" to "High") },
            "upcoming" to emptyList<Any>(),
            "isDueDateDynamic" to false,
            "statusReason" to ""
        )
    }

    private fun address(lines: List<String>, city: String, postcode: String) = mapOf(
        "addressLines" to lines, "city" to city, "region" to "", "locality" to city,
        "postalCode" to postcode, "countryCode" to "GB"
    )

    /** The order in the JSON form of the app's ordersapi Order. */
    fun json(order: HeldOrder, tenant: String): Map<String, Any?> {
        val review = reviews[order.id]
        val info = MenuApi.infos[order.restaurantId] ?: MenuApi.Info()
        val lines = order.items.map {
            mapOf("name" to it.name, "quantity" to it.quantity, "unitPrice" to it.unitPrice,
                "price" to it.quantity * it.unitPrice, "items" to emptyList<Any>(), "accessories" to emptyList<Any>())
        }
        return mapOf(
            "id" to order.id,
            "friendlyId" to order.id.filter { it.isDigit() }.ifEmpty { order.id },
            "tenant" to tenant,
            "information" to mapOf(
                "createdAt" to order.createdAt, "canReorder" to true, "isAsap" to order.isAsap, "isForDelivery" to true,
                "notes" to mapOf("restaurant" to order.note), "serviceType" to "delivery"
            ),
            "basket" to mapOf(
                "currencyCode" to "GBP", "subtotal" to order.subtotal, "total" to order.total,
                "discounts" to emptyMap<String, Any>(), "fees" to mapOf("delivery" to order.deliveryFee),
                "items" to order.items.mapIndexed { index, item ->
                    mapOf("productId" to "${order.id}-${index + 1}", "name" to item.name, "quantity" to item.quantity,
                        "unitPrice" to item.unitPrice, "totalPrice" to item.quantity * item.unitPrice)
                },
                "offers" to emptyList<Any>(), "adjustments" to emptyList<Any>(),
                "summary" to mapOf("items" to lines)
            ),
            "restaurant" to mapOf(
                "id" to order.restaurantId, "seoName" to order.seoName, "displayName" to order.restaurantName,
                "contactNumber" to info.allergenPhoneNumber, "timeZone" to "Europe/London", "isClosed" to false,
                "postalAddress" to address(listOf(info.address).filter(String::isNotEmpty), info.city, info.postcode),
                "capabilities" to mapOf("driverTracking" to mapOf("isCapable" to false))
            ),
            "review" to mapOf(
                "canReview" to (review == null && order.status !in ACTIVE), "isReviewed" to (review != null),
                "maximumScore" to 6, "ratingCode" to "", "averageScore" to review?.let { (it.quality + it.service + it.delivery) / 3 },
                "scores" to mapOf("quality" to (review?.quality ?: 0f), "service" to (review?.service ?: 0f),
                    "delivery" to (review?.delivery ?: 0f)),
                "comments" to review?.comments
            ),
            "status" to status(order),
            "consumer" to mapOf(
                "id" to "42", "name" to order.customer.name, "contactNumber" to order.customer.phoneNumber, "timeZone" to "Europe/London",
                "deliveryAddress" to address(order.customer.addressLines, order.customer.city, order.customer.postcode)
            ),
            "payment" to mapOf(
                "paidAt" to (order.paidAt ?: order.createdAt), "currencyCode" to "GBP",
                "totals" to mapOf("subtotal" to order.subtotal, "fees" to order.deliveryFee, "vouchers" to order.payments.filter { it.method == "Voucher" }.sumOf { it.value },
                    "totalToPay" to order.total, "totalPaid" to order.payments.sumOf { it.value }),
                "payments" to order.payments.map {
                    mapOf("paymentMethod" to it.method, "value" to it.value, "fee" to 0.0, "cardType" to it.cardType, "voucherCode" to it.voucherCode)
                },
                "fees" to mapOf("delivery" to order.deliveryFee),
                "taxes" to mapOf("name" to "VAT", "rate" to 0.0, "value" to 0.0)
            ),
            "timestamp" to order.createdAt
        )
    }

    fun install(backend: Backend): Backend = backend
        // OrderOrchestratorKongService.getOrdersHistory: a page of the held orders, newest first; the
        // pagination token is the index of the page's first order.
        .on("GET", "/consumer/me/orders/([a-z]{2})") { call, match ->
            val all = orders.values.sortedByDescending { it.createdAt }
            val from = call.query["pagination"]?.toIntOrNull() ?: 0
            val page = all.drop(from).take(PAGE_SIZE)
            val next = from + page.size
            mapOf(
                "consumerId" to "42",
                "tenant" to match.groupValues[1],
                "orders" to page.map { json(it, match.groupValues[1]) },
                "_pagination" to mapOf("total" to all.size, "count" to page.size,
                    "token" to if (next < all.size) next.toString() else null),
                "timestamp" to "2026-05-02T20:00:00Z"
            )
        }
        // getOrderDetails: one held order.
        .on("GET", "/consumer/me/orders/([a-z]{2})/([^/]+)") { _, match ->
            json(heldOrder(match.groupValues[2]), match.groupValues[1])
        }
        // getOrderStatus: the held order's status.
        .on("GET", "/consumer/me/orders/([a-z]{2})/([^/]+)/status") { _, match ->
            val order = heldOrder(match.groupValues[2])
            mapOf("id" to order.id, "consumerId" to "42", "isForDelivery" to true,
                "restaurantName" to order.restaurantName, "status" to status(order), "timestamp" to order.createdAt)
        }
        // sendConsumerReview: keeps the review of a held order; an order is reviewed once.
        .on("POST", "/consumer/me/orders/([a-z]{2})/([^/]+)/review") { call, match ->
            val id = match.groupValues[2]
            heldOrder(id)
            require(id !in reviews) { "Order $id is already reviewed" }
            val body = requireNotNull(call.body?.asJsonObject) { "No review" }
            val scores = body["scores"].asJsonObject
            reviews[id] = SentReview(
                scores["quality"].asFloat, scores["service"].asFloat, scores["delivery"].asFloat,
                body["comments"]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            )
            emptyMap<String, Any>()
        }

    private val FINISHED = setOf("Delivered", "Completed", "AssumedCompleted", "Canceled", "Declined")
    private val ACTIVE get() = setOf("Accepted", "AssigningDriver", "AwaitingPayment", "DriverAssigned", "DriverArrivedAtRestaurant",
        "DriverArrivingAtCustomer", "DueDateChanged", "DueDateDelayed", "OnItsWay", "OrderReady", "PreOrderPending", "Processing")
}
