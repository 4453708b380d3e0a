/*
 * Help query option read by Gson and passed between Android components as a Parcelable.
 */
package com.renvalio.helpcentre.model.articles

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HelpQueryType(
    @SerializedName("id") val id: String?,
    @SerializedName("displayName") val displayName: String,
    @SerializedName("selected") val selected: Boolean = false
) : Parcelable {

    /**
     * Returns only displayName, so string conversion yields the label rather than the data class
     * form.
     */
    override fun toString(): String {
        return displayName
    }
}
