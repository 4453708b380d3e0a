package com.renvalio.checkout.ui.nativepay.util.tracking

import com.renvalio.utilities.io.KeyValueBaseData

/**
 * Holds one key per restaurant, e.g. restaurant 42 uses "orders_42".
 */
class OrderCountData(restaurantId: Long) : KeyValueBaseData() {

    private val orderKey: String
    override val entries: MutableSet<MutableMap.MutableEntry<String, Any>>
        get() = super.entries
    override val keys: MutableSet<String>
        get() = super.keys
    val orderCount: Int
        get() = get(orderKey) as Int
    override val size: Int
        get() = super.size
    override val values: MutableCollection<Any>
        get() = super.values

    init {
        this.orderKey = "orders_$restaurantId"
        setValue(orderKey, 0)
    }

    override fun hasAllValues(): Boolean {
        // False while the count is still the seeded 0.
        return orderCount != 0
    }

    override fun containsKey(key: String): Boolean {
        return super.containsKey(key)
    }

    override operator fun get(key: String): Any? {
        return super.get(key)
    }

    override fun getOrDefault(key: String, defaultValue: Any): Any {
        return super.getOrDefault(key, defaultValue)
    }

    companion object {

        const val PREFERENCE_NAME = "checkout_data"
    }
}
