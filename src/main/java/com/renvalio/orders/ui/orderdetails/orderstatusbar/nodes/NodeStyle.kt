package com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes

/**
 * How a status node of the order status bar is drawn: the current status and the completed ones
 * each pick one.
 */
enum class NodeStyle {
    DEFAULT,
    TICK,
    CIRCULAR_PROGRESS,
    PULSING,
    WHITE
}
