/*
 * Gson wrapper mapping the reply's "Items" array onto a list of entries.
 */
package com.renvalio.location.api.model.api.loqate

import com.google.gson.annotations.SerializedName

internal data class ApiFindAddressResponse constructor(
    @field:SerializedName("Items") val results: List<ApiFindAddressItem>
)
