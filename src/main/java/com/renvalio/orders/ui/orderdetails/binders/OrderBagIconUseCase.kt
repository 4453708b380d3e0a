/*
 * Chooses the drawable resource for the order-details bag illustration from the order's current
 * status. Dine-in orders use their own smaller icon set. Other orders first check whether the
 * order is waiting for an update with its ETA already past, and otherwise map the status to an
 * icon, where null means no icon.
 */
package com.renvalio.orders.ui.orderdetails.binders

import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.StatusBarConfig
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.utils.isDineIn
import javax.inject.Inject

class OrderBagIconUseCase @Inject constructor(
    private val etaInThePastUseCase: EtaInThePastUseCase,
    private val dineInFeature: OrdersDineInFeature
) {

    /**
     * Canceled and declined get the cancelled icon and served or ready states the
     * cutting-vegetables icon. Every other status, including ones not listed, gets the order-pad
     * icon.
     */
    private fun getDineInBagIcon(status: OrderStatus): Int {
        return when (status) {
            OrderStatus.DECLINED,
            OrderStatus.CANCELED -> {
                R.drawable.iconography_dine_in_cancelled
            }
            OrderStatus.AWAITING_PAYMENT -> {
                R.drawable.iconography_dine_in_chef_orderpad
            }
            OrderStatus.ACCEPTED,
            OrderStatus.COMPLETED,
            OrderStatus.ASSUMED_COMPLETED,
            OrderStatus.DUE_DATE_CHANGED,
            OrderStatus.DUE_DATE_DELAYED,
            OrderStatus.ORDER_READY,
            OrderStatus.DELIVERED -> {
                R.drawable.iconography_dine_in_chef_cutting_veg
            }
            OrderStatus.PROCESSING,
            OrderStatus.UNKNOWN -> {
                R.drawable.iconography_dine_in_chef_orderpad
            }
            else -> {
                R.drawable.iconography_dine_in_chef_orderpad
            }
        }
    }

    private fun getBagIcon(status: OrderStatus, order: Order): Int? {
        // The unhappy icon beats the status mapping only when the waiting-for-update check and
        // EtaInThePastUseCase both agree.
        return if (StatusBarConfig.isWaitingForUpdateFeatureOrder(status) && etaInThePastUseCase(order)) {
            R.drawable.ic_bag_unhappy
        } else {
            // This when is used as a value with no else branch, so it must cover every OrderStatus
            // value. Adding a status needs a branch here or the code will not compile.
            when (OrderStatus.fromValue(order.statusInfo.status)) {
                OrderStatus.CANCELED,
                OrderStatus.DECLINED -> {
                    R.drawable.iconography_bag_flower
                }
                OrderStatus.ACCEPTED,
                OrderStatus.ASSIGNING_DRIVER,
                OrderStatus.COMPLETED,
                OrderStatus.DRIVER_ASSIGNED,
                OrderStatus.DRIVER_AT_RESTAURANT,
                OrderStatus.DUE_DATE_CHANGED,
                OrderStatus.ORDER_READY,
                OrderStatus.DELIVERED -> {
                    R.drawable.iconography_bag_party
                }
                OrderStatus.PRE_ORDER_PENDING -> {
                    R.drawable.iconography_bag_magic
                }
                OrderStatus.ON_ITS_WAY,
                OrderStatus.DRIVER_AT_CUSTOMER -> {
                    R.drawable.iconography_bag_running
                }
                // Delayed orders get no icon, so callers must handle null.
                OrderStatus.DUE_DATE_DELAYED -> {
                    null
                }
                OrderStatus.ASSUMED_COMPLETED -> {
                    R.drawable.iconography_bag_super
                }
                OrderStatus.PROCESSING,
                OrderStatus.UNKNOWN,
                OrderStatus.AWAITING_PAYMENT -> {
                    R.drawable.iconography_bag_phone
                }
            }
        }
    }

    operator fun invoke(order: Order): Int? {
        val status = OrderStatus.fromValue(order.statusInfo.status)
        return if (order.isDineIn(dineInFeature)) {
            getDineInBagIcon(status)
        }
        else {
            getBagIcon(status, order)
        }
    }
}
