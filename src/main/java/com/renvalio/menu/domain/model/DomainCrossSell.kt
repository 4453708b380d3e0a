/*
 * Bundles one restaurant's cross-sell recommendations with an optional title and a conversation
 * id.
 */
package com.renvalio.menu.domain.model

data class DomainCrossSell(
    val title: String?,
    val restaurantId: Int,
    val recommendations: List<DomainCrossSellItem>,
    val conversationId: String
)
