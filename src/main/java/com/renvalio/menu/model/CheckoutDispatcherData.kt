/*
 * Carries basket totals and restaurant details as a parcelable value implementing
 * CheckoutDispatcher.DispatcherData, so they can travel to checkout.
 */
package com.renvalio.menu.model

import com.renvalio.dispatcher.CheckoutDispatcher
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutDispatcherData(
    override val basketId: String,
    override val restaurantAddress: String,
    override val restaurantPostcode: String,
    override val restaurantCity: String,
    override val restaurantPhoneNumber: String,
    override val restaurantName: String,
    override val restaurantSeoName: String,
    override val basketRestaurantId: Long,
    override val basketItemCount: Int,
    override val basketTotal: Double,
    override val basketSubTotal: Double,
    override val basketTotalTipAmount: Double,
    override val deliveryCharge: Double,
    override val basketDiscount: Double,
    override val isBasketForDelivery: Boolean,
    override val menuId: String
) : CheckoutDispatcher.DispatcherData
