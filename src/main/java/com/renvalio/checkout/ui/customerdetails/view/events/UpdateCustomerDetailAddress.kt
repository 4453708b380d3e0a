/*
 * UI event carrying a non-null ConsumerAddress; data class equality compares that address.
 */
package com.renvalio.checkout.ui.customerdetails.view.events

import com.renvalio.consumer.api.repository.model.ConsumerAddress

data class UpdateCustomerDetailAddress(
    val consumerAddress: ConsumerAddress
) : CustomerDetailsUiEvent()
