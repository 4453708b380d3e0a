/*
 * Gson shape of a context: a schema string plus flat string data.
 */
package com.renvalio.analytics.snowplowtracker

import com.google.gson.annotations.SerializedName

data class ContextValue(
    @SerializedName("schema")
    val schema: String,

    @SerializedName("data")
    val data: Map<String, String>
)
