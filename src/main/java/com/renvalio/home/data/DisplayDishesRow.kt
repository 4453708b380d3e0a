package com.renvalio.home.data

/**
 * @param [title] The title of the row
 * @param [subtitle] The subtitle of the row
 * @param [dishes] A list of dishes
 * @param [trackingId] An id used for tracking
 * @param [componentId] Identifier for the item
 * @param [conversationId] The conversation id for the row
 */
data class DisplayDishesRow(
    val componentId: String? = null,
    val title: String,
    val subtitle: String? = null,
    val dishes: List<DisplayDish>,
    val trackingId: String,
    val conversationId: String? = null,
)
