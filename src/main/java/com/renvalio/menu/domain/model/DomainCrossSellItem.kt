/*
 * Describes one recommended product: name, price, image, description and flags, plus its
 * conversation and parent item ids; the variation type may be null.
 */
package com.renvalio.menu.domain.model

import com.renvalio.menu.network.model.CrossSellVariationType

data class DomainCrossSellItem(
    val conversationId: String,
    val productId: String,
    val imageUrl: String,
    val name: String,
    val price: Double,
    val parentItemId: String,
    val variationType: CrossSellVariationType?,
    val isPromoted: Boolean,
    val description: String,
    val hasVariablePrice: Boolean
)
