/*
 * Builds an order summary on screen by inflating one row per call and appending it to one of four
 * containers taken from the inflated layout: items, subtotal lines, total and payments. Callers
 * drive all content. Each add or set method inflates a row layout, fills its name and price
 * TextViews and adds the row at the end of its container. Rows therefore appear in call order, and
 * nothing is removed or replaced. Item rows are nested by left margins from applyIndent, and
 * payment rows get their labels from getPaymentLabel, mapCardName and formatCardDigits.
 */
package com.renvalio.orders.ui.orderdetails.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.renvalio.orders.R
import com.renvalio.orders.ui.orderdetails.model.OrderItem
import com.renvalio.orders.ui.orderdetails.model.PaymentItemType
import com.renvalio.orders.utils.PaymentMethod
import com.renvalio.utilities.ui.UiUtils

/**
 * The only constructor takes (Context, AttributeSet?), which is the signature layout inflation
 * calls when this view is declared in XML.
 */
class OrderSummaryView(context: Context,
                       attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * One inflater, built from this view's context, is shared by the init block and every row
     * method.
     */
    private val layoutInflater = LayoutInflater.from(this.context)
    private val orderNumberText: TextView
    private val itemListContainer: LinearLayout
    private val subtotalContainer: LinearLayout
    private val totalContainer: LinearLayout
    private val paymentContainer: LinearLayout

    init {
        // With attachToRoot set to true, the layout's views become children of this view and
        // inflate returns this view. The lookups below therefore search this view's own children.
        // They must run here because every add method uses the non-null container fields.
        val rootView = layoutInflater.inflate(R.layout.orders_view_order_summary_details,
                this, true)

        orderNumberText = rootView.findViewById(R.id.txt_order_number)
        itemListContainer = rootView.findViewById(R.id.layout_item_list_container)
        subtotalContainer = rootView.findViewById(R.id.layout_subtotal_container)
        totalContainer = rootView.findViewById(R.id.layout_total_container)
        paymentContainer = rootView.findViewById(R.id.layout_payment_container)
    }

    /**
     * Discards any layout params the view already had and gives it LinearLayout params:
     * match-parent width, wrap-content height and only a left margin. getDimensionPixelSize
     * converts the dimen resource to whole pixels.
     */
    private fun applyIndent(@DimenRes leftPadding: Int, view: View) {
        val linearLayoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        linearLayoutParams.setMargins(resources.getDimensionPixelSize(leftPadding), 0, 0, 0)
        view.layoutParams = linearLayoutParams
    }

    /**
     * Matching uses the upper-cased code, so "mc" and "MC" both give "Mastercard". An unknown code
     * comes back in its original case, and null stays null, which getPaymentLabel reads as having
     * no card name.
     */
    private fun mapCardName(cardType: String?): String? {
        return when (cardType?.toUpperCase()) {
            "ANDROIDPAY" -> "Android Pay"
            "VISADK" -> "VISA/Dankort"
            "DK" -> "Dankort"
            "GOOGLEPAY" -> "Google Pay"
            "MC" -> "Mastercard"
            "VCO" -> "VISA Checkout"
            else -> cardType
        }
    }

    /**
     * item.type is compared with the PaymentMethod values, and any type that matches none of them
     * is shown as the raw string.
     */
    private fun getPaymentLabel(item: PaymentItemType): String {
        return when (item.type) {
            PaymentMethod.CARD.value -> {
                val cardName = mapCardName(item.cardType)
                // With cardType "visadk" and lastDigits null, the digits become "" and
                // formatCardDigits returns "", so the label is "VISA/Dankort " with a trailing
                // space. With a null cardType, the label is PaymentMethod.CARD.value itself.
                if (cardName != null)
                    cardName + " " + formatCardDigits(context, item.lastDigits ?: "")
                else
                    PaymentMethod.CARD.value
            }
            PaymentMethod.CASH.value -> context.getString(R.string.orders_label_paid_by_cash)
            PaymentMethod.ACCOUNT_CREDIT.value -> context.getString(R.string.orders_label_paid_by_credit)
            PaymentMethod.VOUCHER.value -> context.getString(R.string.orders_label_paid_by_voucher)
            else -> item.type
        }
    }

    /**
     * Returns "" for empty input and otherwise formats the digits. A 4-character value
     * such as "1234" passes through whole, and longer values are trimmed to their last four.
     */
    private fun formatCardDigits(context: Context, digits: String): String {
        if (digits.isEmpty()) {
            return digits
        } else if (digits.length >= 4) {
            return context.getString(R.string.orders_label_card_digits, digits.substring(digits.length - 4))
        }

        // Values of one to three characters, such as "12", go into the format unchanged.
        return context.getString(R.string.orders_label_card_digits, digits)
    }

    /**
     * An accessory of a main item: its name is wrapped by the sub-item format string and indented
     * one level, by grid_16.
     */
    fun addAccessory(subItem: OrderItem) {
        val accessoryItemView = layoutInflater.inflate(R.layout.orders_order_item_light, itemListContainer, false)

        accessoryItemView.findViewById<TextView>(R.id.txt_name).text =
                String.format(context.getString(R.string.orders_label_subitem), subItem.name)
        accessoryItemView.findViewById<TextView>(R.id.txt_price).text = subItem.total

        applyIndent(R.dimen.grid_16, accessoryItemView)

        itemListContainer.addView(accessoryItemView)
    }

    /**
     * The quantity detail for an accessory is indented by grid_24, one step deeper than the
     * accessory row. quantity and unitPrice fill the format positionally, so their order must
     * match the placeholders in the string resource.
     */
    fun addAccessoryQuantity(subItem: OrderItem) {
        val accessoryItemView = layoutInflater.inflate(R.layout.orders_order_item_quantity, itemListContainer, false)
        accessoryItemView.layoutParams = layoutParams

        accessoryItemView.findViewById<TextView>(R.id.txt_name).text =
                String.format(context.getString(R.string.orders_label_multiple_quantity), subItem.quantity, subItem.unitPrice)

        applyIndent(R.dimen.grid_24, accessoryItemView)

        itemListContainer.addView(accessoryItemView)
    }

    /**
     * Donations go into the subtotal container with the fees and discounts, not into the item
     * list.
     */
    fun addDonation(name: String, price: String) {
        val donationItemView = layoutInflater.inflate(R.layout.orders_order_donation_item, subtotalContainer, false)

        donationItemView.findViewById<TextView>(R.id.txt_name).text = name
        donationItemView.findViewById<TextView>(R.id.txt_price).text = price

        subtotalContainer.addView(donationItemView)
    }

    /**
     * This is the only item row with no indent, so it sets the left edge that every other item row
     * is indented from.
     */
    fun addMainItem(mainItem: OrderItem) {
        val itemView = layoutInflater.inflate(R.layout.orders_order_item, itemListContainer, false)

        itemView.findViewById<TextView>(R.id.txt_name).text = mainItem.name
        itemView.findViewById<TextView>(R.id.txt_price).text = mainItem.total

        itemListContainer.addView(itemView)
    }

    /**
     * The quantity line for a main item sits at grid_16, the same depth as accessory and sub-item
     * rows.
     */
    fun addMainItemQuantity(mainItem: OrderItem) {
        val itemView = layoutInflater.inflate(R.layout.orders_order_item_quantity, itemListContainer, false)

        itemView.findViewById<TextView>(R.id.txt_name).text =
                String.format(context.getString(R.string.orders_label_multiple_quantity), mainItem.quantity, mainItem.unitPrice)

        applyIndent(R.dimen.grid_16, itemView)

        itemListContainer.addView(itemView)
    }

    /**
     * Both this method and addPaymentHeader append to paymentContainer. The header appears above
     * the payments only if addPaymentHeader is called first.
     */
    fun addPayment(payment: PaymentItemType) {
        val paymentItemView = layoutInflater.inflate(R.layout.orders_order_item_light, paymentContainer, false)

        paymentItemView.findViewById<TextView>(R.id.txt_name).text = getPaymentLabel(payment)
        paymentItemView.findViewById<TextView>(R.id.txt_price).text = payment.total

        paymentContainer.addView(paymentItemView)
    }

    /**
     * isPaid is read only when isCharged is true. Otherwise the not-charged label set below stays.
     * The header sets only the name field, and its price field keeps whatever the layout defines.
     */
    fun addPaymentHeader(isPaid: Boolean, isCharged: Boolean) {
        val paymentItemView = layoutInflater.inflate(R.layout.orders_order_item, paymentContainer, false)
        paymentItemView.findViewById<TextView>(R.id.txt_name).text = context.getString(R.string.orders_label_not_charged)

        if (isCharged) {
            paymentItemView.findViewById<TextView>(R.id.txt_name).text =
                    if (isPaid) context.getString(R.string.orders_label_paid_by)
                    else context.getString(R.string.orders_label_to_be_paid_by)
        }

        paymentContainer.addView(paymentItemView)
    }

    /**
     * Sub items are indented by grid_16. Their accessories go to grid_32, and the accessories'
     * quantity lines go to grid_40.
     */
    fun addSubItem(subItem: OrderItem) {
        val subItemView = layoutInflater.inflate(R.layout.orders_order_item_light, itemListContainer, false)

        subItemView.findViewById<TextView>(R.id.txt_name).text = subItem.name
        subItemView.findViewById<TextView>(R.id.txt_price).text = subItem.total

        applyIndent(R.dimen.grid_16, subItemView)

        itemListContainer.addView(subItemView)
    }

    /**
     * The sub-item format wraps the name, as in addAccessory, but at grid_32 so the row nests
     * under a sub item.
     */
    fun addSubItemAccessory(subItem: OrderItem) {
        val subItemView = layoutInflater.inflate(R.layout.orders_order_item_light, itemListContainer, false)

        subItemView.findViewById<TextView>(R.id.txt_name).text =
                String.format(context.getString(R.string.orders_label_subitem), subItem.name)
        subItemView.findViewById<TextView>(R.id.txt_price).text = subItem.total

        applyIndent(R.dimen.grid_32, subItemView)

        itemListContainer.addView(subItemView)
    }

    /**
     * This is the deepest indent used, grid_40, one step below addSubItemAccessory.
     */
    fun addSubItemAccessoryQuantity(subItem: OrderItem) {
        val subItemView = layoutInflater.inflate(R.layout.orders_order_item_quantity, itemListContainer, false)

        subItemView.findViewById<TextView>(R.id.txt_name).text =
                String.format(context.getString(R.string.orders_label_multiple_quantity), subItem.quantity, subItem.unitPrice)

        applyIndent(R.dimen.grid_40, subItemView)

        itemListContainer.addView(subItemView)
    }

    /**
     * Same quantity format as the other quantity rows, at grid_24 under a sub item.
     */
    fun addSubItemQuantity(subItem: OrderItem) {
        val subItemView = layoutInflater.inflate(R.layout.orders_order_item_quantity, itemListContainer, false)

        subItemView.findViewById<TextView>(R.id.txt_name).text =
                String.format(context.getString(R.string.orders_label_multiple_quantity), subItem.quantity, subItem.unitPrice)

        applyIndent(R.dimen.grid_24, subItemView)

        itemListContainer.addView(subItemView)
    }

    /**
     * Despite the set prefix, this method and the other set methods that use a container add a new
     * row on each call. Calling one twice shows two rows.
     */
    fun setAdjustment(name: String, price: String) {
        val adjustmentView = layoutInflater.inflate(R.layout.orders_order_item_light, subtotalContainer, false)

        adjustmentView.findViewById<TextView>(R.id.txt_name).text = name
        adjustmentView.findViewById<TextView>(R.id.txt_price).text = price

        subtotalContainer.addView(adjustmentView)
    }

    /**
     * The label comes from a fixed string resource, and only the amount comes from the caller.
     */
    fun setBulkDiscounts(discounts: String) {
        val discountView = layoutInflater.inflate(R.layout.orders_order_item_light, subtotalContainer, false)

        discountView.findViewById<TextView>(R.id.txt_name).text = context.getString(R.string.orders_label_discount_multibuy)
        discountView.findViewById<TextView>(R.id.txt_price).text = discounts

        subtotalContainer.addView(discountView)
    }

    /**
     * setText with a resource id resolves the same string that context.getString would return in
     * the sibling methods.
     */
    fun setDeferredFee(deferredFee: String) {
        val deferredFeeView = layoutInflater.inflate(R.layout.orders_order_item_light, subtotalContainer, false)

        deferredFeeView.findViewById<TextView>(R.id.txt_name).setText(R.string.orders_label_deferred_fee)
        deferredFeeView.findViewById<TextView>(R.id.txt_price).text = deferredFee

        subtotalContainer.addView(deferredFeeView)
    }

    fun setDeliveryFee(deliveryFee: String) {
        val deliveryFeeView = layoutInflater.inflate(R.layout.orders_order_item_light, subtotalContainer, false)

        deliveryFeeView.findViewById<TextView>(R.id.txt_name).text = context.getString(R.string.orders_label_delivery_fee)
        deliveryFeeView.findViewById<TextView>(R.id.txt_price).text = deliveryFee

        subtotalContainer.addView(deliveryFeeView)
    }

    /**
     * Unlike setStaticServiceCharge, the caller supplies the label, so the row shows whatever
     * description is passed.
     */
    fun setDynamicServiceCharge(serviceCharge: String, description: String) {
        val serviceChargeView = layoutInflater.inflate(R.layout.orders_order_item_light, subtotalContainer, false)

        serviceChargeView.findViewById<TextView>(R.id.txt_name).text = description
        serviceChargeView.findViewById<TextView>(R.id.txt_price).text = serviceCharge

        subtotalContainer.addView(serviceChargeView)
    }

    /**
     * This is the only method that changes this view's visibility. Calling it makes the whole
     * summary visible, not just the order number.
     */
    fun setOrderNumber(orderNumber: String) {
        visibility = View.VISIBLE
        orderNumberText.text = orderNumber
    }

    /**
     * Restaurant discounts use their own fixed label but share the subtotal container and light
     * row layout with the other subtotal lines.
     */
    fun setRestaurantDiscounts(discounts: String) {
        val discountView = layoutInflater.inflate(R.layout.orders_order_item_light, subtotalContainer, false)

        discountView.findViewById<TextView>(R.id.txt_name).text = context.getString(R.string.orders_label_discount_restaurant)
        discountView.findViewById<TextView>(R.id.txt_price).text = discounts

        subtotalContainer.addView(discountView)
    }

    /**
     * Uses a fixed service-charge label, whereas setDynamicServiceCharge takes the label from the
     * caller.
     */
    fun setStaticServiceCharge(serviceCharge: String) {
        val serviceChargeView = layoutInflater.inflate(R.layout.orders_order_item_light, subtotalContainer, false)

        serviceChargeView.findViewById<TextView>(R.id.txt_name).text = context.getString(R.string.orders_label_service_charge)
        serviceChargeView.findViewById<TextView>(R.id.txt_price).text = serviceCharge

        subtotalContainer.addView(serviceChargeView)
    }

    /**
     * The subtotal row lands wherever it falls among the other subtotal-container calls, so
     * calling it first puts it at the top of that section.
     */
    fun setSubtotal(subTotal: String) {
        val subTotalView = layoutInflater.inflate(R.layout.orders_order_item_light, subtotalContainer, false)

        subTotalView.findViewById<TextView>(R.id.txt_name).text = context.getString(R.string.orders_label_subtotal_order)
        subTotalView.findViewById<TextView>(R.id.txt_price).text = subTotal

        subtotalContainer.addView(subTotalView)
    }

    /**
     * The total uses the heavier orders_order_item layout, which main items and the payment header
     * also use.
     */
    fun setTotal(total: String, isCharged: Boolean) {
        val totalView = layoutInflater.inflate(R.layout.orders_order_item, totalContainer, false)

        totalView.findViewById<TextView>(R.id.txt_name).text = context.getString(R.string.orders_label_total_order)
        totalView.findViewById<TextView>(R.id.txt_price).text = total

        // When the order was not charged, the amount stays visible but is struck through by
        // UiUtils rather than hidden.
        if (!isCharged) {
            UiUtils.strikeTextView(totalView.findViewById(R.id.txt_price))
        }

        totalContainer.addView(totalView)
    }

}
