/*
 * Gson response model holding the amount of a discount that was applied.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class DiscountApplied(
    @SerializedName("Amount")
    val amount: Double
)
