/*
 * Holds a Gson-parsed modifier group that lists its modifiers by id string, with choice limits.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class ModifierGroup(
    @SerializedName("Id")
    val id: String,
    @SerializedName("MaxChoices")
    val maxChoices: Int,
    @SerializedName("MinChoices")
    val minChoices: Int,
    @SerializedName("Modifiers")
    val modifiers: List<String>,
    @SerializedName("Name")
    private val _name: String?
) {
    /**
     * Falls back to an empty string when the Name value is null or absent.
     */
    val name: String
        get() = _name ?: ""
}
