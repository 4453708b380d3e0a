/*
 * Wraps the parsed list of offer notifications, with a shared empty instance and an offer-type
 * constant.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class OfferNotifications(
    @SerializedName("offerNotifications")
    val offerNotifications: List<OfferNotification>
) {
    /**
     * Data-class equality with EMPTY makes this true for any instance whose list is empty.
     */
    val isEmpty: Boolean
        get() = this == EMPTY

    companion object {
        val EMPTY = OfferNotifications(emptyList())
        val STAMP_CARD_OFFER_TYPE = "StampCard"
    }
}
