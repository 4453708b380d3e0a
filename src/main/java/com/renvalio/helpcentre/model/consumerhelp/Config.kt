/*
 * Holds two feature flags that Gson reads from JSON keys; each defaults to true.
 */
package com.renvalio.helpcentre.model.consumerhelp

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName(value = "personalisedHelpEnabled")
    val isPersonalisedHelpEnabled: Boolean = true,
    @SerializedName(value = "showTransferButtonOnChatbot")
    val showTransferButtonOnChatbot: Boolean = true,
)
