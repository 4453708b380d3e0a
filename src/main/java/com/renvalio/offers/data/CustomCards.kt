/*
 * Reads title, description and image from the card subtypes that carry them, returning null for
 * other types, and derives a content card id from the card id.
 */
package com.renvalio.offers.data

import android.util.Base64
import com.appboy.models.cards.Card
import com.appboy.models.cards.ShortNewsCard
import com.appboy.models.cards.TextAnnouncementCard

internal fun title(card: Card) = when (card) {
    is TextAnnouncementCard -> card.title
    is ShortNewsCard -> card.title
    else -> null
}

internal fun description(card: Card): String? = when (card) {
    is TextAnnouncementCard -> card.description
    is ShortNewsCard -> card.description
    else -> null
}

internal fun imageUrl(card: Card): String? = when (card) {
    is ShortNewsCard -> card.imageUrl
    else -> null
}

internal val CustomCard.contentCardId: String
    get() = try {
        // The id is Base64 whose decoded text holds a cc= parameter, for example "a=1&cc=xyz&b=2"
        // gives "xyz". Invalid Base64 gives an empty string.
        Base64.decode(id, Base64.NO_WRAP)
            .toString(Charsets.UTF_8)
            .substringAfter("cc=")
            .substringBefore("&")
    } catch (ex: IllegalArgumentException) {
        ""
    }
