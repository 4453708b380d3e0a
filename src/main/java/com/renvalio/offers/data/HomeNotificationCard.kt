/*
 * Home promotion card that adds nothing to the shared fields.
 */
package com.renvalio.offers.data

import com.appboy.models.cards.Card

class HomeNotificationCard(card: Card) : BaseHomePromotionCard(card)
