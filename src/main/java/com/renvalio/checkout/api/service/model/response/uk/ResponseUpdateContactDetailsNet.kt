/*
 * Gson-mapped response holding a nullable orderable flag and a nullable list of UserPromptNet
 * prompts.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

data class ResponseUpdateContactDetailsNet(
    @SerializedName("IsOrderable")
    val isOrderable: Boolean?,
    @SerializedName("UserPrompts")
    val userPrompts: List<UserPromptNet>?
)
