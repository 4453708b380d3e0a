/*
 * Holds one order's help state: the optional order, its actions, call-restaurant option and text,
 * a load-error flag and a cancellation fee.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.renvalio.helpcentre.model.OrderWrapper

data class PersonalisationHelpOrder(
    val order: OrderWrapper?,
    val actions: List<Action>,
    val isCallRestaurant: Boolean,
    val callRestaurantText: String?,
    val isLatestOrderLoadError: Boolean,
    val cancellationFee: Double
)
