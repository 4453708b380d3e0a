/*
 * Holds a selected fulfilment slot's time, ASAP flag, orderability, UTC order time and optional
 * user prompts.
 */
package com.renvalio.checkout.api.model

data class ResponseSetFulfilmentTimeSlotDomain(
    val dateTime: String,
    val isOrderable: Boolean?,
    val isAsap: Boolean,
    val utcOrderTime: String?,
    val prompts: List<UserPrompt>?
)
