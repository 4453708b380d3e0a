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
