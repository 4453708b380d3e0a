/*
 * Formats a restaurant id and order number into one analytics label, independent of device locale.
 */
package com.renvalio.orders.utils

import java.util.Locale
import javax.inject.Inject

class OrdersAnalyticsBuilder @Inject constructor() {
    fun getOrderItemLabel(restaurantJeId: String, orderNumber: String): String? {
        return String.format(Locale.ROOT, "restaurant: %s, order: %s", restaurantJeId, orderNumber)
    }
}
