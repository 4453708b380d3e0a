/*
 * Describes how a tag is shown: its display name, text and background colours as strings, and
 * integer index and priority values.
 */
package com.renvalio.menu.network.model

import com.google.gson.annotations.SerializedName

data class TagDetail(
    @SerializedName("BackgroundColour") val backgroundColour: String,
    @SerializedName("Colour") val colour: String,
    @SerializedName("DisplayName") val displayName: String,
    @SerializedName("Index") val index: Int,
    @SerializedName("Key") val key: String,
    @SerializedName("Priority") val priority: Int
)
