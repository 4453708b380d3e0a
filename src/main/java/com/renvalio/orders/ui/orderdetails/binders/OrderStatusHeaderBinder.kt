/*
 * Fills the order-details header view from an Order, choosing among hiding the header, a dine-in
 * layout and a delivery or collection layout. The text comes from one NewOrderDisplayInfoProvider
 * call, and feature flags then decide whether the cancelled line, the ETA-in-the-past variant and
 * the voucher line are shown. The voucher comes from a DisplayOrder rather than an Order, so it is
 * bound through a separate overload that callers must invoke as well.
 */
package com.renvalio.orders.ui.orderdetails.binders

import android.text.Spannable
import com.renvalio.experiment.fullstack.OrdersCancelledSubStatusFeature
import com.renvalio.experiment.fullstack.OrdersEtaInThePastFeature
import com.renvalio.experiment.fullstack.OrdersVoucherMessageFeature
import com.renvalio.orders.model.DisplayOrder
import com.renvalio.orders.ui.orderdetails.orderstatusbar.model.StatusBarConfig
import com.renvalio.orders.ui.orderdetails.widget.OrderView
import com.renvalio.ordersapi.featureflags.OrdersDineInFeature
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.OrderStatus
import com.renvalio.ordersapi.utils.DineInTitleStatusUseCase
import com.renvalio.ordersapi.utils.NewOrderDisplayInfoProvider
import com.renvalio.ordersapi.utils.OrderStatusUtils
import com.renvalio.ordersapi.utils.isDineIn
import com.renvalio.ordersapi.utils.openDineInHelpLink
import javax.inject.Inject

class OrderStatusHeaderBinder @Inject constructor(
    private val newOrderDisplayInfoProvider: NewOrderDisplayInfoProvider,
    private val ordersEtaInThePastFeature: OrdersEtaInThePastFeature,
    private val ordersCancelledSubStatusFeature: OrdersCancelledSubStatusFeature,
    private val ordersVoucherMessageFeature: OrdersVoucherMessageFeature,
    private val etaInThePastUseCase: EtaInThePastUseCase,
    private val orderStatusUtils: OrderStatusUtils,
    private val dineInTitleStatusUseCase: DineInTitleStatusUseCase,
    private val dineInFeature: OrdersDineInFeature
) {

    /**
     * When the flag is off, the view is left untouched, so any cancelled text shown by an earlier
     * bind stays visible.
     */
    private fun showCancelledText(cancelledText: String, view: OrderView) {
        if (ordersCancelledSubStatusFeature.isFeatureEnabled()) {
            if (cancelledText.isNotEmpty()) {
                view.displayCancelledText(cancelledText)
            } else {
                view.hideCancelledTexView()
            }
        }
    }

    private fun showTopAndMiddleText(
        order: Order,
        view: OrderView,
        middleText: Spannable,
        topText: String
    ) {
        // The && chain short-circuits, so shouldShowEtaInThePast, and with it the use case call,
        // runs only when the flag is on.
        if (ordersEtaInThePastFeature.isFeatureEnabled() &&
            shouldShowEtaInThePast(order)
        ) {
            // In the ETA-in-the-past case the top text is replaced by the provider's fixed text,
            // while the usual middle text is still shown but disabled and greyed.
            view.displayTopTexView(newOrderDisplayInfoProvider.getTopTextForEtaInThePast())
            view.displayDisabledMiddleTexView(middleText)
            view.greyMiddleTextView()
        } else {
            view.displayTopTexView(topText)
            view.displayMiddleTexView(middleText)
        }
    }

    /**
     * The voucher line is hidden both when the flag is off and when the text is null or empty. The
     * check ensures the !! below never sees null.
     */
    private fun showVoucherMessage(voucherText: String?, view: OrderView) {
        if (ordersVoucherMessageFeature.isFeatureEnabled()) {
            if (voucherText.isNullOrEmpty().not()) {
                view.displayVoucherMessageText(voucherText!!)
            } else {
                view.hideVoucherMessageTexView()
            }
        } else {
            view.hideVoucherMessageTexView()
        }
    }

    /**
     * A missing capabilities object or missing driverTracking counts as not capable.
     */
    private fun isDriverTrackingCapable(order: Order) =
        order.restaurantInfo.capabilities?.driverTracking?.isCapable ?: false

    /**
     * All four conditions must hold: a delivery order, a restaurant capable of driver tracking, a
     * status that StatusBarConfig treats as waiting for an update (the raw status is converted
     * with OrderStatus.fromValue), and an ETA the use case judges to be in the past.
     */
    private fun shouldShowEtaInThePast(order: Order) =
        order.information.isForDelivery &&
                isDriverTrackingCapable(order) &&
                StatusBarConfig.isWaitingForUpdateFeatureOrder(OrderStatus.fromValue(order.statusInfo.status)) &&
                etaInThePastUseCase(order)

    fun bind(order: Order, view: OrderView) {
        // An ASAP delivery order that is still waiting hides the whole header and returns early,
        // so the gripper visibility below is not updated for it.
        if (order.information.isForDelivery && order.information.isAsap && orderStatusUtils.isWaiting(order.statusInfo.status)) {
            view.hideOrderStatusView()
            return
        }

        view.showOrderStatusView()

        // Destructuring is positional, so these five names must stay in the order of the returned
        // type's component functions.
        val (
            topText,
            middleText,
            bottomText,
            cancelledText,
            cancelledSpannableText,
        ) = newOrderDisplayInfoProvider.getOrderDetailsInfo(order)

        // The dine-in layout shows topText as the ETA, a table title and the spannable cancelled
        // text, whose click opens the dine-in help link. It ignores middleText, bottomText and the
        // cancelled-text flag.
        if (order.isDineIn(dineInFeature)) {
            val titleInfo = dineInTitleStatusUseCase.getTableText(order)
            val completedText = dineInTitleStatusUseCase.getCompletedText(order)
            view.showETA(topText)
            view.showTitleInfo(titleInfo)
            view.displayCancelledText(cancelledSpannableText)
            view.onCancelledTextClick { it.openDineInHelpLink() }
            view.showCompletedText(completedText)
        } else {
            view.showDeliveryTime(newOrderDisplayInfoProvider.getOrderDeliveryTime(order))
            showTopAndMiddleText(order, view, middleText, topText)
            showCancelledText(cancelledText, view)

            if (bottomText.isNotEmpty()) {
                view.displayBottomTexView(bottomText)
            } else {
                view.hideBottomTexView()
            }
        }

        // The gripper is hidden only for complete statuses. For example, a complete collection
        // order hides it, while an order that is accepted but not yet complete keeps it shown.
        if (orderStatusUtils.isComplete(order.statusInfo.status)) {
            view.hideGripperView()
        } else {
            view.displayGripperView()
        }
    }

    /**
     * Binds only the voucher line, so callers must call this as well as bind(Order, OrderView) to
     * fill the whole header.
     */
    fun bind(orderDomain: DisplayOrder, view: OrderView) {
        showVoucherMessage(orderDomain.voucher, view)
    }
}
