/*
 * UI event wrapping a non-null Google Pay PaymentData object for later handling.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

import com.google.android.gms.wallet.PaymentData

data class GooglePayPaymentDataFetched(
    val paymentData: PaymentData
) : CustomerDetailsUiEvent()
