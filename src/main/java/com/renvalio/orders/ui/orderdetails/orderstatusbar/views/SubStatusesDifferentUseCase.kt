/*
 * Returns true as soon as a status found in both lists has a different nested reason in the new
 * configs than in the current pairs, and false otherwise, including when either list is empty.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.views

import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.OrderStatusBarConfig
import com.renvalio.ordersapi.model.NestedStatusReason
import com.renvalio.ordersapi.model.OrderStatus
import kotlin.Pair

internal object SubStatusesDifferentUseCase {
    fun invoke(
        newStatusBarConfigs: List<OrderStatusBarConfig>,
        currentStatuses: List<Pair<OrderStatus, NestedStatusReason>>
    ): Boolean {
        currentStatuses.forEach { currentStatus ->
            newStatusBarConfigs.forEach {
                // A config with no nestedStatusReasonConfig compares as null, so a current pair
                // (S, R) against a config for S without one counts as different.
                if ((it.status == currentStatus.first && it.nestedStatusReasonConfig?.nestedStatusReason != currentStatus.second)) {
                    return true
                }
            }
        }
        return false
    }
}
