/*
 * Gson wrapper for the JSON object whose Items key holds the item list.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class Items(
    @SerializedName("Items") val items: List<Item>
)
