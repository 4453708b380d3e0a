/*
 * Wraps the list of addresses held under the "Addresses" JSON key.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

data class UkAddressesResponse(
    @SerializedName("Addresses")
    val addresses: List<UkAddress>
)
