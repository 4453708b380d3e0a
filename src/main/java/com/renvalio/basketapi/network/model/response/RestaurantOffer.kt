/*
 * Holds an offer read by Gson with the same keys as Offer, except that DiscountApplied replaces
 * QualifyingValue.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

data class RestaurantOffer(

@field:SerializedName("OfferType") val offerType: String,
@field:SerializedName("DiscountValue") val discountValue: Double,
@field:SerializedName("DiscountApplied") val discountApplied: Double

)
