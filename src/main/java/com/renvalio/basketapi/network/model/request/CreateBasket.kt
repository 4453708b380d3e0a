/*
 * Body sent by createBasket to open a basket: menu group, service type and order details are
 * required, while the restaurant SEO name and the initial products and deals may be null.
 */
package com.renvalio.basketapi.network.model.request

import com.google.gson.annotations.SerializedName
import com.renvalio.basketapi.network.model.shared.OrderDetails

internal data class CreateBasket(
    @SerializedName("RestaurantSeoName")
    val restaurantSeoName: String?,
    @SerializedName("MenuGroupId")
    val menuGroupId: String,
    @SerializedName("ServiceType")
    val serviceType: String,
    @SerializedName("Products")
    val products: List<AddProduct>?,
    @SerializedName("Deals")
    val deals: List<AddDeal>?,
    @SerializedName("OrderDetails")
    val orderDetails: OrderDetails
)
