/*
 * Builds a payment request from a total, a shipping address, three line items, a currency and a
 * locale, then reads back the inner request it prepares.
 */
package com.renvalio.paypal

import com.renvalio.paypal.payment.LineItem
import com.renvalio.paypal.payment.PayPalAddress
import com.renvalio.paypal.payment.PaymentRequest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PaymentRequestTest {

    @Test
    fun sendsTheAmountWithTwoDecimalsAndLeavesOutFreeItemsWhileDiscountsGoAsCredit() {
        val address = PayPalAddress("Ann", "1 High Street", "London", "AR51 1AA", "GB", "07700900000")
        val request = PaymentRequest(
            RuntimeEnvironment.getApplication().resources,
            12.5,
            address,
            listOf(LineItem("Burger", "2", 6.0), LineItem("Napkins", "1", 0.0), LineItem("Discount", "1", -1.5)),
            "GBP",
            "en_GB"
        ).innerRequest

        assertEquals("12.50", request.amount)
        // Of the three items, the zero-priced "Napkins" is dropped, "Burger" (6.0) goes as a debit
        // and "Discount" (-1.5) goes as a credit.
        assertEquals(listOf("Burger" to "debit", "Discount" to "credit"), request.lineItems.map { it.name to it.kind })
        // Index 1 is the discount once the napkins are dropped. Its negative price becomes a
        // positive unit amount, so -1.5 becomes "1.50".
        assertEquals("1.50", request.lineItems[1].unitAmount)
        assertEquals("AR51 1AA", request.shippingAddressOverride.postalCode)
    }
}
