package com.renvalio.webcheckout.uk

import com.renvalio.utilities.io.KeyValueBaseData

/**
 * The number of orders placed with one restaurant, under the key "orders_<restaurant id>".
 */
class OrderCountData(restaurantId: Long) : KeyValueBaseData() {

    private val orderKey = "orders_$restaurantId"

    val orderCount: Int
        get() = get(orderKey) as Int

    init {
        setValue(orderKey, 0)
    }

    override fun hasAllValues(): Boolean = orderCount != 0
}
