/*
 * Groups a query id with the active experiments, each keyed by string.
 */
package com.renvalio.experiment

import com.google.gson.annotations.SerializedName

data class Experiments(
    @SerializedName("QueryId") val queryId: String,
    @SerializedName("Active") val activeExperiments: Map<String, Experiment<*>>
)
