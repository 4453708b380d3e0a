/*
 * Keeps only cards whose parsed display times report them visible at the current time of the
 * injected clock.
 */
package com.renvalio.offers.validation

import com.appboy.models.cards.Card
import com.google.gson.Gson
import com.renvalio.logging.CrashLogger
import com.renvalio.offers.data.OfferDisplayTimes
import com.renvalio.offers.data.toCustomCard

import java.time.Clock
import java.time.LocalDateTime

import javax.inject.Inject

class CardTimeValidator @Inject constructor(
    private val clock: Clock,
    private val gson: Gson,
    private val crashLogger: CrashLogger
) {
    fun isValid(card: Card): Boolean {
        val displayTimes: OfferDisplayTimes? = card.toCustomCard()?.getDisplayTimes(gson, crashLogger)

        // A card that isn't custom, or whose display times come back null, is rejected.
        return displayTimes?.isVisible(LocalDateTime.now(clock)) ?: false
    }
}
