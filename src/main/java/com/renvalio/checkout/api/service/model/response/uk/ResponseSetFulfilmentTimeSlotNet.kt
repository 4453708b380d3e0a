/*
 * Gson-mapped result of setting a fulfilment time slot, saying whether the order can be placed,
 * with optional prompts for the user.
 */
package com.renvalio.checkout.api.service.model.response.uk

import com.google.gson.annotations.SerializedName

data class ResponseSetFulfilmentTimeSlotNet(
    @SerializedName("IsOrderable")
    val isOrderable: Boolean,
    @SerializedName("UserPrompts")
    val userPrompts: List<UserPromptNet>?
)
