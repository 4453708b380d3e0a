/*
 * Holds one menu item parsed by Gson. Name, description and image sources arrive in private
 * nullable fields and are read through getters that never return null.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("Id") val id: String,
    @SerializedName("Type") val type: String,
    @SerializedName("Name") private val _name: String?,
    @SerializedName("Description") private val _description: String?,
    @SerializedName("Labels") val labels: List<String>,
    @SerializedName("Variations") val variations: List<Variation>,
    @SerializedName("HasVariablePrice") val hasVariablePrice: Boolean,
    @SerializedName("ImageSources") private val _imageSources: List<ImageSource>?
) {
    /**
     * Both text getters fall back to an empty string, so callers need no null checks.
     */
    val name: String get() = _name.orEmpty()
    val description: String get() = _description.orEmpty()
    /**
     * A missing ImageSources key yields an empty list.
     */
    val imageSources: List<ImageSource> get() = _imageSources.orEmpty()
}
