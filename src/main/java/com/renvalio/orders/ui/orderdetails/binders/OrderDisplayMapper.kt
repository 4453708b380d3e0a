/*
 * Maps an Order to a DisplayOrder whose only input is an optional voucher code. The code is taken
 * from the first payment item with a non-empty voucher code. It is kept only when
 * OrderPlacedTodayUseCase accepts the order and its status is canceled or declined, and is null
 * otherwise.
 */
package com.renvalio.orders.ui.orderdetails.binders

import com.renvalio.orders.model.DisplayOrder
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.utils.OrderPlacedTodayUseCase
import javax.inject.Inject

class OrderDisplayMapper @Inject constructor(
    private val orderPlacedTodayUseCase: OrderPlacedTodayUseCase
) : Mapper<Order, DisplayOrder> {
    override fun map(input: Order) = input
        .findVoucherCode()
        .let { DisplayOrder(it) }

    // Voucher code is only shown for cancelled or declined orders placed today
    private fun Order.findVoucherCode() = paymentInfo.paymentItems
        .firstOrNull { !it.voucherCode.isNullOrEmpty() }
        .takeIf { orderPlacedTodayUseCase(this).and(isCancelledOrDeclined()) }
        ?.voucherCode

    /**
     * The raw status string is compared with the enum values, so any unrecognised status counts as
     * neither canceled nor declined.
     */
    private fun Order.isCancelledOrDeclined() =
        statusInfo.status == OrderStatus.CANCELED.value || statusInfo.status == OrderStatus.DECLINED.value
}
