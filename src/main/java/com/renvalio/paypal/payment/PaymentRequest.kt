/*
 * Builds the Braintree PayPal request for a checkout from the amount, address, basket, currency
 * and locale.
 */
package com.renvalio.paypal.payment

import android.content.res.Resources
import com.braintreepayments.api.models.PayPalRequest
import com.renvalio.paypal.R

class PaymentRequest(resources: Resources, paymentAmount: Double, address: PayPalAddress, basketItems: List<LineItem>, currencyCode: String, localeCode: String) {
    /**
     * Set to commit on approval and to show the brand name, with the shipping address fixed so the
     * payer cannot edit it.
     */
    var innerRequest: PayPalRequest = PayPalRequest(PayPalUtil.formatPrice(paymentAmount)).apply {
        userAction(PayPalRequest.USER_ACTION_COMMIT)
        displayName(resources.getString(R.string.brand_name))
        currencyCode(currencyCode)
        localeCode(localeCode)
        shippingAddressEditable(false)
        shippingAddressOverride(address.toPostalAddress())
        // Items with a unit amount of exactly 0.0 are left out, so free entries never reach
        // PayPal.
        lineItems(basketItems.filter { it.unitAmount != 0.0 }.map { it.toPayPalLineItem() })
    }
}
