package com.renvalio.basketapi.network.model.response

import com.google.gson.annotations.SerializedName

/**
 * A restriction on a basket item; an unknown type reads as null.
 */
enum class RestrictionType {
    @SerializedName("Alcohol")
    ALCOHOL
}
