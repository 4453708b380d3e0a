package com.renvalio.orders.utils

import com.renvalio.ordersapi.model.AddressInfo
import com.renvalio.ordersapi.model.Order

/**
 * Builds the one-paragraph postal addresses shown on order details: the address lines, then the
 * city and the postcode, each on its own line; empty parts are left out.
 */
class AddressUtils {

    fun buildConsumerAddress(order: Order): String = order.consumerInfo.deliveryAddress.format()

    fun buildRestaurantAddress(order: Order): String = order.restaurantInfo.postalAddress.format()

    private fun AddressInfo.format(): String =
        (addressLines.orEmpty() + city + postalCode)
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .joinToString("\n")
}
