package com.renvalio.location.ui.locationsearch.model

import com.renvalio.location.api.model.domain.RecentSearch

/**
 * Represents a single location suggestion, whether a postcode or an address.
 * Address suggestions have additional [description] and [addressId] properties.
 *
 * @param text String containing postcode or address title.
 * @param description Optional string containing address description.
 * @param usedQuery The exact query string used to fetch the [Suggestion].
 * @param addressId Optional string containing address id.
 */
data class Suggestion(
    val text: String,
    val description: String = "",
    val usedQuery: String = "",
    val addressId: String? = null,
    val recentSearch: RecentSearch? = null,
    val type: Type
) {
    /**
     * The type parameter has no default, so every Suggestion must name one, and an exhaustive when
     * over Type needs a branch for any added constant.
     */
    enum class Type {
        RECENT_ADDRESS,
        POSTCODE,
        FULL_ADDRESS,
        UNRECOGNISED_POSTCODE,
        TEST_POSTCODE,
        LOADING_PLACEHOLDER
    }
}
