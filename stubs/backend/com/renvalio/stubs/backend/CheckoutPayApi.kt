// Stand-in for the app's remote API (see Backend.kt): the checkout site that the web checkout of the
// countries other than the UK opens, answered from what is held here.
package com.renvalio.stubs.backend

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object CheckoutPayApi {

    /** Orders placed on the checkout site, by order id, with the basket each was placed from. */
    val webOrders: MutableMap<String, String> = ConcurrentHashMap()

    private fun page(title: String, body: String) =
        "<!DOCTYPE html><html><head><title>$title</title></head><body>$body</body></html>"

    fun install(backend: Backend): Backend = backend
        // The checkout site's page for a basket (ResponsiveWebCheckoutActivity.createBasketCheckoutUrl): the order is
        // placed from it, which leads to the confirmation page.
        .on("GET", "/checkout") { call, _ ->
            val basketId = requireNotNull(call.query["basketId"]) { "basketId is required" }
            val orderId = call.query["orderId"] ?: "web-" + UUID.randomUUID().toString().take(8)
            page(
                "Checkout",
                "<h1>Checkout</h1><p id=\"basket\" data-basket-id=\"$basketId\">Basket $basketId</p>" +
                    "<input id=\"voucherCode\" value=\"\"/>" +
                    "<a id=\"placeOrder\" href=\"/checkout/place?basketId=$basketId&amp;orderId=$orderId\">Place order</a>"
            )
        }
        // Placing the order: answers with its confirmation page.
        .on("GET", "/checkout/place") { call, _ ->
            val orderId = requireNotNull(call.query["orderId"]) { "orderId is required" }
            webOrders[orderId] = requireNotNull(call.query["basketId"]) { "basketId is required" }
            confirmation(orderId)
        }
        // The confirmation page of a placed order: the app's scraper reads the order from its data attributes.
        .on("GET", "/checkout/confirmation/([^/]+)") { _, match ->
            val orderId = match.groupValues[1]
            if (orderId in webOrders) confirmation(orderId) else Backend.Reply(404, mapOf("error" to "No order $orderId"))
        }

    private fun confirmation(orderId: String) = page(
        "Order confirmed",
        "<h1>Thank you</h1><div id=\"order\" data-order-id=\"$orderId\" data-order-number=\"$orderId\" data-years=\"0\">" +
            "Order $orderId is confirmed</div>"
    )
}
