/*
 * Serializable list of fulfilment time entries; asapAvailable becomes false when absent from
 * decoded input.
 */
package com.renvalio.checkout.apicheckoutdetails.model.response

import kotlinx.serialization.Serializable

@Serializable
data class FulfilmentTimesResponse(
    val times: List<TimeFulfilment>,
    val asapAvailable: Boolean = false
)
