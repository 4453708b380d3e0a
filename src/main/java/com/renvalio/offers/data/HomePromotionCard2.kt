package com.renvalio.offers.data

import com.appboy.models.cards.Card

/**
 * Adds no fields. Only its type distinguishes it from the first home promotion card.
 */
class HomePromotionCard2(card: Card) : BaseHomePromotionCard(card)
