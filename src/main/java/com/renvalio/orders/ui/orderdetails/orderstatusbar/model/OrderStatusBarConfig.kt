/*
 * Describes one status bar row. The status, resources and node styles are fixed; the flags, the
 * pre-order text and the nested reason are set after construction, then read by RowViewBinder.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.model

import androidx.annotation.StringRes
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.NodeStyle
import com.renvalio.ordersapi.model.OrderStatus

data class OrderStatusBarConfig(
    val status: OrderStatus,
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    var subTitlePreOrder: String = "",
    val currentNodeStyle: NodeStyle = NodeStyle.DEFAULT,
    val completedNodeStyle: NodeStyle = NodeStyle.TICK,
    var isFirstNode: Boolean = false,
    var isCompleted: Boolean = false,
    var isActive: Boolean = false,
    var isGreyedOut: Boolean = false,
    var nestedStatusReasonConfig: NestedStatusReasonConfig? = null,
)
