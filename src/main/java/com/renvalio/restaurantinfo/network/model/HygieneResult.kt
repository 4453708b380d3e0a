/*
 * Gson model of a hygiene rating result. Every field is stored as nullable, because Gson leaves a
 * field null when its key is missing. Each public getter turns null into an empty string, so
 * callers never see null and an absent field looks the same as an empty one.
 */
package com.renvalio.restaurantinfo.network.model

import com.google.gson.annotations.SerializedName

data class HygieneResult(
    @SerializedName("imageUrl") private val _imageUrl: String?,
    @SerializedName("alternativeText") private val _alternativeText: String?,
    @SerializedName("moreInfoUrl") private val _moreInfoUrl: String?,
    @SerializedName("status") private val _status: String?,
    @SerializedName("lastInspectionDate") private val _lastInspectionDate: String?,
    @SerializedName("rating") private val _rating: String?
) {

    val imageUrl: String
        get() = _imageUrl ?: ""

    val alternativeText: String
        get() = _alternativeText ?: ""

    val moreInfoUrl: String
        get() = _moreInfoUrl ?: ""

    val status: String
        get() = _status ?: ""

    val lastInspectionDate: String
        get() = _lastInspectionDate ?: ""

    val rating: String
        get() = _rating ?: ""

    /**
     * Known values of status; an absent status reads as an empty string and matches none of them.
     */
    companion object {
        const val HYGIENE_STATUS_RATED = "Rated"
        const val HYGIENE_STATUS_EXEMPT = "Exempt"
        const val HYGIENE_STATUS_AWAITING_INSPECTION = "Awaiting Inspection"
        const val HYGIENE_STATUS_AWAITING_PUBLICATION = "Awaiting Publication"
    }
}
