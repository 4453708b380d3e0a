package com.renvalio.reorder.api.model

import com.google.gson.annotations.SerializedName

/**
 * How the re-created basket is served; value is the text the basket stores.
 */
enum class ServiceType(val value: String) {
    @SerializedName("delivery")
    DELIVERY("delivery"),

    @SerializedName("collection")
    COLLECTION("collection"),

    @SerializedName("dinein")
    DINE_IN("dinein")
}
