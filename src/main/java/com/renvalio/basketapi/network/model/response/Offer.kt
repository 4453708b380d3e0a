/*
 * Holds one offer read by Gson; each property takes the capitalised JSON key in its annotation.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class Offer(

@field:SerializedName("OfferType") val offerType: String,
@field:SerializedName("DiscountValue") val discountValue: Double,
@field:SerializedName("QualifyingValue") val qualifyingValue: Double

)
