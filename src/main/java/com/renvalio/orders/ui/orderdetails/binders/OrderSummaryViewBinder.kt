/*
 * Turns an Order into rows of an OrderSummaryView: order number, discounts, subtotal, adjustments,
 * fees, total, payments, basket items and donations. bind reads every value from the order up
 * front, then calls one private binder per section in a fixed sequence, and that sequence is the
 * order in which the view receives its calls. Amounts go through the private formatAmount
 * extension, which returns an empty string for amounts it will not show, and several binders skip
 * their row when they get that empty string. The only state kept between calls is the isViewBound
 * flag.
 */
package com.renvalio.orders.ui.orderdetails.binders

import com.renvalio.experiment.fullstack.OrdersServiceChargeFeature
import com.renvalio.orders.ui.orderdetails.model.OrderItem
import com.renvalio.orders.ui.orderdetails.model.PaymentItemType
import com.renvalio.orders.ui.orderdetails.widget.OrderSummaryView
import com.renvalio.orders.utils.SummarySupport
import com.renvalio.ordersapi.model.Adjustment
import com.renvalio.ordersapi.model.BasketSummaryItem
import com.renvalio.ordersapi.model.Discounts
import com.renvalio.ordersapi.model.Order
import com.renvalio.ordersapi.model.PaymentAdjustment
import com.renvalio.ordersapi.model.PaymentAdjustmentType
import com.renvalio.ordersapi.model.PaymentInfo
import com.renvalio.ordersapi.model.PaymentReferenceType
import com.renvalio.ordersapi.model.StatusInfo
import com.renvalio.ordersapi.utils.OrderStatusUtils
import com.renvalio.utilities.formatting.AdjustmentValueFormatter
import com.renvalio.utilities.formatting.MoneyFormatter
import javax.inject.Inject

internal class OrderSummaryViewBinder @Inject constructor(
    private val moneyFormatter: MoneyFormatter,
    private val formatAdjustment: AdjustmentValueFormatter,
    private val orderStatusUtils: OrderStatusUtils,
    private val ordersServiceChargeFeature: OrdersServiceChargeFeature
) {

    /**
     * Set to true only after every binder in bind has returned, so it stays false if any step
     * throws; nothing here sets it back to false.
     */
    var isViewBound = false

    fun bind(order: Order, view: OrderSummaryView) {
        val orderNumber = order.friendlyId
        val subtotal = order.paymentInfo.totals.subtotal.formatAmount()
        val discounts = order.basketInfo.discounts
        val adjustments = order.basketInfo.adjustments
        // A missing fee becomes 0.0, and formatAmount turns zero into "", so the delivery,
        // service-charge and deferred-fee binders leave that row out.
        val serviceCharge = (order.paymentInfo.fees.serviceCharge ?: 0.0).formatAmount()
        val deferredFee = (order.paymentInfo.fees.deferredPayment ?: 0.0).formatAmount()
        val deliveryFee = (order.paymentInfo.fees.delivery ?: 0.0).formatAmount()
        val totalToPay = order.paymentInfo.totals.totalToPay.formatAmount()
        val basketItems = order.basketInfo.summary.items
        val paymentInfo = order.paymentInfo
        val statusInfo = order.statusInfo
        val paymentAdjustments = paymentInfo.adjustment

        bindOrderNumber(orderNumber, view)
        // Bulk discounts are bound before the subtotal and restaurant discounts after it;
        // reordering these calls changes the order in which the view receives the rows.
        bindBulkDiscounts(discounts, view)
        bindSubtotal(subtotal, view)
        bindRestaurantDiscounts(discounts, view)
        bindAdjustments(adjustments, view)
        bindDeliveryFee(deliveryFee, view)
        bindServiceCharge(serviceCharge, paymentAdjustments, view)
        bindDeferredFee(deferredFee, view)
        bindTotal(totalToPay, statusInfo, view)
        bindPayments(paymentInfo, statusInfo, view)
        bindItems(basketItems, view)
        bindDonations(paymentAdjustments, view)
        isViewBound = true
    }

    private fun bindOrderNumber(orderNumber: String, view: OrderSummaryView) {
        view.setOrderNumber(orderNumber)
    }

    /**
     * Only a positive bulk amount adds a row, with a leading minus sign, so a 3.0 discount is
     * shown as "-" followed by the formatted 3.0; null or zero adds nothing.
     */
    private fun bindBulkDiscounts(discounts: Discounts?, view: OrderSummaryView) {
        val totalDiscount = discounts?.bulk ?: 0.0
        if (totalDiscount > 0) view.setBulkDiscounts(totalDiscount.formatAmount(isDiscount = true))
    }

    private fun bindSubtotal(subTotal: String, view: OrderSummaryView) {
        view.setSubtotal(subTotal)
    }

    private fun bindRestaurantDiscounts(discounts: Discounts?, view: OrderSummaryView) {
        val totalDiscount = discounts?.restaurant ?: 0.0
        if (totalDiscount > 0) view.setRestaurantDiscounts(totalDiscount.formatAmount(isDiscount = true))
    }

    private fun bindAdjustments(adjustments: List<Adjustment>, view: OrderSummaryView) {
        // Each basket adjustment adds a row, even when there are several, and its price is
        // formatted by AdjustmentValueFormatter, which receives moneyFormatter through the lambda.
        adjustments.forEach { view.setAdjustment(it.name, formatAdjustment(it.price) {
                value -> moneyFormatter.formatMoney(value) }) }
    }

    private fun bindDeliveryFee(deliveryFee: String, view: OrderSummaryView) {
        if (deliveryFee.isNotEmpty()) view.setDeliveryFee(deliveryFee)
    }

    private fun bindServiceCharge(
            serviceCharge: String,
            paymentAdjustments: List<PaymentAdjustment>?,
            view: OrderSummaryView
    ) {
        // An empty string here means the fee was missing, zero or negative, so no service-charge
        // row is added.
        if (serviceCharge.isEmpty()) return

        // Takes the first payment adjustment that is a FEE, refers to CARD_FEE and has a non-empty
        // description.
        val serviceChargeAdjustment = paymentAdjustments?.firstOrNull {
            it.adjustmentType == PaymentAdjustmentType.FEE.value
                    && it.reference == PaymentReferenceType.CARD_FEE.value
                    && it.description.isNotEmpty()
        }

        // The dynamic row, which shows the adjustment's description, needs both a matching
        // adjustment and the enabled feature; if either is missing, the static row is used.
        if (serviceChargeAdjustment != null && ordersServiceChargeFeature.isFeatureEnabled()) {
            view.setDynamicServiceCharge(serviceCharge, serviceChargeAdjustment.description)
        } else {
            view.setStaticServiceCharge(serviceCharge)
        }
    }


    private fun bindDeferredFee(deferredFee: String, view: OrderSummaryView) {
        if (deferredFee.isNotEmpty()) view.setDeferredFee(deferredFee)
    }

    private fun bindTotal(total: String, statusInfo: StatusInfo, view: OrderSummaryView) {
        // The second argument is true unless the order status counts as failed.
        view.setTotal(total, !orderStatusUtils.isFailed(statusInfo.status))
    }

    private fun bindPayments(paymentInfo: PaymentInfo, statusInfo: StatusInfo, view: OrderSummaryView) {
        // A payment is treated as online unless the order is still in flight and SummarySupport
        // reports a cash payment; an in-flight cash order gives false, and a completed cash order
        // gives true.
        val isOnlinePayment = !orderStatusUtils.isInFlight(statusInfo.status)
                || !SummarySupport().paysWithCash(paymentInfo.paymentItems)
        val orderFailed = orderStatusUtils.isFailed(statusInfo.status)

        view.addPaymentHeader(isOnlinePayment, !orderFailed)
        // Failed orders get only the payment header; the individual payment rows are skipped.
        if (!orderFailed) {
            paymentInfo.paymentItems.forEach {
                // Each row shows the payment value plus its fee, so a value of 10.0 with a fee of
                // 0.5 is shown as 10.5.
                view.addPayment(
                        PaymentItemType(
                                it.paymentMethod,
                                it.cardType,
                                it.lastCardDigits,
                                (it.value + it.fee).formatAmount()))
            }
        }
    }

    private fun bindItems(itemList: List<BasketSummaryItem>, view: OrderSummaryView) {
        itemList.forEach {
            // isRequired keeps negative prices visible, but a zero price still becomes "". The
            // main item shows price, sub-items show unitPrice, sub-item accessories show quantity
            // times unitPrice, and main-item accessories show unitPrice.
            val item = OrderItem(it.itemLineName, it.quantity, it.unitPrice,
                    it.price.formatAmount(isRequired = true))
            view.addMainItem(item)
            // A quantity row is added only when the quantity is above one; the same rule applies
            // to sub-items and accessories.
            if (item.quantity > 1) view.addMainItemQuantity(item)

            // Sub
            for (subItem in it.items) {
                val linkedItem = OrderItem(subItem.itemLineName, subItem.quantity, subItem.unitPrice,
                        subItem.unitPrice.formatAmount(isRequired = true))
                view.addSubItem(linkedItem)
                if (linkedItem.quantity > 1) view.addSubItemQuantity(linkedItem)

                // Sub Accessories
                subItem.accessories.forEach {
                    val accessory = OrderItem(it.itemLineName, it.quantity, it.unitPrice,
                            (it.quantity * it.unitPrice).formatAmount(isRequired = true))
                    view.addSubItemAccessory(accessory)
                    if (accessory.quantity > 1) view.addSubItemAccessoryQuantity(accessory)
                }
            }

            // Main item accessories
            it.accessories.forEach {
                val accessory = OrderItem(it.itemLineName, it.quantity, it.unitPrice,
                        it.unitPrice.formatAmount(isRequired = true))
                view.addAccessory(accessory)
                if (accessory.quantity > 1) view.addAccessoryQuantity(accessory)
            }
        }
    }

    private fun bindDonations(adjustments: List<PaymentAdjustment>?, view: OrderSummaryView) {
        adjustments?.forEach {
            // The raw adjustment type is mapped with fromValue before it is compared, and every
            // DONATION adjustment adds a row; a null list adds none.
            if (PaymentAdjustmentType.fromValue(it.adjustmentType) == PaymentAdjustmentType.DONATION) {
                view.addDonation(it.description, it.price.formatAmount())
            }
        }
    }

    private fun Double.formatAmount(isDiscount: Boolean = false,
                                    isRequired: Boolean = false): String {
        // Positive amounts always show (discounts get a minus sign); other non-zero amounts only when required
        return if (this > 0.0) {
            (if (isDiscount) "-" else "").plus(moneyFormatter.formatMoney(this, true))
        }
        else {
            // A negative amount without isRequired, such as -1.0 for a fee, gives "", so its row
            // is hidden just as a zero amount's row is.
            if (this != 0.0 && isRequired) {
                moneyFormatter.formatMoney(this, true).toString()
            } else {
                ""
            }
        }
    }
}
