/*
 * Wraps the JSON "Items" array, exposed as results, a list of address items.
 */
package com.renvalio.location.api.model.api.loqate

import com.google.gson.annotations.SerializedName

data class ApiRetrieveAddressResponse(
    @SerializedName("Items")
    val results: List<ApiRetrieveAddressItem>
)
