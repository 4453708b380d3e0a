package com.renvalio.offers.ui.contentcards

import com.appboy.enums.CardType
import com.appboy.models.cards.Card

private val maxCardTypeValue = CardType.values()
  .maxByOrNull { it.value }?.value ?: 1

/**
 * Cards with no matching CustomCardType count as not trackable.
 */
fun Card.isTrackable(): Boolean {
  val customCardType = CustomCardType.fromCard(this)
  return customCardType?.trackable == true
}

/**
 * The project's own kinds of content card, named by a card's "type" extra. [value] is the card's
 * list view type, above every Braze [CardType] value so that the two never clash; [trackable]
 * cards log impressions and clicks.
 */
enum class CustomCardType(val key: String, val trackable: Boolean) {
  ANNIVERSARY("anniversary", true),
  HOME_NOTIFICATION("home_notification", true),
  HOME_PROMOTION_1("home_promotion_1", true),
  HOME_PROMOTION_2("home_promotion_2", true),
  POST_ORDER_CONTENT_CARD("post_order_content_card", true),
  PROMOTION_1("promotion_1", true),
  PROMOTION_2("promotion_2", true),
  RESTAURANT_FTC_OFFER("restaurant_ftc_offer", true),
  SECTION_HEADER("section_header", false),
  STAMP_CARD("stamp_card", true),
  STAMP_CARD_ALL_PARTICIPATING_RESTAURANTS_CARD("stamp_card_all_participating_restaurants", false),
  STAMP_CARD_PROMOTION_CARD_1("stamp_card_promotion_card_1", true),
  TERMS_AND_CONDITIONS("terms_and_conditions", false),
  TERMS_AND_CONDITIONS_V2("terms_and_conditions_v2", false),
  VOUCHER("voucher", true);

  val value: Int get() = maxCardTypeValue + 1 + ordinal

  companion object {
    const val TYPE_KEY = "type"

    /** The type named by the card's "type" extra; null for a card of none of these types. */
    fun fromCard(card: Card): CustomCardType? =
      card.extras[TYPE_KEY]?.let { key -> values().firstOrNull { it.key == key } }

    /** The type whose [value] is [viewType]; null for Braze's own view types. */
    fun fromValue(viewType: Int): CustomCardType? = values().firstOrNull { it.value == viewType }
  }
}
