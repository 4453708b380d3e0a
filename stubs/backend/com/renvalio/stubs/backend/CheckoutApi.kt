// Stand-in for the app's remote API (see Backend.kt): the checkout, payment and gift card routes,
// answered from what is held here.
package com.renvalio.stubs.backend

import java.util.concurrent.ConcurrentHashMap

object CheckoutApi {

    /** Unredeemed gift cards: their value in minor units (pence, cents), by 12-character code. */
    val giftCards: MutableMap<String, Int> = ConcurrentHashMap()

    /** Account credit in minor units, by tenant; redeeming a gift card adds its value. */
    val credit: MutableMap<String, Int> = ConcurrentHashMap()

    fun install(backend: Backend): Backend = backend
        // GiftCardsService.redeemCode: an unredeemed code is used up and its value added to the credit.
        .on("POST", "/consumers/([a-z]{2})/me/giftcard-redemptions") { call, match ->
            val pin = call.body!!.asJsonObject["pin"].asString.uppercase()
            val value = requireNotNull(giftCards.remove(pin)) { "Gift card $pin is not valid or was redeemed already" }
            credit.merge(match.groupValues[1], value, Int::plus)
            mapOf("value" to value)
        }
}
