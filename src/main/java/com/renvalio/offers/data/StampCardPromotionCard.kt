/*
 * Gives stamp-card promotions their own open type and adds no members to PromotionCard2.
 */
package com.renvalio.offers.data

import com.appboy.models.cards.Card

open class StampCardPromotionCard(card: Card) : PromotionCard2(card)
