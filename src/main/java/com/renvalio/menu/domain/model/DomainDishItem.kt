/*
 * Identifies a dish variation by id and type, with an offline-display flag and a conversation id.
 */
package com.renvalio.menu.domain.model

data class DomainDishItem(
    val variationId: String,
    val type: DishType,
    val displayWhenOffline: Boolean,
    val conversationId: String
)
