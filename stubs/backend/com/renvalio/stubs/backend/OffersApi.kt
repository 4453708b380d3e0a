package com.renvalio.stubs.backend

/**
 * The content cards of the in-app messaging service, which the Braze stand-in (stubs/sdk/com/appboy/Appboy.java)
 * reads at GET /content-cards: each card as a JSON object with its id, kind ("short_news" or
 * "text_announcement"), title, description, url, creation time and string extras, whose "type" names the app's
 * own card kind (offers.ui.contentcards.CustomCardType); and the offer terms page at GET /offers/terms.
 */
object OffersApi {

    data class ContentCard(
        val id: String,
        val type: String,
        val title: String,
        val description: String,
        val url: String? = null,
        val created: Long = 1_700_000_000L,
        val extras: Map<String, String>
    )

    /** The cards the service holds; tests may replace them. */
    val cards: MutableList<ContentCard> = mutableListOf(
        ContentCard(
            id = "Y2M9MTAxJmFjPTE=",
            type = "short_news",
            title = "20% off your next order",
            description = "Use the code below at checkout, on orders over 15.00",
            extras = mapOf("type" to "voucher", "order" to "1", "voucher_code" to "SAVE20", "button_1" to "Copy code")
        ),
        ContentCard(
            id = "Y2M9MTAyJmFjPTE=",
            type = "short_news",
            title = "Free delivery this weekend",
            description = "From every restaurant near you, Saturday and Sunday",
            url = "https://www.example.com/offers/free-delivery",
            extras = mapOf("type" to "promotion_1", "order" to "2", "button_1" to "Order now")
        ),
        ContentCard(
            id = "Y2M9MTAzJmFjPTE=",
            type = "text_announcement",
            title = "Terms and conditions",
            description = "Offers are for a limited time and cannot be combined",
            url = "http://localhost:${Backend.PORT}/offers/terms",
            extras = mapOf("type" to "terms_and_conditions", "order" to "9")
        ),
        // The stamp cards tab: one card being collected, one ready to claim, and the stamps' terms.
        ContentCard(
            id = "Y2M9MjAxJmFjPTE=",
            type = "short_news",
            title = "Pizza Palace",
            description = "Collect 5 stamps for 10% off",
            extras = mapOf("type" to "stamp_card", "order" to "1", "earned_stamps" to "3", "total_required_stamps" to "5")
        ),
        ContentCard(
            id = "Y2M9MjAyJmFjPTE=",
            type = "short_news",
            title = "Curry House",
            description = "All 5 stamps collected",
            extras = mapOf(
                "type" to "stamp_card", "order" to "2", "is_ready_to_claim" to "true", "line_3" to "10% off your next order",
                "expiry_line" to "Use it by", "expiry_date" to "2030-03-05T00:00:00"
            )
        ),
        ContentCard(
            id = "Y2M9MjAzJmFjPTE=",
            type = "text_announcement",
            title = "Stamp card terms",
            description = "One stamp per order over 10.00",
            extras = mapOf("type" to "terms_and_conditions_v2", "order" to "9")
        ),
        // The card on the order confirmation.
        ContentCard(
            id = "Y2M9MzAxJmFjPTE=",
            type = "short_news",
            title = "Free dessert on your next order",
            description = "Add any dessert to your next order and it is on us",
            extras = mapOf("type" to "post_order_content_card", "headline" to "Thanks for your order", "button_1" to "See offers")
        )
    )

    /** The offer terms page, which the terms screen's web view opens. */
    var termsPage: String = "<html><body><h1>Offer terms</h1><p>One offer per order. Offers cannot be exchanged for cash.</p></body></html>"

    fun install(backend: Backend): Backend = backend
        .on("GET", "/offers/terms") { _, _ -> termsPage }
        // The Braze stand-in's content card refresh: every card the service holds.
        .on("GET", "/content-cards") { _, _ ->
            cards.map {
                mapOf(
                    "id" to it.id,
                    "type" to it.type,
                    "title" to it.title,
                    "description" to it.description,
                    "url" to it.url,
                    "created" to it.created,
                    "extras" to it.extras
                )
            }
        }
}
