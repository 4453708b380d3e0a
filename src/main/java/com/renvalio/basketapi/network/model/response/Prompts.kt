/*
 * Gathers the prompts of a basket response as Gson reads them: spend and discount notes, two
 * flags, and lists of offers, products and restrictions.
 */
package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * The ItemDiscounts key fills itemDiscountDetails, so search by the JSON key, not by the property
 * name.
 */
data class Prompts(

@field:SerializedName("SpendMore") val spendMore: SpendMore?,
@field:SerializedName("DiscountApplied") val discountApplied: DiscountApplied?,
@field:SerializedName("Offers") val offers: List<Offer>,
@field:SerializedName("InvalidProducts") val invalidProducts: List<InvalidProducts>,
@field:SerializedName("OfflineProducts") val offlineProducts: List<OfflineProducts>,
@field:SerializedName("RequiresOther") val requiresOther: Boolean,
@field:SerializedName("RefreshMenu") val refreshMenu: Boolean,
@field:SerializedName("Restrictions") val restrictions: List<Restriction>,
@field:SerializedName("ItemDiscounts") val itemDiscountDetails: List<ItemDiscountDetail>

)
