/*
 * Gson-mapped holder for a single restaurant note string.
 */
package com.renvalio.ordersapi.model

import com.google.gson.annotations.SerializedName

data class Notes(
    @SerializedName("restaurant") val restaurant: String
)
