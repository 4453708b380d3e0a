/*
 * Maps one OrderStatusBarConfig onto a RowView. It sets the title font, the subtitle, whether the
 * titles are enabled, the node style, an optional nested reason panel and a completion animation.
 * The flags isActive, isCompleted and isFirstNode drive every choice. When a nested reason is
 * present, each call to bind also sends one analytics event through the supplied EventLogger.
 */
package com.renvalio.orders.ui.orderdetails.orderstatusbar.binder

import com.renvalio.analytics.EventLogger
import com.renvalio.analytics.events.TrackingEvent
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.OrderStatusBarConfig
import com.renvalio.orders.ui.orderdetails.orderstatusbar.nodes.NodeStyle
import com.renvalio.orders.ui.orderdetails.orderstatusbar.views.RowView
import com.renvalio.ordersapi.model.NestedStatusReason
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.utils.OrderStatusUtils

class RowViewBinder {
    /**
     * Sends one engagement event. Its label joins the parent status value and the nested reason
     * value with " | " between them.
     */
    private fun logStatusEvent(
        parentStatus: OrderStatus,
        nestedStatusReason: NestedStatusReason,
        eventLogger: EventLogger
    ) {
        eventLogger.logEvent(
            TrackingEvent.builder()
                .setType("SimpleV2")
                .addData("eventCategory", "engagement")
                .addData(
                    "eventAction",
                    "order_detail_status"
                )
                .addData(
                    "eventLabel",
                    "${parentStatus.value} | ${nestedStatusReason.value}"
                )
                .build()
        )
    }

    fun bind(
        orderStatusBarConfig: OrderStatusBarConfig,
        rowView: RowView,
        eventLogger: EventLogger,
        orderStatusUtils: OrderStatusUtils
    ) {
        val firstNode = orderStatusBarConfig.isFirstNode
        val active = orderStatusBarConfig.isActive
        val completed = orderStatusBarConfig.isCompleted

        // Only the active row gets the bold title font; completed and pending rows use the regular
        // font.
        val titleFont = if (active) R.font.just_eat_basis_bold else R.font.just_eat_basis_regular
        rowView.setTitle(orderStatusBarConfig.title, titleFont)

        // Rows that are neither active nor completed get no setSubTitle call at all.
        if (active || completed) {
            // The pre-order text is a plain String, not a resource. It is used only when
            // OrderStatusUtils treats the status as a pre-order and the text is non-empty;
            // otherwise the @StringRes subTitle is shown.
            if (orderStatusUtils.isPreOrder(orderStatusBarConfig.status.value) && orderStatusBarConfig.subTitlePreOrder.isNotEmpty()) {
                rowView.setSubTitle(orderStatusBarConfig.subTitlePreOrder)
            } else {
                rowView.setSubTitle(orderStatusBarConfig.subTitle)
            }
        }

        rowView.enableTitles(!orderStatusBarConfig.isGreyedOut)

        // Active wins over completed when both flags are set, so such a row gets currentNodeStyle;
        // a row with neither flag gets NodeStyle.DEFAULT.
        val style = when {
            active -> orderStatusBarConfig.currentNodeStyle
            completed -> orderStatusBarConfig.completedNodeStyle
            else -> NodeStyle.DEFAULT
        }

        // Runs only when a nested reason is configured. The event is logged on every bind, so
        // binding the same row again logs it again.
        orderStatusBarConfig.nestedStatusReasonConfig?.let {
            rowView.apply {
                setNestedStatusReason(it.nestedStatusReason)
                showNestedStatusReasonTitle(it.title)
                showNestedStatusReasonSubTitle(it.subTitle)
                showNestedStatusReasonIcon(it.icon)
                showReason()
            }
            logStatusEvent(
                orderStatusBarConfig.status,
                it.nestedStatusReason,
                eventLogger
            )
        }

        // Each NodeStyle value maps to exactly one visibility setter on RowView.
        when (style) {
            NodeStyle.DEFAULT -> rowView.setDefaultNodeVisible()
            NodeStyle.WHITE -> rowView.setWhiteNodeVisible()
            NodeStyle.TICK -> rowView.setTickNodeVisible()
            NodeStyle.CIRCULAR_PROGRESS -> rowView.setCircularNodeVisible()
            NodeStyle.PULSING -> rowView.setPulsingNodeVisible()
        }

        // The first node runs the completed animation even when its isCompleted flag is false.
        if (completed || firstNode) {
            rowView.animateCompletedNode()
        }
    }
}
