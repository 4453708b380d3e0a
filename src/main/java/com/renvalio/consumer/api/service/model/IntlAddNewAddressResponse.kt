/*
 * Gson reads the Int AddressId that the response holds for the added address.
 */
package com.renvalio.consumer.api.service.model

import com.google.gson.annotations.SerializedName

data class IntlAddNewAddressResponse(

        @SerializedName("AddressId")
        val addressId: Int
)
