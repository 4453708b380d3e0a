// Stand-in for the app's remote API (see Backend.kt): the checkout site that the web checkout of the
// countries other than the UK opens, and the payment of orders created by the native checkout
// (payment options, pay, order status), answered from what is held here.
package com.renvalio.stubs.backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object CheckoutPayApi {

    /** Orders placed on the checkout site, by order id, with the basket each was placed from. */
    val webOrders: MutableMap<String, String> = ConcurrentHashMap()

    /** Voucher codes and the discount each takes off an order's total. */
    val vouchers: MutableMap<String, Double> = ConcurrentHashMap()

    fun clear() {
        webOrders.clear()
        vouchers.clear()
    }

    private fun page(title: String, body: String) =
        "<!DOCTYPE html><html><head><title>$title</title></head><body>$body</body></html>"

    fun install(backend: Backend): Backend = backend
        // The checkout site's page for a basket (the web checkouts' createBasketCheckoutUrl): the order is placed from
        // it, paid by card, which leads to the confirmation page; the order the native checkout last created for the basket is completed there.
        .on("GET", "/checkout") { call, _ ->
            val basketId = requireNotNull(call.query["basketId"]) { "basketId is required" }
            val orderId = call.query["orderId"] ?: CheckoutApi.checkouts[basketId]?.orderId
                ?: "web-" + UUID.randomUUID().toString().take(8)
            page(
                "Checkout",
                "<h1>Checkout</h1><p id=\"basket\" data-basket-id=\"$basketId\">Basket $basketId</p>" +
                    "<input id=\"voucherCode\" value=\"\"/><p id=\"payment\">Pay by card</p>" +
                    "<a id=\"placeOrder\" href=\"/checkout/place?basketId=$basketId&amp;orderId=$orderId\">Place order</a>"
            )
        }
        // Placing the order: sends the browser on to its confirmation page; an order the native checkout created is
        // then held in the orders history, its total paid now by card.
        .on("GET", "/checkout/place") { call, _ ->
            val orderId = requireNotNull(call.query["orderId"]) { "orderId is required" }
            webOrders[orderId] = requireNotNull(call.query["basketId"]) { "basketId is required" }
            CheckoutApi.orders[orderId]?.let { CheckoutApi.heldOrderOf(orderId, it.basketId) }
                ?.let { OrdersApi.hold(it.copy(paidAt = it.createdAt, payments = listOf(OrdersApi.Payment("Card", it.total)))) }
            Backend.Reply(302, headers = mapOf("Location" to "/checkout/confirmation/$orderId"))
        }
        // The confirmation page of a placed order: the app's scraper reads the order from its data attributes.
        .on("GET", "/checkout/confirmation/([^/]+)") { _, match ->
            val orderId = match.groupValues[1]
            if (orderId in webOrders) confirmation(orderId) else Backend.Reply(404, mapOf("error" to "No order $orderId"))
        }
        // UkCheckoutService.getOrderPaymentOptions: the options for an order the native checkout created (its total) or
        // a basket (its total), cash, card, the wallet and PayPal, less a known voucher's discount; an unknown voucher is
        // named in VoucherErrorKeys.
        .on("GET", "/orders/([^/]+)/paymentOptions") { call, match ->
            val voucherCode = call.query["voucherCode"].orEmpty()
            val discount = vouchers[voucherCode] ?: 0.0
            val total = (CheckoutApi.orders[match.groupValues[1]]?.total ?: CheckoutApi.totalOf(CheckoutApi.basket(match.groupValues[1]))) - discount
            mapOf(
                "BasketTotal" to total,
                "FeeText" to null,
                "VoucherCode" to voucherCode.ifEmpty { null },
                "PaymentOptions" to listOf("Cash", "Card", "GooglePay", "PayPal").map {
                    mapOf("PaymentType" to it, "Total" to total, "Fee" to 0.0, "Id" to it.lowercase(),
                        "PaymentOptionType" to it, "BalanceOutstanding" to total, "VoucherDiscountAmount" to discount)
                },
                "VoucherErrorKeys" to if (voucherCode.isEmpty() || voucherCode in vouchers) emptyList() else listOf("VoucherDoesNotExist"),
                "BraintreeClientToken" to null
            )
        }
        // UKCheckoutServiceKong.payWithGenericCheckout*: pays an order the native checkout created and the orders API does
        // not hold yet (result 20000), which the orders API then holds as processing, its total (the basket's, with its
        // delivery fee, as its payment options gave it) paid now by the method sent (Google Pay as a card of that type)
        // less a known voucher's discount, paid by the voucher; paying it twice, or once placed, is a validation error (40000).
        .on("POST", "/payment/checkout/([a-z]{2})/orders/([^/]+)") { call, match ->
            val order = requireNotNull(CheckoutApi.orders[match.groupValues[2]]) { "No order ${match.groupValues[2]}" }
            val paid = order.orderId in OrdersApi.orders
            val result = if (paid) 40000 else 20000
            if (!paid) {
                val held = CheckoutApi.heldOrderOf(order.orderId, order.basketId)
                val body = call.body!!.asJsonObject
                val voucherCode = body["voucherCode"]?.takeUnless { it.isJsonNull }?.asString.orEmpty()
                val discount = vouchers[voucherCode] ?: 0.0
                val method = body["paymentOptionType"].asString
                OrdersApi.hold(held.copy(paidAt = held.createdAt, payments = listOfNotNull(
                    OrdersApi.Payment("Voucher", discount, voucherCode = voucherCode).takeIf { discount > 0 },
                    if (method == "GooglePay") OrdersApi.Payment("Card", held.total - discount, cardType = method)
                    else OrdersApi.Payment(method, held.total - discount)
                )))
            }
            mapOf("Tenant" to match.groupValues[1], "OrderId" to order.orderId, "Result" to result, "Timestamp" to OrdersApi.orders.getValue(order.orderId).paidAt)
        }
        // UkCheckoutService.getInFlightOrders: the orders CheckoutApi created. (The gateway's order status,
        // GET consumer/me/orders/{tenant}/{orderId}/status, is OrdersApi's route: a paid order is held there.)
        .on("GET", "/consumer/inflight-order-status") { _, _ -> mapOf("InFlightOrders" to CheckoutApi.inFlightOrders()) }

    private fun confirmation(orderId: String) = page(
        "Order confirmed",
        "<h1>Thank you</h1><div id=\"order\" data-order-id=\"$orderId\" data-order-number=\"$orderId\" data-years=\"0\">" +
            "Order $orderId is confirmed</div>"
    )
}
