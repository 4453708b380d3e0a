/*
 * Holds one menu modifier that Gson parses from capitalized JSON keys, with its added price and
 * its minimum and maximum choice counts.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class Modifier(
    @SerializedName("AdditionPrice")
    val additionPrice: Double,
    @SerializedName("Id")
    val id: String,
    @SerializedName("MaxChoices")
    val maxChoices: Int,
    @SerializedName("MinChoices")
    val minChoices: Int,
    @SerializedName("Name")
    val name: String
)
