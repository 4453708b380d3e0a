/*
 * Pairs a set id with one nested Modifier object, both parsed by Gson.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class ModifierSet(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Modifier")
    val modifier: Modifier
)
