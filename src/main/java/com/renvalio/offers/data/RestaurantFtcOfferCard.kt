package com.renvalio.offers.data

import com.appboy.models.cards.Card

class RestaurantFtcOfferCard(card: Card) : CustomCard(card) {
    /**
     * Read once at construction; a non-string extra throws ClassCastException here.
     */
    val restaurantId = card.extras["restaurant_id"] as String?
    val restaurantName = card.extras["restaurant_name"] as String?
    val iconUrl = card.extras["restaurant_logo_url"] as String?
    val subtitle = card.extras["subtitle"] as String?
    val banner = card.extras["banner"] as String?
    val footer = card.extras["footer"] as String?
}
