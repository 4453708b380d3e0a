/*
 * Holds a view's title and subtitle, plus an optional see-all search target, focused properties
 * and dishes.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

/**
 * The last three fields are nullable, and Gson leaves them null when their keys are missing.
 */
data class ApiViewData(
    @SerializedName("Title")             val title: String,
    @SerializedName("SubTitle")          val subtitle: String,
    @SerializedName("SeeAllSearchTarget") val seeAllSearchTarget: ApiViewSearchTarget?,
    @SerializedName("FocusedProperties") val focusedProperties: List<String>?,
    @SerializedName("Dishes")            val dishes: List<ApiDish>?,
)
