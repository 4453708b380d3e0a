/*
 * Gson key–value pair stored under the JSON names key and value.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class ReceiptFact(@SerializedName("key") val key: String,
                       @SerializedName("value") val value: String)
