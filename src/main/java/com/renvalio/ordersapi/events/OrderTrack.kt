/*
 * Pairs an order with the screen, action and list position being tracked.
 */
package com.renvalio.ordersapi.events

import com.renvalio.ordersapi.model.Order

data class OrderTrack(
    var screenName: String,
    var action: OrderAction,
    var listName: String,
    var listPosition: Int,
    var order: Order
)
