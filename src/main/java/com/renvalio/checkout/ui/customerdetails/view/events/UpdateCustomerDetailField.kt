/*
 * UI event pairing a CustomerDetailsField with its new value; equal only when both match.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

import com.renvalio.checkout.ui.customerdetails.view.CustomerDetailsField

data class UpdateCustomerDetailField(
    val customerDetailsField: CustomerDetailsField,
    val value: String
) : CustomerDetailsUiEvent()
