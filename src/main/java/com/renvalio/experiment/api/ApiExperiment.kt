/*
 * Maps one experiment from JSON through Gson's SerializedName keys; the last three fields are
 * nullable and may be absent from the JSON.
 */
package com.renvalio.experiment.api

import com.google.gson.annotations.SerializedName

data class ApiExperiment<T>(
    @SerializedName("Name") val name: String,
    @SerializedName("Variant") val variant: T,
    @SerializedName("UseBackendHttpHeaders") val useBackendHttpHeaders: Boolean,
    @SerializedName("AssociatedTicket") val associatedTicket: String?,
    @SerializedName("Version") val version: Int?,
    @SerializedName("IsTrackingDisabled") val isTrackingDisabled: Boolean?
)
