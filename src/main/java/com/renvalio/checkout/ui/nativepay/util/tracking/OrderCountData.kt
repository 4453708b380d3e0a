package com.renvalio.checkout.ui.nativepay.util.tracking

import com.renvalio.utilities.io.KeyValueBaseData

/**
 * Holds one key per restaurant, e.g. restaurant 42 uses "orders_42". (The map's members are HashMap's own:
 * overriding them here only to call super looped through KeyValueBaseData's Kotlin bridges.)
 */
class OrderCountData(restaurantId: Long) : KeyValueBaseData() {

    private val orderKey: String
    val orderCount: Int
        get() = get(orderKey) as Int

    init {
        this.orderKey = "orders_$restaurantId"
        setValue(orderKey, 0)
    }

    override fun hasAllValues(): Boolean {
        // False while the count is still the seeded 0.
        return orderCount != 0
    }

    companion object {

        const val PREFERENCE_NAME = "checkout_data"
    }
}
