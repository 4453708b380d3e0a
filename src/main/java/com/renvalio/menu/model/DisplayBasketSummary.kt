/*
 * Bundles a basket's totals, delivery charge, adjustments, applied offers, offer prompt, discount
 * and refresh flags into one immutable value.
 */
package com.renvalio.menu.model

import com.renvalio.basketapi.network.model.response.Adjustment
import com.renvalio.basketapi.network.model.response.CategoryOffer
import com.renvalio.basketapi.network.model.response.Offer
import com.renvalio.basketapi.network.model.response.RestaurantOffer
import com.renvalio.menu.domain.model.ServiceType
import com.renvalio.menu.ui.adapter.BasketAdapterDataType

/**
 * Implementing BasketAdapterDataType lets this summary be used wherever that type is expected;
 * restaurantOfferApplied and offerPrompts may be null, whereas categoryOffersApplied is a non-null
 * list that may be empty.
 */
data class DisplayBasketSummary(
    val total: Double,
    val subTotal: Double,
    val deliveryCharge: Double,
    val adjustments: List<Adjustment>,
    val spendMore: Double,
    val restaurantOfferApplied: RestaurantOffer?,
    val categoryOffersApplied: List<CategoryOffer>,
    val offerPrompts: Offer?,
    val discountApplied: Double,
    val requiresMealItem: Boolean,
    val requiresMenuRefresh: Boolean,
    val serviceType: ServiceType
) : BasketAdapterDataType
