/*
 * Top-level JSON response: a query ID plus active experiments keyed by string.
 */
package com.renvalio.experiment.api

import com.google.gson.annotations.SerializedName

data class ApiExperiments(
    @SerializedName("QueryId") val queryId: String,
    @SerializedName("Active") val activeExperiments: Map<String, ApiExperiment<*>>
)
