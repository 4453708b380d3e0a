/*
 * Immutable group of offline flag, rating, tag, delivery adjustment and info, and conversation id,
 * which DisplayMenu may carry as its nullable override.
 */
package com.renvalio.menu.model

import com.renvalio.menu.network.model.DeliveryAdjustment

data class DisplayMenuOverride(
    val isTemporaryOffline: Boolean,
    val ratingAverage: Float,
    val ratingCount: Long,
    val tag: DisplayTag?,
    val deliveryAdjustment: DeliveryAdjustment,
    val deliveryInfo: DisplayDeliveryInfo,
    val conversationId: String
)
