/*
 * Models where to go after a reorder: forward to a restaurant basket, or backward with or without
 * the original order's identifiers.
 */
package com.renvalio.reorder.model

import com.renvalio.dispatcher.Dispatcher

sealed class ReorderNavigation {
    data class Forward(
        val restaurantSeoName: String,
        val basketId: String,
        val locationParams: Dispatcher.Reorder.LocationParams?
    )

    sealed class Backward {
        data class KnownParams(val orderNumber: Long, val orderId: String) : Backward()
        object UnknownParams : Backward()
    }
}
