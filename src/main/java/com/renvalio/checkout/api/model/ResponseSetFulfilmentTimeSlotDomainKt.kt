/*
 * Converts both network shapes of the set-time-slot response into one domain model. The standard
 * response supplies only orderability and prompts, so its time fields become empty strings and
 * isAsap becomes false. The Kong response supplies the time fields and gets an empty prompt list.
 */
@file:JvmName("ResponseSetFulfilmentTimeSlotDomainKt")

package com.renvalio.checkout.api.model

import com.renvalio.checkout.api.service.model.response.uk.ResponseSetFulfilmentTimeSlotNet
import com.renvalio.checkout.api.service.model.response.uk.ResponseSetFulfilmentTimeSlotNetKong

fun ResponseSetFulfilmentTimeSlotNet.toDomain(): ResponseSetFulfilmentTimeSlotDomain {
    val userPrompts: MutableList<UserPrompt> = mutableListOf<UserPrompt>()
    // A null prompt list leaves the list empty, so the domain object holds an empty list rather
    // than null.
    this.userPrompts?.forEach {
        val defaultMessage = it.defaultMessage
        val statusCode = it.statusCode

        userPrompts.add(
            UserPrompt(defaultMessage = defaultMessage, statusCode = statusCode)
        )
    }

    return ResponseSetFulfilmentTimeSlotDomain(
        dateTime = "",
        isOrderable = this.isOrderable,
        isAsap = false,
        utcOrderTime = "",
        prompts = userPrompts
    )
}

fun ResponseSetFulfilmentTimeSlotNetKong.toDomain(): ResponseSetFulfilmentTimeSlotDomain {
    return ResponseSetFulfilmentTimeSlotDomain(
        dateTime = this.dateTime,
        isOrderable = this.isOrderable,
        isAsap = this.isAsap,
        utcOrderTime = this.utcOrderTime,
        prompts = listOf()
    )
}
