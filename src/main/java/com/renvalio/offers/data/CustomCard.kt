package com.renvalio.offers.data

import com.appboy.models.cards.Card
import com.google.gson.Gson
import com.renvalio.logging.CrashLogger

/**
 * Sealed, so every card kind is a subclass declared in this module. Ordering comes from compareTo.
 */
sealed class CustomCard(val card: Card) : Comparable<CustomCard> {
    val id: String = card.id
    // sum of each character code weighted by its position in the id
    val numericId: Long = id.foldIndexed(0L) { index, accumulator, char -> accumulator + (index * char.toLong()) }
    val created: Long = card.created
    val line1: String? = title(card)
    val line2: String? = description(card)
    val line3: String? = card.extras[LINE_3]
    val line4: String? = card.extras[LINE_4]
    val order: String? = card.extras[ORDER]
    val isAuthRequired: String? = card.extras[AUTH_REQUIRED]
    val deeplink: String? = card.url
    val location: String? = card.extras[LOCATION]
    open val requiresCustomClickHandling: Boolean = false
    open val accessibilityDelegateAction: String? = null

    /**
     * A missing or malformed extra yields times with no ranges, which isVisible treats as always
     * visible.
     */
    fun getDisplayTimes(gson: Gson, crashLogger: CrashLogger): OfferDisplayTimes {
        val rawDisplayTimes = card.extras[DISPLAY_TIMES]
        return parseDisplayTimes(gson, crashLogger, rawDisplayTimes)
    }

    /**
     * Numeric order sorts ascending, and a missing or non-numeric order sorts last. Equal orders,
     * including both absent, put the newer card first.
     */
    override fun compareTo(other: CustomCard): Int {
        val sourceOrder = this.order?.toIntOrNull()
        val targetOrder = other.order?.toIntOrNull()
        if (sourceOrder == targetOrder) {
            // if order is the same, we compare by the created time - new (greater value) should show up first
            return other.created.compareTo(created)
        }
        // when order value isn't present in any of the offers we move it to the end
        return when {
            sourceOrder == null -> 1
            targetOrder == null -> -1
            else -> sourceOrder.compareTo(targetOrder)
        }
    }
}
