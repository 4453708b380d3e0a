/*
 * Sends the Google Pay sheet's result to listener, based on the result code. RESULT_OK gives the
 * parsed PaymentData, RESULT_CANCELED gives a cancel, and AutoResolveHelper.RESULT_ERROR gives a
 * Status. Any other result code does nothing. Results for other request codes are ignored.
 */
package com.renvalio.checkout.ui.activityresultdelegates

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.renvalio.checkout.gpay.GooglePayPaymentsUtil
import javax.inject.Inject

class GooglePayActivityResultDelegate @Inject constructor() {

    /**
     * Defaults to NO_OP, so results that arrive before the host sets a listener are lost.
     */
    var listener = GooglePayActivityResultListener.NO_OP

    @Suppress("ComplexMethod")
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code used when launching the Google Pay payment sheet
        if (requestCode != GooglePayPaymentsUtil.LOAD_PAYMENT_DATA_REQUEST_CODE) return

        when (resultCode) {
            Activity.RESULT_OK -> {
                // Both the intent and the parsed PaymentData must be present. A null in either
                // place throws instead of reporting an error.
                val fetchedPaymentData = PaymentData.getFromIntent(data!!)!!
                listener.onPaymentDataFetched(fetchedPaymentData)
            }

            Activity.RESULT_CANCELED -> {
                listener.onPaymentCanceled()
            }

            AutoResolveHelper.RESULT_ERROR -> {
                // If the intent holds no Status, RESULT_INTERNAL_ERROR is used, so onPaymentError
                // always gets a non-null status.
                val eventStatus =
                    AutoResolveHelper.getStatusFromIntent(data) ?: Status.RESULT_INTERNAL_ERROR
                listener.onPaymentError(eventStatus)
            }
        }
    }
}
