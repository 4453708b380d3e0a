/*
 * Basket error kinds, where each SerializedName gives the exact JSON string Gson matches to that
 * constant.
 */
package com.renvalio.basketapi.network.model.error

import com.google.gson.annotations.SerializedName

enum class ErrorType {
    /**
     * Constants can be renamed freely; editing a SerializedName string changes which server value
     * maps here.
     */
    @SerializedName("AllProductsUpdateFailed")
    UPDATE_FAILED,

    @SerializedName("MaximumBasketSizeReached")
    MAX_SIZE_REACHED,

    @SerializedName("RestaurantDoesNotDeliverToLocation")
    DOES_NOT_DELIVER_TO_LOCATION,

    @SerializedName("InvalidLocation")
    INVALID_LOCATION,

    @SerializedName("InvalidCreateBasketRequest")
    INVALID_CREATE_BASKET_REQUEST,

    @SerializedName("PartialProductsUpdate")
    PARTIAL_PRODUCTS_UPDATE_FAILED,

    @SerializedName("OrderItemNotUpdated")
    ORDER_ITEM_NOT_UPDATED,

    @SerializedName("OrderItemNotFound")
    ORDER_ITEM_NOT_FOUND
}
