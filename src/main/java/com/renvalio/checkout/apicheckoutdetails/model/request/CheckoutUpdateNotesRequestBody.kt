/*
 * Serializable request body holding an operation, a target path and the notes to apply.
 */
package com.renvalio.checkout.apicheckoutdetails.model.request

import com.renvalio.checkout.apicheckoutdetails.model.response.Note
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutUpdateNotesRequestBody(
    val op: String,
    val path: String,
    val value: List<Note>
)
