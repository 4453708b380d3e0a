/*
 * Holds one row of cuisines for display; every field except cuisines defaults to null, so callers
 * need to pass only the list.
 */
package com.renvalio.home.data

data class DisplayCuisinesRow(
    val cuisineSetId: String? = null,
    val cuisineSetName: String? = null,
    val cuisineSetType: String? = null,
    val cuisines: List<DisplayCuisine>,
    val trackingId: String? = null,
    val conversationId: String? = null
)
