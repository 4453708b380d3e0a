/*
 * Gson model pairing the to strings with the CardAction list offered.
 */
package com.renvalio.helpcentre.model.bot

import com.google.gson.annotations.SerializedName

data class SuggestedActions(@SerializedName("to") val to: List<String>,
                            @SerializedName("actions") val actions: List<CardAction>)
