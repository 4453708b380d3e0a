/*
 * Converts a checkout line item into the PayPal SDK's line item.
 */
package com.renvalio.paypal.payment

import com.paypal.android.sdk.onetouch.core.PayPalLineItem
import kotlin.math.abs

data class LineItem(val name: String, val quantity: String, val unitAmount: Double)

internal fun LineItem.toPayPalLineItem(): PayPalLineItem {
    /**
     * The sign picks the kind and the amount is sent unsigned, so -2.5 becomes a credit of the
     * formatted 2.5.
     */
    return PayPalLineItem(
        if (this.unitAmount < 0) "credit" else "debit",
        this.name,
        this.quantity,
        PayPalUtil.formatPrice(abs(this.unitAmount))
    )
}
