/*
 * Maps three network responses for a contact-details update onto the shared domain class. The uk
 * and intl Net types carry only the orderable flag (the uk one also prompts), so their contact
 * fields become empty strings, an empty address list and a null position. The Kong type passes its
 * contact fields through but always gives no prompts.
 */
@file:JvmName("ResponseUpdateContactDetailsDomainKt")

package com.renvalio.checkout.api.model

import com.renvalio.checkout.api.service.model.response.intl.ResponseUpdateContactDetailsNet as ResponseUpdateContactDetailsIntlNet
import com.renvalio.checkout.api.service.model.response.uk.ResponseUpdateContactDetailsNet
import com.renvalio.checkout.api.service.model.response.uk.ResponseUpdateContactDetailsNetKong

/**
 * Each user prompt keeps its default message and status code, and a null prompt list becomes an
 * empty one, so prompts is never null here.
 */
fun ResponseUpdateContactDetailsNet.toDomain(): ResponseUpdateContactDetailsDomain {
    return ResponseUpdateContactDetailsDomain(
        "",
        "",
        "",
        "",
        emptyList(),
        null,
        "",
        isOrderable,
        userPrompts?.map { UserPrompt(it.defaultMessage, it.statusCode) } ?: emptyList()
    )
}

fun ResponseUpdateContactDetailsIntlNet.toDomain(): ResponseUpdateContactDetailsDomain {
    return ResponseUpdateContactDetailsDomain(
        "",
        "",
        "",
        "",
        emptyList(),
        null,
        "",
        isOrderable,
        emptyList()
    )
}

fun ResponseUpdateContactDetailsNetKong.toDomain(): ResponseUpdateContactDetailsDomain {
    return ResponseUpdateContactDetailsDomain(
        name,
        email,
        phoneNumber,
        postcode,
        addressLines,
        geoPosition,
        polygonName,
        isOrderable,
        prompts = emptyList()
    )
}
