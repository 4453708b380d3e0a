/*
 * Groups customer, fulfilment and notes updates for one checkout update; unlike the notes body it
 * has no Serializable annotation.
 */
package com.renvalio.checkout.apicheckoutdetails.model.request

import com.renvalio.checkout.apicheckoutdetails.model.response.CustomerUpdate
import com.renvalio.checkout.apicheckoutdetails.model.response.FulfilmentUpdate
import com.renvalio.checkout.apicheckoutdetails.model.response.Note

data class CheckoutUpdateRequest(
    val customer: CustomerUpdate,
    val fulfilment: FulfilmentUpdate,
    val notes: List<Note>
)
