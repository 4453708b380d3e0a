/*
 * Holds an image reference whose fields Gson maps from JSON keys of the same names.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers must supply uri; the other three parameters default to null.
 */
data class Thumbnail(
    @SerializedName("imageType")
    val imageType: String? = null,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("width")
    val width: Int? = null
)
