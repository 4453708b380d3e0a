/*
 * Gson model of one content component, where SerializedName maps capitalised JSON keys such as
 * ViewData onto properties.
 */
package com.renvalio.home.api.model

import com.google.gson.annotations.SerializedName

data class ApiComponent(
    @SerializedName("Id") val id: String,
    @SerializedName("Type") val type: String,
    @SerializedName("TrackingId") val trackingId: String,
    @SerializedName("ViewData") val viewData: ApiViewData
)
