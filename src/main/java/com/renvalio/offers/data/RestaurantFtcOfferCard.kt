/*
 * Copies restaurant and display fields from extras; each is null when its key is absent.
 */
package com.renvalio.offers.data

import com.appboy.models.cards.Card

class RestaurantFtcOfferCard(card: Card) : CustomCard(card) {
    /**
     * Read once at construction.
     */
    val restaurantId = card.extras["restaurant_id"]
    val restaurantName = card.extras["restaurant_name"]
    val iconUrl = card.extras["restaurant_logo_url"]
    val subtitle = card.extras["subtitle"]
    val banner = card.extras["banner"]
    val footer = card.extras["footer"]
}
