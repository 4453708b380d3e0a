package com.renvalio.menu.model.mapper

/**
 * Known display tag names, kept as exact lowercase hyphenated strings.
 */
val displayTags = listOf("exclude-from-order-action", "exclude-from-seo-index", "asap-orders-only")

/**
 * Picks the tag the menu header shows: of the restaurant's tags that the dynamic menu describes,
 * leaving out the ones above (they steer behaviour, they are not shown), the one with the highest
 * priority (lowest number).
 */
class DisplayTagMapper @javax.inject.Inject constructor() {
    fun map(tags: List<String>?, tagDetails: List<com.renvalio.menu.network.model.TagDetail>?): com.renvalio.menu.model.DisplayTag? {
        val restaurantTags = tags.orEmpty().map { it.lowercase() }.filterNot { it in displayTags }
        return tagDetails.orEmpty()
            .filter { it.key.lowercase() in restaurantTags }
            .minByOrNull { it.priority }
            ?.let { com.renvalio.menu.model.DisplayTag(it.backgroundColour, it.colour, it.displayName) }
    }
}
