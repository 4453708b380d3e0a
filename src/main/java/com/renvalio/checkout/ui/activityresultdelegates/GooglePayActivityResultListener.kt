/*
 * Callbacks for the three Google Pay outcomes that GooglePayActivityResultDelegate reports: data
 * fetched, cancelled, or failed with a Status.
 */
package com.renvalio.checkout.ui.activityresultdelegates

import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.PaymentData

interface GooglePayActivityResultListener {

    fun onPaymentCanceled()

    fun onPaymentDataFetched(data: PaymentData)

    fun onPaymentError(status: Status)

    companion object {

        // Ignores every callback. The delegate uses it as its default before a real listener is
        // assigned.
        val NO_OP: GooglePayActivityResultListener = object : GooglePayActivityResultListener {
            override fun onPaymentCanceled() = Unit

            override fun onPaymentDataFetched(data: PaymentData) = Unit

            override fun onPaymentError(status: Status) = Unit
        }
    }
}
