/*
 * Wraps one category offer's discount value, mapped by Gson from DiscountValue.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class CategoryOffer(
        @SerializedName("DiscountValue") val discountValue: Double
)
