/*
 * Lists the customer details UI states as one sealed hierarchy. Singleton objects mark the
 * loading, showing, retry and cancelled-payment states. Data classes carry customer details, a
 * selected address, Google Pay PaymentData, a nullable error text, or a list of errors paired with
 * a UI event.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

import com.google.android.gms.wallet.PaymentData
import com.renvalio.checkout.ui.customerdetails.model.DisplayCustomerDetails
import com.renvalio.checkout.ui.customerdetails.model.DisplayCustomerDetailsError
import com.renvalio.consumer.api.repository.model.ConsumerAddress

sealed class CustomerDetailsState {
    object Loading : CustomerDetailsState()

    object ShowCustomerDetails : CustomerDetailsState()

    object Retry : CustomerDetailsState()

    object PaymentDataCancelled : CustomerDetailsState()

    data class BindCustomerDetails(val displayCustomerDetails: DisplayCustomerDetails) : CustomerDetailsState()

    data class AddressSelected(val addressConsumer: ConsumerAddress) : CustomerDetailsState()

    data class PaymentDataFetched(val paymentData: PaymentData) : CustomerDetailsState()

    data class PaymentDataError(val error: String?) : CustomerDetailsState()

    data class CustomerDetailFetched(val displayCustomerDetails: DisplayCustomerDetails) : CustomerDetailsState()

    /**
     * uniqueRef defaults to the creation time in milliseconds, so otherwise identical Error values
     * built in different milliseconds compare unequal as data classes.
     */
    data class Error(
        val displayCustomerDetailsErrors: List<DisplayCustomerDetailsError>,
        val customerDetailsUiEvent: CustomerDetailsUiEvent,
        val basketId: String = "",
        val uniqueRef: Long = System.currentTimeMillis()
    ) : CustomerDetailsState()


}
