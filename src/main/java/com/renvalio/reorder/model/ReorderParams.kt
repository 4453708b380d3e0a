/*
 * Turns raw, nullable reorder inputs into either a fully typed Valid set or the single Invalid
 * object.
 */
package com.renvalio.reorder.model

import com.renvalio.dispatcher.Dispatcher

sealed class ReorderParams {
    data class Valid(val restaurantId: Long,
                     val orderNumber: Long,
                     val orderId: String,
                     val restaurantSeoName: String,
                     val locationParams: Dispatcher.Reorder.LocationParams?) : ReorderParams()
    object Invalid : ReorderParams()

    companion object {
        fun mapParam(restaurantId: String?,
                     orderNumber: String?,
                     orderId: String?,
                     restaurantSeoName: String?,
                     locationParams: Dispatcher.Reorder.LocationParams?): ReorderParams {
            val id = restaurantId?.toLongOrNull()
            val orderNumberInLong = orderNumber?.toLongOrNull()
            // Any single failure gives Invalid: a restaurantId of "12a" fails toLongOrNull, and an
            // empty orderId or seo name fails isNullOrEmpty. A null locationParams is still
            // accepted. These checks also smart-cast orderId and restaurantSeoName to non-null for
            // Valid.
            return if (id == null || orderNumberInLong == null || orderId.isNullOrEmpty() || restaurantSeoName.isNullOrEmpty())
                Invalid
            else
                Valid(id, orderNumberInLong, orderId, restaurantSeoName, locationParams)
        }
    }
}
