/*
 * Serializable pair of a note's type string and its text, both required.
 */
package com.renvalio.checkout.apicheckoutdetails.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Note(
    val type: String,
    val note: String,
)
